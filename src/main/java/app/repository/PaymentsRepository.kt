/*
 * Fetches the payment list and a single payment's detail, running each API call inside
 * runWhileLoading inherited from LoadingGuard and returning that call's value.
 */
package app.repository

import app.api.PaymentDetailApi
import app.api.PaymentsApi
import com.oblevel.okusuri.model.base.LoadingGuard

class PaymentsRepository(
    private val paymentsDetailApi: PaymentDetailApi,
    val paymentsApi: PaymentsApi
) : LoadingGuard() {

    suspend fun getPaymentsDetail(paymentId: String) = runWhileLoading {
        paymentsDetailApi.fetchPaymentDetail(paymentId)
    }

    suspend fun getPayments() = runWhileLoading {
        paymentsApi.fetchPayments()
    }
}
