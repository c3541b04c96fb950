/*
 * Lists scheduled alarm dates and times with a GET that takes no parameters, and returns the
 * MedicineAlarmSchedules body through withApiErrorHandling.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.MedicineAlarmSchedules
import retrofit2.Response
import retrofit2.http.GET

/**
 * アラーム日時一覧API
 */
class ScheduledAlarmListApi : AbstractCoroutineApi() {

    interface Service {
        /**
         * No patient id is sent here, unlike the alarm endpoints that put one in the path.
         */
        @GET("https://api.pharmacy.example/api/v1/scheduled_alarms")
        suspend fun listScheduledAlarms(
        ): Response<MedicineAlarmSchedules>
    }

    suspend fun listScheduledAlarms(
    ): MedicineAlarmSchedules {
        return withApiErrorHandling(false) {
            retrofit.create(Service::class.java).listScheduledAlarms()
        }
    }
}
