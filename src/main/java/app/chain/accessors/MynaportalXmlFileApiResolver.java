package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.MynaportalXmlFileApi;

public abstract class MynaportalXmlFileApiResolver implements Factory {
   /**
    * Asks the context on every call; this class keeps no state.
    */
   public static MynaportalXmlFileApi resolve(ChainContext context) {
      return (MynaportalXmlFileApi)Preconditions.e(context.provideMynaportalXmlFileApi());
   }
}
