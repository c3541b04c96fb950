/*
 * Keeps a patient's medical chart in step between the server and the local database. Reads pull
 * from the API and then store locally, and writes push to the API and then store locally.
 */
package app.repository

import app.api.MedicalChartApi
import app.api.MedicalChartSaveApi
import app.cache.MedicalChartDatabase
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.request.MedicalChartParam

class MedicalChartUseCase(
    private val medicalChartGetApi: MedicalChartApi,
    private val medicalChartPatchApi: MedicalChartSaveApi,
    private val medicalChartDatabase: MedicalChartDatabase
): LoadingGuard() {

    suspend fun syncMedicalChart(patientId: Int): MedicalChartParam {
        // APIから最新のカルテを取得
        val medicalChartParam = medicalChartGetApi.fetchMedicalChart(patientId)
        // The local write happens only after the fetch returns, so a failed fetch leaves the
        // stored chart untouched.
        medicalChartDatabase.transactionMedicalChart(patientId, medicalChartParam)  // ローカルDBに保存
        return medicalChartParam
    }

    /**
     * The API save comes first, so if it throws, the database write is skipped and a rejected
     * chart is not stored locally.
     */
    suspend fun updateMedicalChart(patientId: Int, medicalChartParam: MedicalChartParam) {
        // APIにカルテを保存
        medicalChartPatchApi.saveMedicalChart(patientId, medicalChartParam)
        // ローカルDBに保存
        medicalChartDatabase.transactionMedicalChart(patientId, medicalChartParam)
    }
}
