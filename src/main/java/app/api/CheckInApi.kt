/*
 * Posts a check-in for one shop id through a Retrofit proxy of the nested endpoint, run inside the
 * inherited error-handling helper.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

class CheckInApi : AbstractCoroutineApi(){

    suspend fun checkIn(id: Int) {
        withApiErrorHandling(false) {
            retrofit.create(CheckInEndpoint::class.java).checkIn(id)
        }
    }

    interface CheckInEndpoint {
        /**
         * The full URL in the annotation replaces any base URL set on the retrofit instance.
         */
        @POST("https://backend.example/api/v1/shops/{id}/check_in")
        suspend fun checkIn(@Path("id") id: Int): Response<NullResponse>
    }
}
