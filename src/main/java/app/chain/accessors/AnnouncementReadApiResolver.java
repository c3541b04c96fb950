/*
 * Gets the announcement read API from a ChainContext through provideAnnouncementReadApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.AnnouncementReadApi;

public abstract class AnnouncementReadApiResolver implements Factory {
   public static AnnouncementReadApi resolve(ChainContext context) {
      return (AnnouncementReadApi)Preconditions.checkNotNullFromProvides(context.provideAnnouncementReadApi());
   }
}
