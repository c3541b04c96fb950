/*
 * Lists a shop's messages with a GET and returns the Messages body through withApiErrorHandling,
 * optionally starting from a given message id.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.Messages
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * メッセージ一覧取得API
 */
class MessageListApi : AbstractCoroutineApi() {

    interface Service {
        /**
         * Retrofit leaves out a null query value, so a null lastMessageId requests
         * /shops/4/messages, while 120 requests /shops/4/messages?last_message_id=120.
         */
        @GET("https://api.pharmacy.example/api/v1/shops/{id}/messages")
        suspend fun listMessages(
            @Path("id") shopId: Int,
            @Query("last_message_id") lastMessageId: Int?
        ): Response<Messages>
    }

    suspend fun listMessages(
        shopId: Int,
        lastMessageId: Int?
    ): Messages {
        return withApiErrorHandling(false) {
            retrofit.create(Service::class.java).listMessages(
                shopId = shopId,
                lastMessageId = lastMessageId
            )
        }
    }
}
