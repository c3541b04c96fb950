/*
 * Deletes a medical notebook by id through a DELETE call run inside withApiErrorHandling. The
 * block body discards the wrapper's result, so callers get Unit and cannot read the response.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

class MedicalNotebookDeleteApi: AbstractCoroutineApi() {

    interface MedicalNotebookDeleteService {

        @DELETE("https://api.example/api/v1/medical_notebooks/{notebook_id}")
        suspend fun deleteMedicalNotebook(
            @Path("notebook_id") notebookId: Int
        ): Response<NullResponse>
    }

    suspend fun deleteMedicalNotebook(
        notebookId: Int
    ) {
        withApiErrorHandling(
            finish = false
        ) {
            with(retrofit.create(MedicalNotebookDeleteService::class.java))
            {
                // The Response<NullResponse> from the proxy is the last expression, so it becomes
                // the lambda's result.
                deleteMedicalNotebook(notebookId)
            }
        }
    }
}
