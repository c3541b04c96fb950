/*
 * Gets the follow-up answers API from a ChainContext through provideFollowUpAnswersApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.FollowUpAnswersApi;

public abstract class FollowUpAnswersApiResolver implements Factory {
   public static FollowUpAnswersApi resolve(ChainContext context) {
      return (FollowUpAnswersApi)Preconditions.checkNotNullFromProvides(context.provideFollowUpAnswersApi());
   }
}
