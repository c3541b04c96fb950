/*
 * Creates the PaymentsRepository from the payment detail API and the payments list API, in that
 * order, through the module's provider, and throws NullPointerException on a null result.
 */
package adapters;

import app.api.PaymentDetailApi;
import app.api.PaymentsApi;
import app.repository.PaymentsRepository;

public abstract class PaymentRepositoryResolver implements dagger.internal.Factory {
    public static PaymentsRepository resolve(RepositoryModule module,
                                       PaymentDetailApi detailApi,
                                       PaymentsApi listApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePaymentsRepository(detailApi, listApi));
    }
}
