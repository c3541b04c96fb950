/*
 * Searches medicines by keyword with a GET query and returns the Medicines body taken from the
 * response by withApiErrorHandling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.Medicines
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 薬剤検索API
 */
class MedicineSearchApi : AbstractCoroutineApi() {

    interface Service {
        /**
         * Retrofit URL-encodes the keyword, and the service accepts null, which drops the
         * parameter, but the wrapper below passes only a non-null String.
         */
        @GET("https://api.pharmacy.example/api/v1/medicines")
        suspend fun searchMedicines(
            @Query("keyword") keyword: String?
        ): Response<Medicines>
    }

    suspend fun searchMedicines(
        keyword: String
    ): Medicines {
        return withApiErrorHandling(false) {
            retrofit.create(Service::class.java).searchMedicines(
                keyword = keyword
            )
        }
    }
}
