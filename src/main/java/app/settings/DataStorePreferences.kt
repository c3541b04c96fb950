package app.settings

import kotlinx.coroutines.flow.Flow

/**
 * The app's settings kept in DataStore Preferences (SettingsStore implements it). Each observe*
 * flow emits the stored value, or its default, whenever the settings change.
 */
interface DataStorePreferences {
    val observeMainData: Flow<Boolean>
    val observeMainDataReset: Flow<Boolean>
    suspend fun clearAll()
    suspend fun setTermsOfServiceAccepted(accepted: Boolean)
    suspend fun clearTermsOfService()
    val observeRaw: Flow<Boolean>
    val observeRawReset: Flow<Boolean>
    val observeRecords: Flow<Long?>
    suspend fun clearRecords()
    val observeRecordsReset: Flow<Boolean>
    val observeSettings: Flow<String?>
    suspend fun setExportDirectory(directory: String)
    suspend fun clearExportDirectory()
    suspend fun setPrescriptionSendStartTime(startTime: Long)
    suspend fun setMedicineAlarmRegisterCount(count: Int)
    suspend fun clearMedicineAlarmRegisterCount()
    val observeAlarmSettings: Flow<Int?>
    suspend fun setCompleteRegisterDialogHidden(hide: Boolean)
    suspend fun clearCompleteRegisterDialogHidden()
    val observeDialogSettings: Flow<Boolean>
    suspend fun setSupportElectronicPrescriptionDialogHidden(hide: Boolean)
    val observePushSettings: Flow<Boolean>
    val observePasscodeSettings: Flow<Boolean>
    suspend fun setElectronPrescriptionDescription(description: String)
    val observeMedicineSettings: Flow<String?>
    val observeFcmSettings: Flow<Boolean>
    suspend fun setFcmConnected(fcmConnected: Boolean)
    suspend fun clearFcmConnected()
    suspend fun setInAppReviewRequested(requested: Boolean)
    val observeLatestVersion: Flow<Int?>
}
