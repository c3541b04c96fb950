/*
 * Applies a partial update to a medical notebook with a PATCH of MedicalNotebookPatchParam,
 * wrapped in withApiErrorHandling. The method has a block body, so the wrapper's value is dropped
 * and callers get Unit.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPatchParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

class MedicalNotebookUpdateApi: AbstractCoroutineApi() {

    interface MedicalNotebookUpdateService {

        /**
         * This uses the same notebook_id path as the delete call but sends a body. A non-2xx
         * status comes back inside the Response instead of being thrown by Retrofit.
         */
        @PATCH("https://api.example/api/v1/medical_notebooks/{notebook_id}")
        suspend fun updateMedicalNotebook(
            @Path("notebook_id")
            notebookId: Int,
            @Body
            param: MedicalNotebookPatchParam
        ): Response<NullResponse>
    }

    suspend fun updateMedicalNotebook(
        notebookId: Int,
        param: MedicalNotebookPatchParam
    ) {
        withApiErrorHandling(
            finish = false
        ) {
            with(retrofit.create(MedicalNotebookUpdateService::class.java))
            {
                updateMedicalNotebook(notebookId, param)
            }
        }
    }
}
