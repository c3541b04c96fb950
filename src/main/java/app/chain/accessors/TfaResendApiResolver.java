package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.TfaResendApi;

public abstract class TfaResendApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static TfaResendApi resolve(ChainContext context) {
      return (TfaResendApi)Preconditions.e(context.provideTfaResendApi());
   }
}
