package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PresentMedicalNotebookApi;

public abstract class PresentMedicalNotebookApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance.
    */
   public static PresentMedicalNotebookApi resolve(ChainContext context) {
      return (PresentMedicalNotebookApi)Preconditions.e(context.providePresentMedicalNotebookApi());
   }
}
