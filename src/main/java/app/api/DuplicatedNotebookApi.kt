/*
 * Registers a duplicated medical notebook for a patient with a PUT that puts the patient id in the
 * path and sends a MynaportalDuplicatedNotebookParam body, and returns the Notebook that
 * withApiErrorHandling takes from the Retrofit response.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.request.MynaportalDuplicatedNotebookParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * マイナポータル重複お薬手帳API
 */
class DuplicatedNotebookApi : AbstractCoroutineApi() {

    interface Service {
        /**
         * The absolute URL overrides any base URL on the retrofit instance, and patient_id comes
         * from patientId, so 12 gives .../patients/12/duplicated_medical_notebooks.
         */
        @PUT("https://api.pharmacy.example/api/v1/mynaportal/patients/{patient_id}/duplicated_medical_notebooks")
        suspend fun createDuplicatedNotebook(
            @Path("patient_id") patientId: Int,
            @Body param: MynaportalDuplicatedNotebookParam
        ): Response<Notebook>
    }

    suspend fun createDuplicatedNotebook(
        patientId: Int,
        param: MynaportalDuplicatedNotebookParam
    ): Notebook {
        return withApiErrorHandling(false) {
            retrofit.create(Service::class.java).createDuplicatedNotebook(
                patientId = patientId,
                param = param
            )
        }
    }
}
