/*
 * Sends an account backup request as a POST with an AccountBackupsParam body, run through the
 * inherited withApiErrorHandling, and discards the result, so callers learn only that the call
 * finished.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.AccountBackupsParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class AccountBackupApi : AbstractCoroutineApi() {
    interface BackupService {
        @POST("https://api.pharmacy.example/api/v1/account/backups")
        suspend fun createAccountBackup(
            @Body param: AccountBackupsParam
        ): Response<NullResponse>
    }

    suspend fun createAccountBackup(
        param: AccountBackupsParam
    ) {
        withApiErrorHandling(false) {
            // A new service proxy is built from the inherited retrofit instance on every call.
            retrofit.create(BackupService::class.java).createAccountBackup(
                param
            )
        }
    }
}
