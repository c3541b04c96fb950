/*
 * Fetches the detail of one prescription by id with a GET, wrapping the call in the base class's
 * error handling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.PrescriptionsHistoryDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class PrescriptionDetailApi : AbstractCoroutineApi() {
    interface PrescriptionDetailService {
        @GET("https://api.example/api/v1/prescriptions/{id}")
        suspend fun fetchPrescriptionDetail(@Path("id") id: Int): Response<PrescriptionsHistoryDetail>
    }

    /**
     * A new service proxy is created from retrofit on every call, and the return type follows
     * whatever withApiErrorHandling gives for the response.
     */
    suspend fun getPrescriptionDetail(id: Int) =
        withApiErrorHandling(false) {
            retrofit.create(PrescriptionDetailService::class.java).fetchPrescriptionDetail(id)
        }
}
