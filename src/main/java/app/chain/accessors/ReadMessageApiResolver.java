package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.ReadMessageApi;

public abstract class ReadMessageApiResolver implements Factory {
   /**
    * Asks the context on every call; this class keeps no state.
    */
   public static ReadMessageApi resolve(ChainContext context) {
      return (ReadMessageApi)Preconditions.e(context.provideReadMessageApi());
   }
}
