/*
 * Posts a bulk import of medical notebooks for one patient. The method has an expression body, so
 * it returns whatever the inherited withApiErrorHandling block returns. The lambda inside that
 * block yields the Retrofit Response wrapping MedicalNotebookBulkImports.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookBulkImportPostParam
import com.oblevel.okusuri.rest.dto.response.MedicalNotebookBulkImports
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class MedicalNotebookBulkImportApi : AbstractCoroutineApi() {

    interface MedicalNotebookBulkImportService {

        /**
         * patient_id is URL-encoded into the path, and the Retrofit converter serializes param as
         * the request body.
         */
        @POST("https://api.example/api/v1/patients/{patient_id}/medical_notebooks/bulk_import")
        suspend fun importMedicalNotebookBulk(
            @Path("patient_id") patientId: Int,
            @Body param: MedicalNotebookBulkImportPostParam
        ): Response<MedicalNotebookBulkImports>
    }

    suspend fun importMedicalNotebookBulk(
        patientId: Int,
        param: MedicalNotebookBulkImportPostParam
    ) = withApiErrorHandling(
        finish = false
    ) {
        with(retrofit.create(MedicalNotebookBulkImportService::class.java))
        {
            importMedicalNotebookBulk(patientId, param)
        }
    }
}
