/*
 * Registers a shop for a patient's medical notebook presentation by posting the given parameter as
 * the body, with the patient id in the URL path, wrapped in the base class's error handling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.PresentMedicalNotebookParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class PresentMedicalNotebookRegistrationApi : AbstractCoroutineApi() {
    interface PresentMedicalNotebookRegistrationService {
        @POST("https://api.example/api/v1/patients/{patient_id}/present_medical_notebook/registered_shop")
        suspend fun postNotebookShop(
            @Path("patient_id") patientId: Int,
            @Body param: PresentMedicalNotebookParam,
        ): Response<NullResponse>
    }

    /**
     * Returns Unit and discards the wrapped NullResponse result, so callers receive nothing from
     * the server's reply. A new service proxy is created from retrofit for each call.
     */
    suspend fun registerNotebookShop(patientId: Int, param: PresentMedicalNotebookParam) {
        withApiErrorHandling(false) {
            retrofit.create(PresentMedicalNotebookRegistrationService::class.java)
                .postNotebookShop(patientId, param)
        }
    }
}
