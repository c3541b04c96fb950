package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.AccountsParam
import com.oblevel.okusuri.rest.dto.response.KakariToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Creates an account by POSTing an AccountsParam body and returns the KakariToken the server sends
 * back, with the call run inside the inherited error-handling helper.
 */
class AccountCreateApi : AbstractCoroutineApi() {
    interface AccountCreateService {
        @POST("https://api.example/api/v1/accounts")
        suspend fun createAccount(
            @Body param: AccountsParam
        ): Response<KakariToken>
    }

    suspend fun createAccount(param: AccountsParam): KakariToken = withApiErrorHandling(false) {
        val service = retrofit.create(AccountCreateService::class.java)

        return@withApiErrorHandling service.createAccount(param)
    }
}
