/*
 * Deletes account sessions with one DELETE request to the sessions path, run inside the inherited
 * error-handling helper; the NullResponse result is dropped.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.DELETE

class SessionDeleteApi : AbstractCoroutineApi() {
    interface SessionDeleteService {
        @DELETE("https://api.example/api/v1/account/sessions")
        suspend fun deleteSession(): Response<NullResponse>
    }

    suspend fun deleteSession() {
        withApiErrorHandling(false) {
            // A new service proxy is created on every call.
            val service = retrofit.create(SessionDeleteService::class.java)

            return@withApiErrorHandling service.deleteSession()
        }
    }
}
