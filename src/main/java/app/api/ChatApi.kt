/*
 * Fetches a shop's chat messages as a Chat. fetchChat builds a ChatService proxy and passes the
 * shop id and an optional lastUpdatedAt through withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.Chat
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class ChatApi: AbstractCoroutineApi() {
	/**
	 * チャットメッセージ 一覧 取得
	 */
	suspend fun fetchChat(id: Int, lastUpdatedAt: String?): Chat = withApiErrorHandling(false) {
		retrofit.create(ChatService::class.java).getChat(id,lastUpdatedAt)
	}

	interface ChatService {

		@GET("https://api.example/api/v1/shops/{id}/chat")
		suspend fun getChat(
			@Path("id") id: Int,
			@Query("last_updated_at")lastUpdatedAt: String?
		): Response<Chat>
	}
}
