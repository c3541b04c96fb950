/*
 * Updates one alarmed medicine of a patient with a PATCH that carries a MedicineAlarm body, and
 * returns the MedicineAlarmSchedules that withApiErrorHandling takes from the response.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.base.MedicineAlarm
import com.oblevel.okusuri.rest.dto.response.MedicineAlarmSchedules
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * アラーム更新API
 */
class MedicineAlarmUpdateApi : AbstractCoroutineApi() {

    interface Service {
        /**
         * Both path segments come from Int arguments, so patientId 3 and medicineId 7 give
         * .../patients/3/alarmed_medicines/7.
         */
        @PATCH("https://api.pharmacy.example/api/v1/patients/{patient_id}/alarmed_medicines/{alarmed_medicine_id}")
        suspend fun updateAlarmedMedicine(
            @Path("patient_id") patientId: Int,
            @Path("alarmed_medicine_id") medicineId: Int,
            @Body medicineAlarm: MedicineAlarm
        ): Response<MedicineAlarmSchedules>
    }

    suspend fun updateAlarmedMedicine(
        patientId: Int,
        medicineId: Int,
        medicineAlarm: MedicineAlarm
    ): MedicineAlarmSchedules {
        return withApiErrorHandling(false) {
            // Named arguments stop the two Int ids from being swapped, since their types cannot
            // tell them apart.
            retrofit.create(Service::class.java).updateAlarmedMedicine(
                patientId = patientId,
                medicineId = medicineId,
                medicineAlarm = medicineAlarm
            )
        }
    }
}
