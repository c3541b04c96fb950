/*
 * Hides the top screen's new-product list by sending DELETE to the same path that NewArrivalsApi
 * reads with GET.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.DELETE

class NewArrivalsClearApi: AbstractCoroutineApi() {
	/**
	 * トップ画面 新商品 非表示
	 */
	suspend fun clearNewArrivals() {
		// The NullResponse result is discarded, so clearNewArrivals returns Unit.
		withApiErrorHandling(false) {
			retrofit.create(NewArrivalsClearService::class.java).deleteNewArrivals()
		}
	}

	interface NewArrivalsClearService {

		@DELETE("https://api.example/api/v1/top/new_arrivals")
		suspend fun deleteNewArrivals(): Response<NullResponse>
	}
}
