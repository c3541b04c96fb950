/*
 * Sends the given FCM connection parameter as the body of a PUT to the account endpoint, wrapping
 * the call in the base class's error handling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.FcmConnectionParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

class FcmConnectionApi : AbstractCoroutineApi() {
    interface FcmConnectionService {
        @PUT("https://api.example/api/v1/account/fcm_connection")
        suspend fun postFcmConnection(@Body param: FcmConnectionParam): Response<NullResponse>
    }

    /**
     * The block body returns Unit, so whatever withApiErrorHandling yields for the response is
     * dropped and the caller gets nothing back.
     */
    suspend fun registerFcmConnection(param: FcmConnectionParam) {
        withApiErrorHandling(false) {
            retrofit.create(FcmConnectionService::class.java).postFcmConnection(param)
        }
    }
}
