package adapters;

import app.api.PaymentDetailApi;
import api.PaymentListApi;
import repository.PaymentRepository;

public abstract class PaymentRepositoryResolver implements Y7.b_2 {
    /**
     * The detail API comes before the list API, both here and in the provider call.
     */
    public static PaymentRepository resolve(RepositoryModule module,
                                       PaymentDetailApi detailApi,
                                       PaymentListApi listApi) {
        return Y7.e_2.e(module.providePaymentRepository(detailApi, listApi));
    }
}
