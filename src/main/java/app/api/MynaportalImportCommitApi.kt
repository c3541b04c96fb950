/*
 * Commits one mynaportal XML import transaction, identified by patient id and transaction slug,
 * with a bodiless POST whose NullResponse result is dropped.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

class MynaportalImportCommitApi : AbstractCoroutineApi() {
    interface MynaportalImportCommitService {
        @POST("https://api.example/api/v1/mynaportal/patients/{patient_id}/medical_notebook_xml_file_import_transactions/{transaction_slug}/commit")
        suspend fun commitImportTransaction(
            @Path("patient_id") patientId: Int,
            @Path("transaction_slug") transactionSlug: String
        ): Response<NullResponse>
    }

    suspend fun commitImportTransaction(patientId: Int, transactionSlug: String) {
        withApiErrorHandling(false) {
            val service = retrofit.create(MynaportalImportCommitService::class.java)

            return@withApiErrorHandling service.commitImportTransaction(patientId, transactionSlug)
        }
    }
}
