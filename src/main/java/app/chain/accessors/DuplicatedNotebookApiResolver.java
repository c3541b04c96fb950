package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.DuplicatedNotebookApi;

public abstract class DuplicatedNotebookApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance.
    */
   public static DuplicatedNotebookApi resolve(ChainContext context) {
      return (DuplicatedNotebookApi)Preconditions.e(context.provideDuplicatedNotebookApi());
   }
}
