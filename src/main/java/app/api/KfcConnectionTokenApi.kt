/*
 * Looks up Kfc connection tokens with a GET, placing the given token string in the URL path and
 * wrapping the call in the base class's error handling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.KfcConnectionTokens
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class KfcConnectionTokenApi : AbstractCoroutineApi() {
    interface KfcConnectionTokenService {
        @GET("https://api.example/api/v1/kfc_connection_tokens/{token}")
        suspend fun fetchKfcConnectionTokens(@Path("token") token: String): Response<KfcConnectionTokens>
    }

    /**
     * Retrofit URL-encodes the token as one path segment, so characters such as a slash in it do
     * not split the path.
     */
    suspend fun getKfcConnectionTokens(token: String) =
        withApiErrorHandling(false) {
            retrofit.create(KfcConnectionTokenService::class.java).fetchKfcConnectionTokens(token)
        }
}
