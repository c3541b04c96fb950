/*
 * Fetches a patient's medicine alarm settings with a GET on the patient's medicine_alarm_settings
 * path and returns the MedicineAlarmSetting body.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.MedicineAlarmSetting
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * アラーム登録一覧API
 */
class MedicineAlarmSettingApi : AbstractCoroutineApi() {

    interface Service {
        @GET("https://api.pharmacy.example/api/v1/patients/{patient_id}/medicine_alarm_settings")
        suspend fun fetchAlarmSetting(
            @Path("patient_id") patientId: Int
        ): Response<MedicineAlarmSetting>
    }

    suspend fun fetchAlarmSetting(patientId: Int): MedicineAlarmSetting {
        // This is the only wrapper in this document that passes true to withApiErrorHandling.
        return withApiErrorHandling(true) {
            retrofit.create(Service::class.java).fetchAlarmSetting(patientId)
        }
    }
}
