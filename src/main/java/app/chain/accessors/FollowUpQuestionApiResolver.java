package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.FollowUpQuestionApi;

public abstract class FollowUpQuestionApiResolver implements Factory {
   /**
    * Each call asks the context again; nothing is cached in this class.
    */
   public static FollowUpQuestionApi resolve(ChainContext context) {
      return (FollowUpQuestionApi)Preconditions.e(context.provideFollowUpQuestionApi());
   }
}
