/*
 * Gets the in-app review API from a ChainContext through provideInAppReviewApi, and Dagger's check
 * throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.InAppReviewApi;

public abstract class InAppReviewApiResolver implements Factory {
   public static InAppReviewApi resolve(ChainContext context) {
      return (InAppReviewApi)Preconditions.checkNotNullFromProvides(context.provideInAppReviewApi());
   }
}
