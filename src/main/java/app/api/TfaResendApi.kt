/*
 * Asks for a one-time pass code to be resent for the session named by tfaToken. The token goes
 * into the URL path, and the empty NullResponse is discarded.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * ワンタイムパスコード 再発行
 */
class TfaResendApi: AbstractCoroutineApi() {

	suspend fun resendOneTimePassCode(
		tfaToken: String
	) {
		withApiErrorHandling(false) {
			retrofit.create(TfaResendService::class.java).postResendOneTimePassCode(
				tfaToken
			)
		}
	}

	interface TfaResendService {

		/**
		 * Retrofit URL-encodes the tfaToken path value by default, so characters such as slashes
		 * in it cannot split the path.
		 */
		@POST("https://api.example/api/v1/app/account/auth/two_factor_authentications/{tfa_token}/resend_onetime_pass_code")
		suspend fun postResendOneTimePassCode(@Path("tfa_token") tfaToken: String): Response<NullResponse>
	}
}
