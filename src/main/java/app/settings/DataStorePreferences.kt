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
    /** The Mynaportal guide (MynaportalGuideDialogFragment) is not shown again: its "don't show again" was ticked. */
    val observeMynaportalGuideDialogHidden: Flow<Boolean>
    suspend fun setMynaportalGuideDialogHidden(hide: Boolean)
    val observePushSettings: Flow<Boolean>
    val observePasscodeSettings: Flow<Boolean>
    suspend fun setElectronPrescriptionDescription(description: String)
    val observeMedicineSettings: Flow<String?>
    val observeFcmSettings: Flow<Boolean>
    suspend fun setFcmConnected(fcmConnected: Boolean)
    suspend fun clearFcmConnected()
    suspend fun setInAppReviewRequested(requested: Boolean)
    val observeLatestVersion: Flow<Int?>

    // The repositories call these under other names; each stands for a member above, or is kept
    // by SettingsStore under a key of its own.
    /**
     * My page's switch (AccountRepository): the device credential is asked before the notebook opens
     * (Home), and turning it off asks for the credential first.
     */
    fun observe(): Flow<Boolean> = observePasscodeSettings
    suspend fun setNotificationEnabled(enabled: Boolean) = setPasscodeShow(enabled)
    suspend fun setPasscodeShow(show: Boolean)
    suspend fun setPostNotificationsRequested(rejected: Boolean)
    suspend fun setNotificationPrompted(skip: Boolean)
    /** The prescription-sent flag (skip-suggest-send-prescription), set after a send, read and cleared by the screens that follow it. */
    fun observeStoredFlag(): Flow<Boolean> = observeRaw
    fun observeStoredValue(): Flow<Boolean> = observeRaw
    fun flagFlow(): Flow<Boolean> = observeRaw
    fun observeData(): Flow<Boolean> = observeRaw
    suspend fun setStoredFlag(flag: Boolean)
    suspend fun clear()
    fun preferencesFlow(): Flow<Int?> = observeAlarmSettings
    suspend fun markDismissed(count: Int) = setMedicineAlarmRegisterCount(count)
    val settingsFlow: Flow<Boolean> get() = observeMainData
    /** Home: the push-notification prompt is not shown again (set when notifications are on or the prompt was answered). */
    suspend fun saveSettings(skip: Boolean) = setNotificationPrompted(skip)
    /** Home: the medicine-notebook terms were accepted, written before the tab opens. */
    suspend fun clearSettings() = setTermsOfServiceAccepted(true)
    /** The home screen: passcode (device credential) before the notebook, the push-notification prompt, the send-prescription suggestion. */
    val notificationSettingsFlow: Flow<Boolean> get() = observePasscodeSettings
    suspend fun saveEnabled(skip: Boolean) = setStoredFlag(skip)
    val deviceSettingsFlow: Flow<Boolean> get() = observeRawReset
    val legacySettingsFlow: Flow<Boolean> get() = observeRaw
}
