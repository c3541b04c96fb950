/*
 * Fetches a shop's announcement list as Announcements. The shop id goes in the path and an
 * optional until value goes in the query, through withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.Announcements
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class ShopAnnouncementsApi: AbstractCoroutineApi() {
	/**
	 * 店舗お知らせ 一覧 取得
	 */
	suspend fun fetchAnnouncements(id: Int , until: String?): Announcements = withApiErrorHandling(false) {
		retrofit.create(ShopAnnouncementsService::class.java).getAnnouncements(id,until)
	}

	interface ShopAnnouncementsService {

		/**
		 * Retrofit skips a null until, so the request then carries only the shop id.
		 */
		@GET("https://api.example/api/v1/shops/{id}/announcements")
		suspend fun getAnnouncements(
			@Path("id") id: Int,
			@Query("until") until: String?
		): Response<Announcements>
	}
}
