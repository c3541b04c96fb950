/*
 * Submits a one-time pass code, carried in an AuthOneTimePassCodeParam request body, and returns
 * the KakariToken that withApiErrorHandling(false) yields. Its endpoint shares the
 * app/account/auth path with the password and resend calls.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.AuthOneTimePassCodeParam
import com.oblevel.okusuri.rest.dto.response.KakariToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class OneTimePassCodeAuthApi: AbstractCoroutineApi() {
	/**
	 * ワンタイムパスコード認証
	 *
	 * ワンタイムパスコードを用いて正常な認証が完了した場合は、トークンが返却されます。
	 */
	suspend fun authenticateOneTimePassCode(
		param: AuthOneTimePassCodeParam
	): KakariToken = withApiErrorHandling(false) {
		retrofit.create(OneTimePassCodeAuthService::class.java).postOneTimePassCode(
			param
		)
	}

	interface OneTimePassCodeAuthService {

		/**
		 * The whole param object is the request body, and no path or query values are added.
		 */
		@POST("https://api.example/api/v1/app/account/auth/onetime_pass_code")
		suspend fun postOneTimePassCode(
			@Body param: AuthOneTimePassCodeParam
		): Response<KakariToken>
	}
}
