/*
 * Calls the service GET endpoint and ignores its empty body; of the API classes here, it is the
 * only one that passes true to withApiErrorHandling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.GET

class ServiceApi: AbstractCoroutineApi() {
    suspend fun getService() {
        withApiErrorHandling(true) {
            retrofit.create(ServiceEndpoint::class.java).getService()
        }
    }

    interface ServiceEndpoint {
        @GET("https://backend.example/api/v1/service")
        suspend fun getService(): Response<NullResponse>
    }
}
