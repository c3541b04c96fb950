/*
 * Requests a password reset by posting a PasswordResetParam. Its path sits under account/ without
 * the app/ prefix that the sign-in calls use.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.PasswordResetParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class PasswordResetApi: AbstractCoroutineApi() {
	/**
	 * パスワードリセット
	 */

	suspend fun resetPassword(
		param: PasswordResetParam
	) {
		// The NullResponse result is discarded, so callers see only completion or whatever
		// withApiErrorHandling does on failure.
		withApiErrorHandling(false) {
			retrofit.create(PasswordResetService::class.java).postPasswordReset(
				param
			)
		}
	}

	interface PasswordResetService {

		@POST("https://api.example/api/v1/account/password_reset")
		suspend fun postPasswordReset(
			@Body param: PasswordResetParam
		): Response<NullResponse>
	}
}
