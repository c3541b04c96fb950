/*
 * Fetches the top resource with a parameterless GET inside withApiErrorHandling(false) and returns
 * whatever that wrapper produces for a Response of Top.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.Top
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET

class TopApi : AbstractCoroutineApi() {
    interface TopService {
        @GET("https://service.pharmacy.example/api/v1/top")
        suspend fun getTop(
        ): Response<Top>
    }


    suspend fun getTop() =
        withApiErrorHandling(false) {
            // retrofit.create builds a new service proxy on each call.
            retrofit.create<TopService>()
                .getTop()

        }
}
