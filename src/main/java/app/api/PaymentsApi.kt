/*
 * Fetches the payments list with a parameterless GET and returns the Payments-typed result of
 * withApiErrorHandling(false). Each call builds a fresh Retrofit service proxy.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.Payments
import retrofit2.Response
import retrofit2.http.GET

class PaymentsApi : AbstractCoroutineApi() {
    interface PaymentsService {
        @GET("https://api.pharmacy.example/api/v1/payments")
        suspend fun getPayments(): Response<Payments>
    }

    suspend fun fetchPayments() = withApiErrorHandling(false) {
        retrofit.create(PaymentsService::class.java)
            .getPayments()
    }
}
