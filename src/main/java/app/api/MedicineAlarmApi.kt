/*
 * Fetches one alarmed medicine for a patient with a GET, with both ids going into the URL path.
 * Unlike the memo and notebook calls, it passes true to withApiErrorHandling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.base.MedicineAlarm
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Path

class MedicineAlarmApi : AbstractCoroutineApi() {
    interface MedicineAlarmService {
        @GET("https://service.pharmacy.example/api/v1/patients/{patient_id}/alarmed_medicines/{alarmed_medicine_id}")
        suspend fun getMedicineAlarm(
            @Path(value = "patient_id") patientId: Int,
            @Path(value = "alarmed_medicine_id") alarmedMedicineId: Int
        ): Response<MedicineAlarm>
    }


    suspend fun getMedicineAlarm(
        patientId: Int,
        alarmedMedicineId: Int
    ) =
        withApiErrorHandling(true) {
            retrofit.create<MedicineAlarmService>()
                .getMedicineAlarm(
                    patientId,
                    alarmedMedicineId
                )

        }
}
