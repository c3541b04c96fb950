/*
 * Gets the announcement detail API from a ChainContext through provideAnnouncementDetailApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.AnnouncementDetailApi;

public abstract class AnnouncementDetailApiResolver implements Factory {
   public static AnnouncementDetailApi resolve(ChainContext context) {
      return (AnnouncementDetailApi)Preconditions.checkNotNullFromProvides(context.provideAnnouncementDetailApi());
   }
}
