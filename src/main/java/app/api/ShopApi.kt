/*
 * Looks up one shop by its string code with a GET and returns the Shop body produced by the
 * inherited error-handling helper.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.Shop
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class ShopApi : AbstractCoroutineApi() {

    suspend fun getShop(code: String): Shop =
        withApiErrorHandling(false) {
            // code is inserted as the {code} path segment, URL-encoded by Retrofit.
            retrofit.create(ShopEndpoint::class.java).getShop(code)
        }
    interface ShopEndpoint {
        @GET("https://backend.example/api/v1/shops/{code}")
        suspend fun getShop(@Path("code") code: String): Response<Shop>
    }
}
