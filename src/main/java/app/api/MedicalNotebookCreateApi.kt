/*
 * Creates a medical notebook for a patient with a POST whose body is the given
 * MedicalNotebookPostParam. As an expression-bodied method, it returns whatever
 * withApiErrorHandling yields from the Response carrying the created Notebook.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPostParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class MedicalNotebookCreateApi: AbstractCoroutineApi() {

    interface MedicalNotebookCreateService {

        @POST("https://api.example/api/v1/patients/{patient_id}/medical_notebooks")
        suspend fun createMedicalNotebook(
            @Path("patient_id")
            patientId: Int,
            @Body
            param: MedicalNotebookPostParam
        ): Response<Notebook>
    }

    suspend fun createMedicalNotebook(
        patientId: Int,
        param: MedicalNotebookPostParam
    ) = withApiErrorHandling(
        finish = false
    ) {
        // A new service proxy is built on every call rather than cached.
        with(retrofit.create(MedicalNotebookCreateService::class.java))
        {
            createMedicalNotebook(patientId, param)
        }
    }
}
