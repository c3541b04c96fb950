/*
 * Changes the account password by sending a PasswordParam as a PATCH body. The NullResponse is
 * dropped, and changePassword returns Unit.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.PasswordParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH

/**
 * パスワード変更のためのAPI
 */

class PasswordChangeApi: AbstractCoroutineApi() {
	suspend fun changePassword(
	param: PasswordParam
	) {
		// Failure handling is left entirely to withApiErrorHandling, and this method adds none of
		// its own.
		withApiErrorHandling(false) {
			retrofit.create(PasswordChangeService::class.java).updatePassword(
				param
			)
		}
	}

	interface PasswordChangeService {

		@PATCH("https://api.example/api/v1/account/password")
		suspend fun updatePassword(
			@Body param: PasswordParam
		): Response<NullResponse>
	}
}
