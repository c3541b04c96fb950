/*
 * Subscribes patients of one shop to notebook auto-registration with a POST carrying the parameter
 * body, and returns the PatientIds the server sends back.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookAutoRegistrationSubscriptionParam
import com.oblevel.okusuri.rest.dto.response.PatientIds
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class MedicalNotebookAutoRegistrationSubscriptionApi : AbstractCoroutineApi() {

    /**
     * The block returns Response<PatientIds> and the inherited helper turns it into the PatientIds
     * value; a new endpoint proxy is built per call.
     */
    suspend fun subscribeAutoRegistration(shopId: Int, param: MedicalNotebookAutoRegistrationSubscriptionParam): PatientIds =
        withApiErrorHandling(false) {
            retrofit.create(AutoRegistrationSubscriptionEndpoint::class.java).subscribeAutoRegistration(shopId, param)
        }

    interface AutoRegistrationSubscriptionEndpoint {
        @POST("https://backend.example/api/v1/shops/{shop_id}/medical_notebook_auto_registration/subscriptions")
        suspend fun subscribeAutoRegistration(@Path("shop_id") shopId: Int, @Body param: MedicalNotebookAutoRegistrationSubscriptionParam): Response<PatientIds>
    }
}
