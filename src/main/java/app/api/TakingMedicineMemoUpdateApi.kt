/*
 * Replaces the memo of one taking-medicine schedule with a PUT carrying TakingMedicineMemoParam,
 * run in withApiErrorHandling. The method has a block body, so the result is dropped and callers
 * get Unit.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.TakingMedicineMemoParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

class TakingMedicineMemoUpdateApi: AbstractCoroutineApi() {

    interface TakingMedicineMemoUpdateService {

        /**
         * This uses PUT, unlike the PATCH used for notebook memos. The Void response type means no
         * reply body is parsed.
         */
        @PUT("https://api.example/api/v1/taking_medicine_schedules/{taking_medicine_schedule_id}/memo")
        suspend fun updateTakingMedicineMemo(
            @Path("taking_medicine_schedule_id")
            takingMedicineScheduleId: Int,
            @Body
            param: TakingMedicineMemoParam
        ): Response<Void>
    }

    suspend fun updateTakingMedicineMemo(
        takingMedicineScheduleId: Int,
        param: TakingMedicineMemoParam
    ) {
        withApiErrorHandling(
            finish = false
        ) {
            with(retrofit.create(TakingMedicineMemoUpdateService::class.java))
            {
                updateTakingMedicineMemo(takingMedicineScheduleId, param)
            }
        }
    }
}
