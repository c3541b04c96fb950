/*
 * Fetches file URLs for a shop's messages by POSTing a MessageFileUrlsParam body to the shop's
 * messages/file_urls path, and returns the MessageFiles body through withApiErrorHandling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MessageFileUrlsParam
import com.oblevel.okusuri.rest.dto.response.MessageFiles
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * ファイルURL一覧取得API
 */
class MessageFileUrlsApi : AbstractCoroutineApi() {

    interface Service {
        /**
         * The lookup is sent as a POST with a body, not a GET, and shop_id comes from shopId, so 5
         * gives .../shops/5/messages/file_urls.
         */
        @POST("https://api.pharmacy.example/api/v1/shops/{shop_id}/messages/file_urls")
        suspend fun fetchMessageFileUrls(
            @Path("shop_id") shopId: Int,
            @Body param: MessageFileUrlsParam
        ): Response<MessageFiles>
    }

    suspend fun fetchMessageFileUrls(
        shopId: Int,
        param: MessageFileUrlsParam
    ): MessageFiles {
        return withApiErrorHandling(false) {
            retrofit.create(Service::class.java).fetchMessageFileUrls(
                shopId = shopId,
                param = param
            )
        }
    }
}
