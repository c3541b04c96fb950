/*
 * Loads a patient's medical chart with a GET, run through the inherited
 * withApiErrorHandling(false); the body is the same MedicalChartParam type that
 * MedicalChartSaveApi sends back.
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MedicalChartParam
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * お薬手帳を取得するAPI
 */
class MedicalChartApi : AbstractCoroutineApi() {
    /**
     * A new service proxy is built from the inherited retrofit on every call.
     */
    suspend fun fetchMedicalChart(patientId: Int) =
        withApiErrorHandling(false) { retrofit.create(MedicalChartService::class.java).fetchMedicalChart(patientId) }

    interface MedicalChartService {
        @GET("https://pharmacy-api.example/api/v1/patients/{patient_id}/medical_chart")
        suspend fun fetchMedicalChart(@Path("patient_id") patientId: Int): Response<MedicalChartParam>
    }
}
