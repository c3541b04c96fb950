package adapters;

import api.AutoRegistrationApi;
import api.CancellationApi;
import api.SubscriptionApi;
import repository.AutoRegistrationRepository;

public abstract class AutoRegistrationRepositoryResolver implements Y7.b_2 {
    /**
     * The parameter named patientApi is an AutoRegistrationApi. It is forwarded first, ahead of
     * subscription and cancellation.
     */
    public static AutoRegistrationRepository resolve(RepositoryModule module, AutoRegistrationApi patientApi, SubscriptionApi subscriptionApi, CancellationApi cancellationApi) {
        return Y7.e_2.e(module.provideAutoRegistrationRepository(patientApi, subscriptionApi, cancellationApi));
    }
}
