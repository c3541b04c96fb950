/*
 * Searches Siori medicines by keyword with a GET and returns the value withApiErrorHandling builds
 * from the Response<SioriMedicines>.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.SioriMedicines
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class SioriMedicineSearchApi : AbstractCoroutineApi() {

    interface SioriMedicineSearchService {

        /**
         * Retrofit appends keyword as a URL-encoded query parameter, so spaces and non-ASCII text
         * are escaped before sending.
         */
        @GET("https://api.example/api/v1/siori_medicines")
        suspend fun searchSioriMedicines(
            @Query("keyword") keyword: String
        ): Response<SioriMedicines>
    }

    suspend fun searchSioriMedicines(keyword: String) =
        withApiErrorHandling(
            finish = false
        ) {
            with(retrofit.create(SioriMedicineSearchService::class.java))
            {
                searchSioriMedicines(keyword)
            }
        }
}
