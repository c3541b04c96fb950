/*
 * Creates the PrescriptionsHistoryRepository from the history list API and the prescription detail
 * API, in that order, through the module's provider. The parameter named paymentListApi holds the
 * PrescriptionsHistoryApi, and a null result raises NullPointerException.
 */
package adapters;

import app.api.PrescriptionDetailApi;
import app.api.PrescriptionsHistoryApi;
import app.repository.PrescriptionsHistoryRepository;

public abstract class PrescriptionsHistoryRepositoryResolver implements dagger.internal.Factory {
    public static PrescriptionsHistoryRepository resolve(RepositoryModule module,
                                       PrescriptionsHistoryApi paymentListApi,
                                       PrescriptionDetailApi detailApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePrescriptionsHistoryRepository(paymentListApi, detailApi));
    }
}
