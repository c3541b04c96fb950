/*
 * Fetches the default alarm settings for a patient's medicine with a GET run inside
 * withApiErrorHandling(true). The request can optionally be narrowed to one notebook medicine.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.MedicineAlarmDefault
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class MedicineAlarmDefaultApi : AbstractCoroutineApi() {
    interface MedicineAlarmDefaultService {
        @GET("https://service.pharmacy.example/api/v1/patients/{patient_id}/alarmed_medicines/default")
        suspend fun getMedicineAlarmDefault(
            @Path(value = "patient_id") patientId: Int,
            @Query(value = "medical_notebook_medicine_id") medicalNotebookMedicineId: Int?
        ): Response<MedicineAlarmDefault>
    }


    suspend fun getMedicineAlarmDefault(
        patientId: Int,
        medicalNotebookMedicineId: Int?
    ) =
        withApiErrorHandling(true) {
            retrofit.create<MedicineAlarmDefaultService>()
                .getMedicineAlarmDefault(
                    patientId,
                    medicalNotebookMedicineId
                )

        }
}
