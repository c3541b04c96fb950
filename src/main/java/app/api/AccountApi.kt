/*
 * Fetches the account with one GET request and returns the Account decoded from the response,
 * through the inherited error-handling helper.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.Account
import retrofit2.Response
import retrofit2.http.GET

class AccountApi : AbstractCoroutineApi() {
    interface AccountService {
        @GET("https://api.example/api/v1/account")
        suspend fun fetchAccount(): Response<Account>
    }

    suspend fun fetchAccount(): Account = withApiErrorHandling(false) {
        // A new service proxy is built from the inherited retrofit on every call.
        val service = retrofit.create(AccountService::class.java)

        return@withApiErrorHandling service.fetchAccount()
    }
}
