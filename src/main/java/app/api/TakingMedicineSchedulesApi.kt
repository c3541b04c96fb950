/*
 * Fetches a patient's medicine-taking schedules for one date with a GET, with the patient id in
 * the path and the date as a query parameter, inside withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.response.TakingMedicineSchedules
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class TakingMedicineSchedulesApi : AbstractCoroutineApi() {
    interface TakingMedicineSchedulesService {
        @GET("https://service.pharmacy.example/api/v1/patients/{patient_id}/taking_medicine_schedules")
        suspend fun getTakingMedicineSchedules(
            @Path(value = "patient_id") patientId: Int,
            @Query(value = "date") date: String
        ): Response<TakingMedicineSchedules>
    }


    /**
     * date is sent as given, with no formatting or checking here, so the caller must supply the
     * string form the server expects.
     */
    suspend fun getTakingMedicineSchedules(
        patientId: Int,
        date: String
    ) =
        withApiErrorHandling(false) {
            retrofit.create<TakingMedicineSchedulesService>()
                .getTakingMedicineSchedules(
                    patientId,
                    date
                )

        }
}
