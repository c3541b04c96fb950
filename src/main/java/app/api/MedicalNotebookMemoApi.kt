/*
 * Sends a patient's medical-notebook memo to the server with a PATCH request. The suspend function
 * builds the Retrofit service from the inherited retrofit instance and runs the call inside
 * withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPatientMemoParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

class MedicalNotebookMemoApi : AbstractCoroutineApi() {
    interface MedicalNotebookMemoService {
        @PATCH("https://service.pharmacy.example/api/v1/patients/{patient_id}/medical_notebook/memo")
        suspend fun saveMedicalNotebookMemo(
            @Path(value = "patient_id") patientId: Int,
            @Body data: MedicalNotebookPatientMemoParam
        ): Response<NullResponse>
    }


    /**
     * Has a block body with no return, so whatever withApiErrorHandling yields is dropped and
     * callers get Unit.
     */
    suspend fun saveMedicalNotebookMemo(
        patientId: Int,
        data: MedicalNotebookPatientMemoParam
    ) {
        withApiErrorHandling(false) {
            retrofit.create<MedicalNotebookMemoService>()
                .saveMedicalNotebookMemo(
                    patientId,
                    data
                )

        }
    }
}
