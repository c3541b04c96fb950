/*
 * Supplies the AutoRegistrationUseCase by giving the patients, subscription and cancellation
 * auto-registration API clients, in that order, to the module's provider. A null result from the
 * provider is rejected with NullPointerException.
 */
package adapters;

import app.api.MedicalNotebookAutoRegistrationPatientsApi;
import app.api.MedicalNotebookAutoRegistrationCancellationApi;
import app.api.MedicalNotebookAutoRegistrationSubscriptionApi;
import app.repository.AutoRegistrationUseCase;

public abstract class AutoRegistrationRepositoryResolver implements dagger.internal.Factory {
    public static AutoRegistrationUseCase resolve(RepositoryModule module, MedicalNotebookAutoRegistrationPatientsApi patientApi, MedicalNotebookAutoRegistrationSubscriptionApi subscriptionApi, MedicalNotebookAutoRegistrationCancellationApi cancellationApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAutoRegistrationUseCase(patientApi, subscriptionApi, cancellationApi));
    }
}
