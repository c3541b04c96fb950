/*
 * Fetches prescription history, optionally narrowed to one shop, and a single prescription's
 * detail. Each API call runs inside runWhileLoading from LoadingGuard, whose value is returned.
 */
package app.repository

import app.api.PrescriptionDetailApi
import app.api.PrescriptionsHistoryApi
import com.oblevel.okusuri.model.base.LoadingGuard

class PrescriptionsHistoryRepository(
    private val prescriptionsHistoryApi: PrescriptionsHistoryApi,
    private val prescriptionsHistoryDetailApi: PrescriptionDetailApi
) : LoadingGuard() {

    /**
     * A null shopId is passed through unchanged to the history API.
     */
    suspend fun getPrescriptionsHistory(shopId: Int?) = runWhileLoading {
        prescriptionsHistoryApi.getPrescriptionsHistory(shopId)
    }

    suspend fun getPrescriptionsHistoryDetail(prescriptionId: Int) = runWhileLoading {
        prescriptionsHistoryDetailApi.getPrescriptionDetail(prescriptionId)
    }
}
