/*
 * Fetches the detail of one payment, identified by a billing code string, and returns what
 * withApiErrorHandling(false) yields.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.PaymentDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class PaymentDetailApi : AbstractCoroutineApi() {
    interface PaymentDetailService {
        /**
         * Retrofit URL-encodes the billingCode value by default before substituting it into the
         * path.
         */
        @GET("https://api.pharmacy.example/api/v1/payments/{billingCode}")
        suspend fun getPaymentDetail(
            @Path("billingCode")
            billingCode: String
        ): Response<PaymentDetail>
    }

    suspend fun fetchPaymentDetail(billingCode: String) = withApiErrorHandling(false) {
        retrofit.create(PaymentDetailService::class.java)
            .getPaymentDetail(billingCode)
    }
}
