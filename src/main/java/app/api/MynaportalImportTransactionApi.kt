/*
 * Opens a new XML file import transaction for a patient by POSTing with no body to the patient's
 * transaction collection, and returns the MynaportalNotebooksImportTransaction the server creates.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.MynaportalNotebooksImportTransaction
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

class MynaportalImportTransactionApi : AbstractCoroutineApi() {
    interface MynaportalImportTransactionService {
        @POST("https://api.example/api/v1/mynaportal/patients/{patient_id}/medical_notebook_xml_file_import_transactions")
        suspend fun createImportTransaction(
            @Path("patient_id") patientId: Int
        ): Response<MynaportalNotebooksImportTransaction>
    }

    suspend fun createImportTransaction(patientId: Int): MynaportalNotebooksImportTransaction = withApiErrorHandling(false) {
        // MynaportalImportCommitApi addresses a transaction under this same path by patient id and
        // slug.
        val service = retrofit.create(MynaportalImportTransactionService::class.java)

        return@withApiErrorHandling service.createImportTransaction(patientId)
    }
}
