/*
 * Adds an email to the account by POSTing an AccountEmailParam body, run inside the inherited
 * error-handling helper whose result is dropped.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.AccountEmailParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class AccountEmailApi : AbstractCoroutineApi() {
    interface AccountEmailService {
        @POST("https://api.example/api/v1/account/emails")
        suspend fun addAccountEmail(
            @Body param: AccountEmailParam
        ): Response<NullResponse>
    }

    suspend fun addAccountEmail(param: AccountEmailParam) {
        // This method has a block body, unlike the fetch calls, so it returns Unit whatever the
        // helper yields.
        withApiErrorHandling(false) {
            val service = retrofit.create(AccountEmailService::class.java)

            return@withApiErrorHandling service.addAccountEmail(param)
        }
    }
}
