/*
 * Fetches one video chat by id with a GET, with the id filling the path placeholder, inside
 * withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.VideoChats
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Path

class VideoChatsApi : AbstractCoroutineApi() {
    interface VideoChatsService {
        @GET("https://service.pharmacy.example/api/v1/video_chats/{id}")
        suspend fun getVideoChats(
            @Path(value = "id") id: Int
        ): Response<VideoChats>
    }


    /**
     * id 42 produces a request to video_chats/42, and the result type follows from
     * withApiErrorHandling wrapping a Response of VideoChats.
     */
    suspend fun getVideoChats(
        id: Int
    ) =
        withApiErrorHandling(false) {
            retrofit.create<VideoChatsService>()
                .getVideoChats(
                    id
                )

        }
}
