/*
 * Asks the server to resend an account backup by POSTing a ResendParam, wrapped in the inherited
 * withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.ResendParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 再送バックアップAPI
 *
 */
class ResendBackupApi : AbstractCoroutineApi() {

    /**
     * The wrapper's result is discarded, so callers receive Unit.
     */
    suspend fun resendBackup(param: ResendParam) {
        withApiErrorHandling(false) { retrofit.create(ResendBackupService::class.java).resendBackup(param) }
    }

    interface ResendBackupService {
        /**
         * The absolute URL overrides Retrofit's base URL.
         */
        @POST("https://pharmacy-api.example/api/v1/account/backups/resend")
        suspend fun resendBackup(@Body param: ResendParam): Response<NullResponse>
    }
}
