package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.DysphagiaAnswerApi;

public abstract class DysphagiaAnswerApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static DysphagiaAnswerApi resolve(ChainContext context) {
      return (DysphagiaAnswerApi)Preconditions.e(context.provideDysphagiaAnswerApi());
   }
}
