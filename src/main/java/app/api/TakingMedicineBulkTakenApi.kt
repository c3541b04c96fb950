/*
 * Sends a body-less POST to the bulk_taken endpoint of one taking-medicine schedule. The call runs
 * in withApiErrorHandling, and its result is dropped, so callers get Unit.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

class TakingMedicineBulkTakenApi: AbstractCoroutineApi() {

    interface TakingMedicineBulkTakenService {

        /**
         * With Response<Void>, Retrofit parses no body, so body() is null even on success.
         */
        @POST("https://api.example/api/v1/taking_medicine_schedules/{taking_medicine_schedule_id}/medicines/bulk_taken")
        suspend fun markTakingMedicinesTaken(
            @Path("taking_medicine_schedule_id")
            takingMedicineScheduleId: Int
        ): Response<Void>
    }

    suspend fun markTakingMedicinesTaken(takingMedicineScheduleId: Int) {
        withApiErrorHandling(
            finish = false
        ) {
            with(retrofit.create(TakingMedicineBulkTakenService::class.java))
            {
                markTakingMedicinesTaken(takingMedicineScheduleId)
            }
        }
    }
}
