/*
 * Fetches the auto-registration patients for one shop with a GET and returns the parsed body.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.MedicalNotebookAutoRegistrationPatients
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class MedicalNotebookAutoRegistrationPatientsApi: AbstractCoroutineApi() {

    /**
     * The block yields a Response while the method returns the body type, so withApiErrorHandling
     * is what turns the response into MedicalNotebookAutoRegistrationPatients.
     */
    suspend fun getPatients(shopId: Int): MedicalNotebookAutoRegistrationPatients =
        withApiErrorHandling(false) {
            retrofit.create(AutoRegistrationPatientsEndpoint::class.java).getPatients(shopId)
        }
    interface AutoRegistrationPatientsEndpoint {
        @GET("https://backend.example/api/v1/shops/{shop_id}/medical_notebook_auto_registration/patients")
        suspend fun getPatients(@Path("shop_id") shopId: Int): Response<MedicalNotebookAutoRegistrationPatients>
    }
}
