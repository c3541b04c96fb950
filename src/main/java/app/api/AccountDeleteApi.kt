/*
 * Deletes the account with one DELETE request inside the inherited error-handling helper; the
 * NullResponse result is not used and the method returns nothing.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.DELETE

class AccountDeleteApi : AbstractCoroutineApi() {
    interface AccountDeleteService {
        @DELETE("https://api.example/api/v1/account")
        suspend fun deleteAccount(): Response<NullResponse>
    }

    suspend fun deleteAccount() {
        // The block body means the helper's result is discarded instead of returned.
        withApiErrorHandling(false) {
            val service = retrofit.create(AccountDeleteService::class.java)

            return@withApiErrorHandling service.deleteAccount()
        }
    }
}
