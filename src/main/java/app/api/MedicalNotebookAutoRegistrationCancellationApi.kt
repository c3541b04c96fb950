/*
 * Posts a cancellation of notebook auto-registration for one shop, sending the parameter object as
 * the body through a Retrofit proxy inside the inherited error-handling helper, and discards the
 * empty response.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookAutoRegistrationCancellationParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class MedicalNotebookAutoRegistrationCancellationApi: AbstractCoroutineApi() {

    suspend fun cancelAutoRegistration(shopId: Int, param: MedicalNotebookAutoRegistrationCancellationParam) {
        withApiErrorHandling(false) {
            // shopId becomes the {shop_id} path segment; errors are left to withApiErrorHandling,
            // and this method itself returns Unit.
            retrofit.create(AutoRegistrationCancellationEndpoint::class.java).cancelAutoRegistration(shopId, param)
        }
    }

    interface AutoRegistrationCancellationEndpoint {
        @POST("https://backend.example/api/v1/shops/{shop_id}/medical_notebook_auto_registration/cancellations")
        suspend fun cancelAutoRegistration(@Path("shop_id") shopId: Int, @Body param: MedicalNotebookAutoRegistrationCancellationParam): Response<NullResponse>
    }
}
