package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.MynaportalImportedXmlFilesApi;

public abstract class MynaportalImportedXmlFilesApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance itself.
    */
   public static MynaportalImportedXmlFilesApi resolve(ChainContext context) {
      return (MynaportalImportedXmlFilesApi)Preconditions.e(context.provideMynaportalImportedXmlFilesApi());
   }
}
