/*
 * Holds the in-memory state of one prescription send: picked patient images, favorite shop, send
 * parameters and per-patient groups. groupPrescriptionsByPatient turns the images into groups, and
 * sendPrescriptions uploads those groups with the parameters. It then saves the send choices,
 * writes minors' weights, clears state and raises the stored flag. RestoreModelBuilder copies this
 * state into and out of a PrescriptionSendModel, while DataStore helpers read and write timestamps
 * and flags.
 */
package app.repository

import app.api.OpeningTimesApi
import app.api.PrescriptionUploadApi
import app.cache.PatientDatabase
import app.cache.PatientSyncOps
import app.mapper.RestoreModelBuilder
import app.model.parcel.PrescriptionSendModel
import app.settings.DataStorePreferences
import app.viewmodel2.EnqueteViewModel
import app.viewmodel2.PatientImageItem
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.request.PrescriptionsParam
import com.oblevel.okusuri.rest.dto.response.Prescriptions
import kotlinx.coroutines.flow.first

/**
 * 処方箋送信に関するAPI操作を担当するRepository。
 */
class PrescriptionsRepository(
    private val prescriptionsApi: PrescriptionUploadApi,
    private val openingTimesApi: OpeningTimesApi,
    private val patientDatabase: PatientDatabase,
    private val prescriptionSendParamDatabase: PatientSyncOps,
    private val dataStorePreferences: DataStorePreferences,
) : LoadingGuard() {

    /**
     * 画像アイテムのリスト
     */
    private val prescriptionItems: MutableList<PatientImageItem> = mutableListOf()
    /**
     * 薬局情報
     */
    @get:JvmName("favoriteShopValue") @set:JvmName("favoriteShopValue") var favoriteShop: FavoriteShop? = null

    /**
     * 処方箋送信用のパラメータ
     */
    @get:JvmName("prescriptionsParamValue") @set:JvmName("prescriptionsParamValue") var prescriptionsParam: PrescriptionsParam? = null

    /**
     * 患者ごとのグループリスト
     */
    @get:JvmName("patientGroupsValue") val patientGroups: MutableList<EnqueteViewModel> = mutableListOf()


    fun getFavoriteShop(): FavoriteShop? = favoriteShop

    fun setFavoriteShop(shop: FavoriteShop?) {
        favoriteShop = shop
    }

    fun getPrescriptionsParam(): PrescriptionsParam? = prescriptionsParam

    fun setPrescriptionsParam(param: PrescriptionsParam?) {
        prescriptionsParam = param
    }

    /**
     * Stale means more than 3,600,000 ms (one hour) since the stored time. A missing value counts
     * as 0, so it is stale, while a gap of exactly 3,600,000 ms is not.
     */
    suspend fun isDataStale(): Boolean {
        val currentTime = System.currentTimeMillis()

        val lastTime = dataStorePreferences.observeRecords.first() ?: 0L

        return currentTime - lastTime > 3600 * 1000
    }

    /**
     * Reads the current flag once and writes true only when it is false, skipping a redundant
     * write.
     */
    private suspend fun updateStoredFlag() {
        val currentValue = dataStorePreferences.observeStoredFlag().first()
        if (!currentValue) {
            dataStorePreferences.setStoredFlag(true)
        }
    }

    fun createRestoreModel(): PrescriptionSendModel {
        return RestoreModelBuilder().build(this)
    }

    fun restoreFrom(restoreModel: PrescriptionSendModel) {
        RestoreModelBuilder().restore(this, restoreModel)
    }

    /**
     * Returns the live list rather than a copy, so callers add or remove images by changing it
     * directly.
     */
    fun getPrescriptionItems(): MutableList<PatientImageItem> = prescriptionItems

    fun getPatientGroups(): List<EnqueteViewModel> = patientGroups

    fun clearState() {
        favoriteShop = null
        prescriptionItems.clear()
        patientGroups.clear()
    }

    suspend fun isGroupListEmpty(): Boolean = patientGroups.isEmpty()

    /**
     * Clears patientGroups first so repeated calls do not duplicate groups, then groups images by
     * patient id in first-seen order. For example, items for A, B, A give a group for A with two
     * URIs and one for B. The shared list itself is returned.
     */
    fun groupPrescriptionsByPatient(): List<EnqueteViewModel> {
        patientGroups.clear()
        val grouped = patientGroups.let { list ->
            prescriptionItems

                .groupBy { item -> item.getPatient().id }
                .map { (_, items) ->
                    val patient = items[0].getPatient()
                    // items[0] always exists because groupBy never yields an empty group.
                    EnqueteViewModel(patient).apply {
                        getItems().addAll(items.map { it.getUri() })
                    }
                }
        }
        patientGroups.addAll(grouped)
        return patientGroups
    }

    /**
     * 開店時間を取得する。
     */
    suspend fun fetchOpeningTimes() =
        openingTimesApi.fetchOpeningTimes(favoriteShop!!.id, silent = true)

    /**
     * 患者グループ単位で処方箋を送信する。
     * @return 送信された処方箋情報
     */
    suspend fun sendPrescriptions(): Prescriptions {
        // prescriptionsParam must be set or !! throws before the upload. If the upload throws,
        // nothing below runs and the state is kept.
        val result = prescriptionsApi.uploadPrescriptions(
            prescriptionsParam!!,
            patientGroups
        )
        // Saves the preferGenericDrug and presentMedicalNotebooks choices of this send through
        // PatientSyncOps.
        prescriptionSendParamDatabase.transactionPrescriptionParam(
            prescriptionsParam!!.preferGenericDrug,
            prescriptionsParam!!.presentMedicalNotebooks
        )
        // 体重を更新する（送信処理）
        patientGroups
            .filter { it.isMinor() }
            .map { vm ->
                patientDatabase.updatePatientName(
                    vm.getPatient().id,
                    vm.getWeight().get() as String
                )
            }
        // Runs only after the minor loop, which still reads patientGroups. clearState does not
        // reset prescriptionsParam, so it stays set.
        clearState()
        updateStoredFlag()
        return result
    }

    suspend fun getPrescriptionSendParam() = prescriptionSendParamDatabase.getPrescriptionSendParam()

    suspend fun clearSendParams() {
        prescriptionSendParamDatabase.clearPrescriptionSendParam()
    }

    suspend fun readStoredValue(): Boolean {
        return dataStorePreferences.observeStoredValue().first()
    }

    /**
     * 最終同期時刻をDataStoreに保存する。
     */
    suspend fun updateLastFetchTime() {
        // Stores the current epoch milliseconds as the prescription send start time.
        dataStorePreferences.setPrescriptionSendStartTime(System.currentTimeMillis())
    }

    suspend fun clearStoredData() {
        dataStorePreferences.clear()
    }

}
