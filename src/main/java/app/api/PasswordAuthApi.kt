/*
 * Posts the credentials in AuthPasswordParam and returns a TfaToken through
 * withApiErrorHandling(false). The existing comment describes this as the information needed for
 * two-step authentication.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.AuthPasswordParam
import com.oblevel.okusuri.rest.dto.response.TfaToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class PasswordAuthApi: AbstractCoroutineApi() {
	/**
	 * パスワード認証
	 *
	 * 2段階認証に必要な情報を取得する
	 */
	suspend fun authenticatePassword(
		param: AuthPasswordParam
	): TfaToken = withApiErrorHandling(false) {
		retrofit.create(PasswordAuthService::class.java).postPassword(
			param
		)
	}

	interface PasswordAuthService {

		/**
		 * Shares the app/account/auth prefix with the one-time pass code and resend endpoints.
		 */
		@POST("https://api.example/api/v1/app/account/auth/password")
		suspend fun postPassword(
			@Body param: AuthPasswordParam
		): Response<TfaToken>
	}
}
