/*
 * Deletes one alarmed medicine of a patient with a DELETE to the same path MedicineAlarmApi reads,
 * inside withApiErrorHandling(false). The response body is parsed as MedicineAlarmSchedules.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.MedicineAlarmSchedules
import retrofit2.Response
import retrofit2.create
import retrofit2.http.DELETE
import retrofit2.http.Path

class MedicineAlarmSchedulesApi : AbstractCoroutineApi() {
    interface MedicineAlarmSchedulesService {
        @DELETE("https://service.pharmacy.example/api/v1/patients/{patient_id}/alarmed_medicines/{alarmed_medicine_id}")
        suspend fun deleteMedicineAlarmSchedules(
            @Path(value = "patient_id") patientId: Int,
            @Path(value = "alarmed_medicine_id") alarmedMedicineId: Int
        ): Response<MedicineAlarmSchedules>
    }


    /**
     * Both ids are path values, and the return type is whatever withApiErrorHandling produces for
     * the Response, so callers get schedules back from a delete.
     */
    suspend fun deleteMedicineAlarmSchedules(
        patientId: Int,
        alarmedMedicineId: Int
    ) =
        withApiErrorHandling(false) {
            retrofit.create<MedicineAlarmSchedulesService>()
                .deleteMedicineAlarmSchedules(
                    patientId,
                    alarmedMedicineId
                )

        }
}
