/*
 * Resolves ChainContext's MedicalNotebookAutoRegistrationSubscriptionApi and passes it through
 * Dagger's check, which throws a NullPointerException on null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebookAutoRegistrationSubscriptionApi;

public abstract class MedicalNotebookAutoRegistrationSubscriptionApiResolver implements Factory {
   /**
    * The class holds no state; callers use only this static method.
    */
   public static MedicalNotebookAutoRegistrationSubscriptionApi resolve(ChainContext context) {
      return (MedicalNotebookAutoRegistrationSubscriptionApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebookAutoRegistrationSubscriptionApi());
   }
}
