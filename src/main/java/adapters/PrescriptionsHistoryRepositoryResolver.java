package adapters;

import api.PrescriptionsHistoryDetailApi;
import api.PrescriptionsHistoryListApi;
import app.repository.PrescriptionsHistoryRepository;

public abstract class PrescriptionsHistoryRepositoryResolver implements Y7.b_2 {
    /**
     * The parameter named paymentListApi is a PrescriptionsHistoryListApi. It is forwarded first,
     * ahead of the detail API.
     */
    public static PrescriptionsHistoryRepository resolve(RepositoryModule module,
                                       PrescriptionsHistoryListApi paymentListApi,
                                       PrescriptionsHistoryDetailApi detailApi) {
        return Y7.e_2.e(module.providePrescriptionsHistoryRepository(paymentListApi, detailApi));
    }
}
