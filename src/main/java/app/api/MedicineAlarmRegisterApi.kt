/*
 * Registers a medicine alarm for a patient with a POST of a MedicineAlarmRegisterParam body, and
 * returns the MedicineAlarmSchedules that the inherited withApiErrorHandling takes from the
 * Retrofit response.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MedicineAlarmRegisterParam
import com.oblevel.okusuri.rest.dto.response.MedicineAlarmSchedules
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * アラーム登録API
 */
class MedicineAlarmRegisterApi : AbstractCoroutineApi() {

    interface Service {
        @POST("https://api.pharmacy.example/api/v1/patients/{patient_id}/alarmed_medicines")
        suspend fun registerMedicineAlarm(
            @Path("patient_id") patientId: Int,
            @Body param: MedicineAlarmRegisterParam
        ): Response<MedicineAlarmSchedules>
    }

    suspend fun registerMedicineAlarm(
        patientId: Int,
        param: MedicineAlarmRegisterParam
    ): MedicineAlarmSchedules {
        // Passes false as the flag, like every other wrapper in this document except
        // MedicineAlarmSettingApi, which passes true.
        return withApiErrorHandling(false) {
            retrofit.create(Service::class.java).registerMedicineAlarm(
                patientId = patientId,
                param = param
            )
        }
    }
}
