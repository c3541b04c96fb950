package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PresentMedicalNotebookRegistrationApi;

public abstract class PresentMedicalNotebookRegistrationApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class itself caches no instance at all.
    */
   public static PresentMedicalNotebookRegistrationApi resolve(ChainContext context) {
      return (PresentMedicalNotebookRegistrationApi)Preconditions.e(context.providePresentMedicalNotebookRegistrationApi());
   }
}
