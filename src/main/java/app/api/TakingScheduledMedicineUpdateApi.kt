/*
 * Updates one taking-scheduled medicine with a PATCH of TakingMedicineParam inside
 * withApiErrorHandling. The medicine is identified by its own id, not by a schedule id. The block
 * body discards the wrapper's value, so callers get Unit.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.TakingMedicineParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

class TakingScheduledMedicineUpdateApi: AbstractCoroutineApi() {

    interface TakingScheduledMedicineUpdateService {

        /**
         * The id fills {taking_scheduled_medicine_id}. With Response<Void>, no body is parsed, and
         * an error status is carried in the Response rather than thrown.
         */
        @PATCH("https://api.example/api/v1/taking_scheduled_medicines/{taking_scheduled_medicine_id}")
        suspend fun updateTakingScheduledMedicine(
            @Path("taking_scheduled_medicine_id")
            takingScheduledMedicineId: Int,
            @Body
            param: TakingMedicineParam
        ): Response<Void>
    }

    suspend fun updateTakingScheduledMedicine(
        takingScheduledMedicineId: Int,
        param: TakingMedicineParam
    ) {
        withApiErrorHandling(
            finish = false
        ) {
            with(retrofit.create(TakingScheduledMedicineUpdateService::class.java))
            {
                updateTakingScheduledMedicine(takingScheduledMedicineId, param)
            }
        }
    }
}
