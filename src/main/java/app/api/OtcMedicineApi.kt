/*
 * Looks up an OTC medicine by janCode and returns the OtcMedicine that withApiErrorHandling(false)
 * yields.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.OtcMedicine
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class OtcMedicineApi: AbstractCoroutineApi() {
	/**
	 * OTC 医薬品取得・検索
	 *
	 * jan_code
	 */
	suspend fun fetchOtcMedicine(janCode: String): OtcMedicine = withApiErrorHandling(false) {
		retrofit.create(OtcMedicineService::class.java).getOtcMedicine(janCode)
	}
	interface OtcMedicineService {

		/**
		 * janCode is non-null, so the jan_code parameter is always sent, and Retrofit URL-encodes
		 * its value.
		 */
		@GET("https://api.example/api/v1/otc_medicines")
		suspend fun getOtcMedicine(
			@Query("jan_code") janCode: String
		): Response<OtcMedicine>
	}
}
