/*
 * Gathers the top screen's data from several local stores and one remote call, converting stored
 * records through mappers before returning them. Most methods are single reads or writes.
 * fetchPatients is the only path that reaches the network, and it also saves favorites, patients,
 * the device ID and a prescription description to local storage so that later reads find them.
 * DataStore reads take the first emitted value as a one-off snapshot. The stamp methods read and
 * write entries keyed by patient and date.
 */
package app.repository

import app.api.TopApi
import app.cache.AnnouncementDatabase
import app.cache.FavoriteShopDatabase
import app.cache.MedicalChartDatabase
import app.cache.MedicalNotebookDatabase
import app.cache.MedicineAlarmStampDateDatabase
import app.cache.MessageDatabase
import app.cache.PatientDatabase
import app.data.mapper.AnnouncementMapper
import app.data.mapper.FavoriteShopMapper
import app.data.mapper.MedicalChartMapper
import app.data.mapper.MedicalNotebookMapper
import app.data.mapper.MessageMapper
import app.data.mapper.PatientMapper
import app.settings.DataStorePreferences
import app.storage.TokenStore
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.base.MedicineAlarmStampDate
import com.oblevel.okusuri.rest.dto.base.Patient
import kotlinx.coroutines.flow.first

class TopRepository(
    private val topApi: TopApi,
    private val patientDatabase: PatientDatabase,
    private val favoriteShopDatabase: FavoriteShopDatabase,
    private val announcementDatabase: AnnouncementDatabase,
    private val messageDatabase: MessageDatabase,
    private val medicalChartDatabase: MedicalChartDatabase,
    private val medicalNotebookDatabase: MedicalNotebookDatabase,
    private val medicineAlarmStampDateDatabase: MedicineAlarmStampDateDatabase,
    private val dataStorePreferences: DataStorePreferences,
    private val preferences: TokenStore
) : LoadingGuard() {
    /**
     * 【map済】
     * お知らせ一覧を取得
     *
     * @param id 親ID
     * @return お知らせ一覧
     */
    suspend fun getAnnouncements(id: Int) = announcementDatabase.getAnnouncements(id).let {
        AnnouncementMapper.toAnnouncements(it)
    }

    /**
     * preferencesからデバイスIDを取得
     *
     * @return デバイスID
     */
    fun getStoredDeviceId() = preferences.getDeviceId()

    /**
     * 【map済】
     * お気に入り店舗を取得
     *
     * @param id お気に入り店舗ID
     * @return お気に入り店舗のエンティティ
     */
    suspend fun getFavoriteShop(id: Int) = favoriteShopDatabase.countFavoriteShops(id)?.let {
        FavoriteShopMapper.toFavoriteShop(it)
    }

    /**
     * 【map済】
     * お気に入り店舗の一覧を取得
     *
     * @return お気に入り店舗一覧
     */
    suspend fun getFavoriteShops() = favoriteShopDatabase.getFavoriteShops().let {
        FavoriteShopMapper.toFavoriteShops(it)
    }

    /**
     * 【map済】
     * メッセージ一覧を取得
     *
     * @param id メッセージの親ID
     * @param page 読み込みたいページID
     * @param per_page ページ内の要素数
     * @return メッセージ一覧
     */
    suspend fun getMessages(
        id: Int,
        page: Int,
        per_page: Int
    ) = messageDatabase.getMessages(id, page, per_page).let {
        MessageMapper.toMessages(it)
    }

    /**
     * 【map済】
     * 家族の情報も含めた全ての薬歴を取得
     *
     * @param id 患者ID
     * @return 自身の薬歴+家族の薬歴
     */
    suspend fun getMedicalChart(id: Int) = medicalChartDatabase
        .getMedicalChart(id).let {
            MedicalChartMapper.toMedicalChartParam(it)
        }

    /**
     * 【map済】
     * お薬手帳の一覧を取得
     *
     * @param refresh データを更新するか
     * @return お薬手帳の一覧
     */
    suspend fun getMedicalNotebooks(refresh: Boolean = true) =
        medicalNotebookDatabase.getNotebooksWithStamps(refresh).let {
            MedicalNotebookMapper.toMedicalNotebooks(it)
        }

    /**
     * 【map済】
     * 現在選択している患者を取得
     *
     * @return 現在選択している患者
     */
    suspend fun getCurrentPatient() = patientDatabase.getPatients()?.let {
        PatientMapper.toPatient(it)
    }

    /**
     * 【map済】
     * 患者IDから患者を取得
     *
     * @param id 取得したい患者のID
     * @return 指定したIDの患者、無ければnull
     */
    suspend fun getPatientById(id: Int) = patientDatabase.getPatientCount(id)?.let { PatientMapper.toPatient(it) }

    /**
     * 【map済】
     * 家族一覧を取得
     *
     * 必要に応じてAPIから取得
     *
     * @param refresh DB/API左のデータを更新するか
     * @return 家族の一覧
     */
    suspend fun fetchPatients(refresh: Boolean = true): List<Patient> {
        // Local patients are read and mapped first. A non-empty list, or refresh set to false,
        // ends the call without any network request. With an empty store and refresh false, the
        // result is an empty list.
        val rtn = patientDatabase.getAllPatients().let { PatientMapper.toPatients(it) }
        if (rtn.isNotEmpty() || !refresh) {
            return rtn
        }
        // Reached only when the store is empty and refresh is true. The API result is saved before
        // returning so that the next call is served locally.
        val top = topApi.getTop()
        favoriteShopDatabase.saveFavoritesAndPatients(top.favoriteShops, top.patients)
        preferences.saveDeviceId(top.deviceId)
        dataStorePreferences.setElectronPrescriptionDescription(top.electronicPrescriptionDescription)
        // The returned list is the API's patients as received, not a fresh read of the store after
        // saving.
        return top.patients
    }

    /**
     * first() returns the flow's current value once instead of collecting updates.
     */
    suspend fun readDataStoreFlag() = dataStorePreferences.flagFlow().first()

    /**
     * Checks whether a stamp exists for this patient and date string. insertMedicineAlarmStamp
     * writes the matching pair.
     */
    suspend fun getMedicineAlarmStamp(pid: Int, date: String) =
        medicineAlarmStampDateDatabase.hasMedicineAlarmStamp(pid, date)

    suspend fun isPatientListEmpty() = patientDatabase.getAllPatients().isEmpty()

    suspend fun saveDataStoreString(string: String) {
        dataStorePreferences.setExportDirectory(string)
    }

    suspend fun clearDataStore() {
        dataStorePreferences.clear()
    }

    suspend fun insertMedicineAlarmStamp(pid: Int, date: String) {
        medicineAlarmStampDateDatabase.saveMedicineAlarmStampDate(MedicineAlarmStampDate(pid, date))
    }

    suspend fun readDataStoreValue() = dataStorePreferences.observeSettings.first()

    suspend fun isMynaportalGuideHidden() = dataStorePreferences.observeMynaportalGuideDialogHidden.first()

    /**
     * Always writes true; this repository has no call that writes false.
     */
    suspend fun hideMynaportalGuide() = dataStorePreferences.setMynaportalGuideDialogHidden(true)
}
