/*
 * Marks one announcement as read by posting to a URL built from its id. markAnnouncementRead
 * passes the call through withApiErrorHandling(false) and returns the AnnouncementRead it yields.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.AnnouncementRead
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

class AnnouncementReadApi: AbstractCoroutineApi() {
	/**
	 * お知らせ情報既読化
	 */
	suspend fun markAnnouncementRead(announcementId: Int): AnnouncementRead = withApiErrorHandling(false) {
		// A new service proxy is created from retrofit on every call, and the id is filled into
		// the {announcement_id} path segment.
		retrofit.create(AnnouncementReadService::class.java).postAnnouncementRead(announcementId)
	}
	interface AnnouncementReadService {

		@POST("https://api.example/api/v1/announcements/{announcement_id}/read_announcements")
		suspend fun postAnnouncementRead(
			@Path("announcement_id") announcementId: Int
		): Response<AnnouncementRead>
	}
}
