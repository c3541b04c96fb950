/*
 * Fetches one announcement by id and returns its AnnouncementDetail, passing true to
 * withApiErrorHandling where the account and mynaportal calls pass false.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.AnnouncementDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class AnnouncementDetailApi : AbstractCoroutineApi() {
    interface AnnouncementDetailService {
        @GET("https://api.example/api/v1/announcements/{announcement_id}")
        suspend fun fetchAnnouncementDetail(
            @Path("announcement_id") announcementId: Int
        ): Response<AnnouncementDetail>
    }

    suspend fun fetchAnnouncementDetail(announcementId: Int): AnnouncementDetail = withApiErrorHandling(true) {
        val service = retrofit.create(AnnouncementDetailService::class.java)

        return@withApiErrorHandling service.fetchAnnouncementDetail(announcementId)
    }
}
