/*
 * Fetches a shop's opening hours as OpeningTimes. Here the error-handling flag is set by the
 * caller through silent, while every other class in this group passes a fixed false.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.OpeningTimes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class OpeningTimesApi: AbstractCoroutineApi() {
	/**
	 * 店舗の営業時間 取得
	 */
	suspend fun fetchOpeningTimes(
		shopId:Int,
		silent: Boolean = false
	): OpeningTimes = withApiErrorHandling (silent) {
		// silent defaults to false, so a call without it behaves like the other API classes.
		retrofit.create(OpeningTimesService::class.java).getOpeningTimes(shopId)
	}

	interface OpeningTimesService {

		@GET("https://api.example/api/v1/shops/{shopId}/opening_times")
		suspend fun getOpeningTimes(
			@Path("shopId") shopId:Int
		): Response<OpeningTimes>
	}
}
