/*
 * Fetches the shop linked to a connection token with a GET, run inside the inherited
 * withApiErrorHandling(false); whatever that wrapper returns becomes this method's result.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.KfcConnectionTokensShop
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class KfcShopApi : AbstractCoroutineApi() {
    suspend fun fetchShopByToken(token: String) =
        withApiErrorHandling(false) { retrofit.create(KfcShopService::class.java).fetchShopByToken(token) }

    interface KfcShopService {
        /**
         * The absolute URL replaces Retrofit's base URL, and the token is URL-encoded into the
         * path segment.
         */
        @GET("https://pharmacy-api.example/api/v1/kfc_connection_tokens/{token}/shop")
        suspend fun fetchShopByToken(@Path("token") token: String): Response<KfcConnectionTokensShop>
    }
}
