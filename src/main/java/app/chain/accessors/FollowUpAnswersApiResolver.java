package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.FollowUpAnswersApi;

public abstract class FollowUpAnswersApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static FollowUpAnswersApi resolve(ChainContext context) {
      return (FollowUpAnswersApi)Preconditions.e(context.provideFollowUpAnswersApi());
   }
}
