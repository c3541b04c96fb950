/*
 * Deletes a message by id with a DELETE request, and because the Response<Void> has no body and
 * the wrapper returns nothing, a caller sees only that withApiErrorHandling finished.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

/**
 * メッセージ削除API
 */
class MessageDeleteApi : AbstractCoroutineApi() {

    interface Service {
        @DELETE("https://api.pharmacy.example/api/v1/messages/{id}")
        suspend fun deleteMessage(
            @Path("id") messageId: Int
        ): Response<Void>
    }

    suspend fun deleteMessage(
        messageId: Int
    ) {
        withApiErrorHandling(false) {
            retrofit.create(Service::class.java).deleteMessage(messageId)
        }
    }
}
