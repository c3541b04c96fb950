/*
 * Marks a shop's messages as read by POSTing a ReadMessageParam to that shop's read_messages path,
 * wrapped in the inherited withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.ReadMessageParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * メッセージを既読にするAPI
 */
class ReadMessageApi : AbstractCoroutineApi() {
    /**
     * The id fills the shops path segment, and the wrapper's result is dropped, so this returns
     * Unit.
     */
    suspend fun readMessage(id: Int, param: ReadMessageParam) {
        withApiErrorHandling(false) { retrofit.create(ReadMessageService::class.java).readMessage(id, param) }
    }

    interface ReadMessageService {
        @POST("https://pharmacy-api.example/api/v1/shops/{id}/read_messages")
        suspend fun readMessage(@Path("id") id: Int, @Body param: ReadMessageParam): Response<NullResponse>
    }
}
