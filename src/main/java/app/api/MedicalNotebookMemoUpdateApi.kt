/*
 * Updates only the memo of a medical notebook with a PATCH to its memo sub-path, run inside
 * withApiErrorHandling. The outcome is not returned, so callers get Unit.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookMemoParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

class MedicalNotebookMemoUpdateApi: AbstractCoroutineApi() {

    interface MedicalNotebookMemoUpdateService {

        /**
         * This differs from the whole-notebook PATCH: it targets /memo and takes
         * MedicalNotebookMemoParam as its body.
         */
        @PATCH("https://api.example/api/v1/medical_notebooks/{notebook_id}/memo")
        suspend fun updateMedicalNotebookMemo(
            @Path("notebook_id")
            notebookId: Int,
            @Body
            param: MedicalNotebookMemoParam
        ): Response<NullResponse>
    }

    suspend fun updateMedicalNotebookMemo(
        notebookId: Int,
        param: MedicalNotebookMemoParam
    ) {
        withApiErrorHandling(
            finish = false
        ) {
            with(retrofit.create(MedicalNotebookMemoUpdateService::class.java))
            {
                updateMedicalNotebookMemo(notebookId, param)
            }
        }
    }
}
