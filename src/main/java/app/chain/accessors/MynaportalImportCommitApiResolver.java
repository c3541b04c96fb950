package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.MynaportalImportCommitApi;

public abstract class MynaportalImportCommitApiResolver implements Factory {
   /**
    * Asks the context on every call; this class keeps no state.
    */
   public static MynaportalImportCommitApi resolve(ChainContext context) {
      return (MynaportalImportCommitApi)Preconditions.e(context.provideMynaportalImportCommitApi());
   }
}
