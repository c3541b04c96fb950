/*
 * Requests the shops not registered for a patient's medical notebook presentation. The patient id
 * goes into the URL path of a POST that has no body parameter.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.PresentMedicalNotebook
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

class PresentMedicalNotebookApi : AbstractCoroutineApi() {
    interface PresentMedicalNotebookService {
        @POST("https://api.example/api/v1/patients/{patient_id}/present_medical_notebook/not_registered_shop")
        suspend fun fetchNotRegisteredShops(
            @Path("patient_id") patientId: Int,
        ): Response<PresentMedicalNotebook>
    }

    suspend fun getNotRegisteredShops(patientId: Int) =
        withApiErrorHandling(false) {
            retrofit.create(PresentMedicalNotebookService::class.java)
                .fetchNotRegisteredShops(patientId)
        }
}
