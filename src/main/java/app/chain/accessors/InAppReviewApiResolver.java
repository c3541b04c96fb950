package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.InAppReviewApi;

public abstract class InAppReviewApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static InAppReviewApi resolve(ChainContext context) {
      return (InAppReviewApi)Preconditions.e(context.provideInAppReviewApi());
   }
}
