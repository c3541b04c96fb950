/*
 * Saves a patient's medical chart with a PUT that sends the whole MedicalChartParam as the request
 * body, to the same path MedicalChartApi reads from, inside the inherited
 * withApiErrorHandling(false).
 */
package app.api

import com.oblevel.okusuri.rest.base.AbstractCoroutineApi
import com.oblevel.okusuri.rest.dto.request.MedicalChartParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * お薬手帳を保存するAPI
 */
class MedicalChartSaveApi : AbstractCoroutineApi() {
    /**
     * The block body has no return, so whatever withApiErrorHandling yields is discarded and
     * callers receive Unit.
     */
    suspend fun saveMedicalChart(id: Int, param: MedicalChartParam) {
        withApiErrorHandling(false) { retrofit.create(MedicalChartSaveService::class.java).saveMedicalChart(id, param) }
    }

    interface MedicalChartSaveService {
        @PUT("https://pharmacy-api.example/api/v1/patients/{patient_id}/medical_chart")
        suspend fun saveMedicalChart(@Path("patient_id") id: Int, @Body param: MedicalChartParam): Response<NullResponse>
    }
}
