/*
 * Gets the follow-up question API from a ChainContext through provideFollowUpQuestionApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.FollowUpQuestionApi;

public abstract class FollowUpQuestionApiResolver implements Factory {
   public static FollowUpQuestionApi resolve(ChainContext context) {
      return (FollowUpQuestionApi)Preconditions.checkNotNullFromProvides(context.provideFollowUpQuestionApi());
   }
}
