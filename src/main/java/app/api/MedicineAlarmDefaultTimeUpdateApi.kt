/*
 * Replaces the account's default alarm times by sending a MedicineAlarmDefaultTime body with PUT
 * to the same path MedicineAlarmDefaultTimeApi reads, and receives the same type back.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.base.MedicineAlarmDefaultTime
import retrofit2.Response
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.PUT

class MedicineAlarmDefaultTimeUpdateApi : AbstractCoroutineApi() {
    interface MedicineAlarmDefaultTimeUpdateService {
        @PUT("https://service.pharmacy.example/api/v1/account/alarm_times")
        suspend fun updateMedicineAlarmDefaultTime(
            @Body data: MedicineAlarmDefaultTime
        ): Response<MedicineAlarmDefaultTime>
    }


    /**
     * Passes false to withApiErrorHandling, whereas the matching read passes true; the body goes
     * out through the inherited retrofit instance's converter.
     */
    suspend fun updateMedicineAlarmDefaultTime(data: MedicineAlarmDefaultTime) =
        withApiErrorHandling(false) {
            retrofit.create<MedicineAlarmDefaultTimeUpdateService>()
                .updateMedicineAlarmDefaultTime(
                    data
                )

        }
}
