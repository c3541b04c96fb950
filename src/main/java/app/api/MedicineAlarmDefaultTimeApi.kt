/*
 * Reads the account-level default alarm times with a parameterless GET inside
 * withApiErrorHandling(true); MedicineAlarmDefaultTimeUpdateApi writes the same resource with PUT.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.base.MedicineAlarmDefaultTime
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET

class MedicineAlarmDefaultTimeApi : AbstractCoroutineApi() {
    interface MedicineAlarmDefaultTimeService {
        /**
         * No patient id appears here, because the path targets the account rather than a patient.
         */
        @GET("https://service.pharmacy.example/api/v1/account/alarm_times")
        suspend fun getMedicineAlarmDefaultTime(
        ): Response<MedicineAlarmDefaultTime>
    }


    suspend fun getMedicineAlarmDefaultTime() =
        withApiErrorHandling(true) {
            retrofit.create<MedicineAlarmDefaultTimeService>()
                .getMedicineAlarmDefaultTime()

        }
}
