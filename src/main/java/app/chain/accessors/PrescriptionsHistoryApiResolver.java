package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PrescriptionsHistoryApi;

public abstract class PrescriptionsHistoryApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance.
    */
   public static PrescriptionsHistoryApi resolve(ChainContext context) {
      return (PrescriptionsHistoryApi)Preconditions.e(context.providePrescriptionsHistoryApi());
   }
}
