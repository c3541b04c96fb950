/*
 * Fetches the prescription history with a GET, optionally filtered by patient, wrapping the call
 * in the base class's error handling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.PrescriptionsHistory
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class PrescriptionsHistoryApi : AbstractCoroutineApi() {
    interface PrescriptionsHistoryService {
        @GET("https://api.example/api/v1/prescriptions")
        suspend fun fetchPrescriptionsHistory(@Query("patient_id") patientId: Int?): Response<PrescriptionsHistory>
    }

    /**
     * A null patientId makes Retrofit leave the patient_id query parameter out entirely, so the
     * request then carries no patient filter.
     */
    suspend fun getPrescriptionsHistory(patientId: Int?) =
        withApiErrorHandling(false) {
            retrofit.create(PrescriptionsHistoryService::class.java)
                .fetchPrescriptionsHistory(patientId)
        }
}
