/*
 * Fetches the new-product list for the top screen as NewArrivals. fetchNewArrivals calls the
 * service through withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NewArrivals
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class NewArrivalsApi: AbstractCoroutineApi() {
	/**
	 * トップ画面 新商品 一覧 取得
	 */
	suspend fun fetchNewArrivals(): NewArrivals = withApiErrorHandling(false) {
		// The showableSugiAppRecommend query flag is always sent as true, and callers of
		// fetchNewArrivals cannot change it.
		retrofit.create(NewArrivalsService::class.java).getNewArrivals(
			true
		)
	}

	interface NewArrivalsService {

		@GET("https://api.example/api/v1/top/new_arrivals")
		suspend fun getNewArrivals(
			@Query("showable_sugi_app_recommend") showableSugiAppRecommend: Boolean
		): Response<NewArrivals>
	}
}
