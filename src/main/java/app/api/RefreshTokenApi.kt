/*
 * Exchanges refresh data for a new KakariToken: the POST's raw Response goes straight to the
 * inherited requireNewToken instead of through withApiErrorHandling like the other calls in this
 * package.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.RefreshParam
import com.oblevel.okusuri.rest.dto.response.KakariToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * リフレッシュトークンを使用するためのAPIクラス
 *
 */
class RefreshTokenApi : AbstractCoroutineApi() {

    /**
     * The result is whatever requireNewToken returns for that response.
     */
    suspend fun refresh(param: RefreshParam) = run {
        val service = retrofit.create(RefreshTokenService::class.java)
        requireNewToken(service.refresh(param))
    }

    interface RefreshTokenService {
        @POST("https://pharmacy-api.example/api/v1/refresh")
        suspend fun refresh(@Body refreshParam: RefreshParam): Response<KakariToken>
    }
}
