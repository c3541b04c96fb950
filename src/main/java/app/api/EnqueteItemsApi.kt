/*
 * Loads the items of one enquete for one patient: fetchEnqueteItems unpacks an EnqueteItemsParam
 * into two query parameters and returns the result of withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.EnqueteItemsParam
import com.oblevel.okusuri.rest.dto.response.EnqueteItems
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class EnqueteItemsApi : AbstractCoroutineApi() {
    interface EnqueteItemsService {
        /**
         * Retrofit appends both queries to this URL, so enqueteId 3 and patientId 7 give
         * .../enquete_items?enquete_id=3&patient_id=7.
         */
        @GET("https://api.pharmacy.example/api/v1/enquete_items")
        suspend fun getEnqueteItems(
            @Query("enquete_id")
            enqueteId: Int,
            @Query("patient_id")
            patientId: Int
        ): Response<EnqueteItems>
    }

    suspend fun fetchEnqueteItems(param: EnqueteItemsParam) = withApiErrorHandling(false) {
        retrofit.create(EnqueteItemsService::class.java)
            .getEnqueteItems(param.enqueteId, param.patientId)
    }
}
