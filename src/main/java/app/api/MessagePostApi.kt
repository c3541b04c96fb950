/*
 * Posts a message to a shop as a multipart request. postMessage builds a map of named parts from a
 * MessagePostParam, adding a text part or a JPEG file part by content type, then sends the map and
 * returns the Messages body through withApiErrorHandling.
 */
package app.api

import androidx.core.net.toFile
import com.oblevel.okusuri.enums.MessageTypeEnum
import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MessagePostParam
import com.oblevel.okusuri.rest.dto.response.Messages
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * メッセージ投稿API
 */
class MessagePostApi : AbstractCoroutineApi() {

    interface Service {
        @Multipart
        @POST("https://api.pharmacy.example/api/v1/shops/{id}/messages")
        @JvmSuppressWildcards
        suspend fun postMessage(
            @Path("id") shopId: Int,
            @PartMap params: Map<String, RequestBody>,
        ): Response<Messages>
    }

    private fun textPart(value: String) =
        value.toRequestBody("multipart/form-data".toMediaType())

    private fun imagePart(value: ByteArray) =
        value.toRequestBody("image/jpeg".toMediaType())

    suspend fun postMessage(
        shopId: Int,
        param: MessagePostParam
    ): Messages {
        val params = HashMap<String, RequestBody>()
        // These two parts are sent for every content type, and other types add nothing more.
        params["content_type_code"] = textPart(param.contentTypeCode.code)
        params["last_message_id"] = textPart(param.lastMessageId.toString())

        when (param.contentTypeCode) {
            MessageTypeEnum.TEXT -> {
                // The !! throws if a TEXT message has no content.
                val content = param.content!!
                params["content"] = textPart(content)
            }

            MessageTypeEnum.IMAGE -> {
                val fileUri = param.fileUri
                // toFile accepts only a file-scheme Uri and throws for any other; the whole file
                // is read into one byte array.
                val fileByteArray = fileUri!!.toFile().readBytes()
                // Retrofit puts the map key inside name="..." of the part's Content-Disposition,
                // so this key gives name="file"; filename="main.jpg".
                params["file\"; filename=\"main.jpg"] = imagePart(fileByteArray)
            }

            else -> {
                // Nothing to do
            }
        }

        return withApiErrorHandling(false) {
            retrofit.create(Service::class.java).postMessage(
                shopId = shopId,
                params = params
            )
        }
    }
}
