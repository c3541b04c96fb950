/*
 * Persists app settings as typed entries in one Preferences DataStore, exposing each entry as a
 * read Flow and as suspend writers that set or remove it. Every read uses the same pipeline. It
 * starts from dataStore.data, passes through a catch that reports the failure to a lazily built
 * CrashReporter and substitutes emptyPreferences(), and ends in a map that picks one key. That map
 * falls back to false for booleans and to null for strings and numbers. Each setter or remover
 * runs one dataStore.edit transaction on a single key, except clearAll, which wipes every key, and
 * collectors of dataStore.data then receive the updated snapshot.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.analytics.CrashReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * [DataStorePreferences] の実装クラス。
 *
 * DataStore Preferencesを用いて設定を保存する。
 */
class SettingsStore(
    private val dataStore: DataStore<Preferences>
) : DataStorePreferences {
    /**
     * The quoted strings are the identifiers stored on disk, so renaming one leaves any value
     * already saved under the old name unreachable through these keys.
     */
    private object SettingsKeys {
        val termsOfServiceKey = booleanPreferencesKey("KEY_MEDICINE_NOTEBOOK_TERMS_OF_SERVICE")
        val skipSuggestSendPrescriptionKey = booleanPreferencesKey("KEY_SKIP_SUGGEST_SEND_PRESCRIPTION")
        val passcodeShowKey = booleanPreferencesKey("KEY_PASSCODE_SHOW")
        val migratedToCacheDbKey = booleanPreferencesKey("KEY_MIGRATED_TO_CACHE_DB")
        val exportDirectoryKey = stringPreferencesKey("KEY_MEDICINE_NOTEBOOK_EXPORT_DIRECTORY")
        val completeRegisterDialogKey = booleanPreferencesKey("KEY_NOT_SHOW_COMPLETE_REGISTER_MEDICINE_NOTEBOOK_DIALOG")
        val supportElectronicPrescriptionDialogKey =
            booleanPreferencesKey("KEY_NOT_SHOW_SUPPORT_ELECTRONIC_PRESCRIPTION_DIALOG")
        val medicineAlarmRegisterCountKey = intPreferencesKey("KEY_MEDICINE_ALARM_REGISTER_COUNT")
        val skipAcceptPushNotificationKey = booleanPreferencesKey("KEY_SKIP_ACCEPT_PUSH_NOTIFICATION")
        val rejectedPushNotificationKey = booleanPreferencesKey("KEY_REJECTED_PUSH_NOTIFICATION")
        val latestVersionCodeKey = intPreferencesKey("KEY_LATEST_VERSION_CODE")
        val inAppReviewRequestedKey = booleanPreferencesKey("KEY_IN_APP_REVIEW_REQUESTED")
        val electronPrescriptionDescriptionKey = stringPreferencesKey("KEY_ELECTRON_PRESCRIPTION_DESCRIPTION")
        val prescriptionSendStartTimeKey = longPreferencesKey("KEY_PRESCRIPTION_SEND_START_TIME")
        val fcmConnectedKey = booleanPreferencesKey("KEY_FCM_CONNECTED")
        val notMynaportalGuideDialogKey = booleanPreferencesKey("KEY_NOT_MYNAPORTAL_GUIDE_DIALOG")
    }

    /**
     * Created on first use, and this class touches it only inside a read Flow's catch block, so a
     * store whose reads never fail never constructs it.
     */
    private val cacheDb: CrashReporter by lazy { CrashReporter() }
    override val observeMainData: Flow<Boolean>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.termsOfServiceKey] ?: false }
    override val observeMainDataReset: Flow<Boolean>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.inAppReviewRequestedKey] ?: false }


    /**
     * Removes every key in one transaction, including keys that have no individual remover here;
     * each observer then falls back to false or null.
     */
    override suspend fun clearAll() {
        dataStore.edit {
            it.clear()
        }
    }

    /**
     * edit applies the change as one atomic read-modify-write and suspends until it is persisted,
     * so a collector sees the new value after this returns.
     */
    override suspend fun setTermsOfServiceAccepted(accepted: Boolean) {
        dataStore.edit {
            it[SettingsKeys.termsOfServiceKey] = accepted
        }
    }

    /**
     * Removes the entry instead of writing false; observeMainData reports both as false.
     */
    override suspend fun clearTermsOfService() {
        dataStore.edit {
            it.remove(SettingsKeys.termsOfServiceKey)
        }
    }

    /**
     * Reads the entry that setStoredFlag writes and clear removes.
     */
    override val observeRaw: Flow<Boolean>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.skipSuggestSendPrescriptionKey] ?: false }
    /**
     * Reads the entry written by setNotificationPrompted.
     */
    override val observeRawReset: Flow<Boolean>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.skipAcceptPushNotificationKey] ?: false }
    /**
     * There is no default here. Null means the entry was never set, was removed by clearRecords,
     * or the read failed, while a stored 0 still arrives as 0, not null.
     */
    override val observeRecords: Flow<Long?>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.prescriptionSendStartTimeKey] }

    override suspend fun clearRecords() {
        dataStore.edit {
            it.remove(SettingsKeys.prescriptionSendStartTimeKey)
        }
    }
    /**
     * Reads the entry written by setSupportElectronicPrescriptionDialogHidden; only clearAll
     * removes it.
     */
    override val observeRecordsReset: Flow<Boolean>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.supportElectronicPrescriptionDialogKey] ?: false }

    // Settings
    override val observeSettings: Flow<String?>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.exportDirectoryKey] }

    /**
     * The string is stored as given; only clearExportDirectory or clearAll make observeSettings
     * emit null again.
     */
    override suspend fun setExportDirectory(directory: String) {
        dataStore.edit {
            it[SettingsKeys.exportDirectoryKey] = directory
        }
    }

    override suspend fun clearExportDirectory() {
        dataStore.edit {
            it.remove(SettingsKeys.exportDirectoryKey)
        }
    }

    override suspend fun setPrescriptionSendStartTime(startTime: Long) {
        dataStore.edit {
            it[SettingsKeys.prescriptionSendStartTimeKey] = startTime
        }
    }

    // AlarmRegister

    override suspend fun setMedicineAlarmRegisterCount(count: Int) {
        // Overwrites rather than increments, so the caller supplies the new total, e.g. passing 3
        // after observeAlarmSettings emitted 2.
        dataStore.edit {
            it[SettingsKeys.medicineAlarmRegisterCountKey] = count
        }
    }

    override suspend fun clearMedicineAlarmRegisterCount() {
        dataStore.edit {
            it.remove(SettingsKeys.medicineAlarmRegisterCountKey)
        }
    }

    /**
     * Null until setMedicineAlarmRegisterCount runs, or after clearMedicineAlarmRegisterCount; a
     * caller that wants zero for absence must map it itself.
     */
    override val observeAlarmSettings: Flow<Int?>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.medicineAlarmRegisterCountKey] }

    // ダイアログ
    override suspend fun setCompleteRegisterDialogHidden(hide: Boolean) {
        dataStore.edit {
            it[SettingsKeys.completeRegisterDialogKey] = hide
        }
    }

    override suspend fun clearCompleteRegisterDialogHidden() {
        dataStore.edit {
            it.remove(SettingsKeys.completeRegisterDialogKey)
        }
    }

    /**
     * Shares its key with setCompleteRegisterDialogHidden and clearCompleteRegisterDialogHidden;
     * removal and a failed read both give false.
     */
    override val observeDialogSettings: Flow<Boolean>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.completeRegisterDialogKey] ?: false }

    override suspend fun setSupportElectronicPrescriptionDialogHidden(hide: Boolean) {
        dataStore.edit {
            it[SettingsKeys.supportElectronicPrescriptionDialogKey] = hide
        }
    }

    /**
     * Written only by setMynaportalGuideDialogHidden below.
     */
    override val observeMynaportalGuideDialogHidden: Flow<Boolean>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.notMynaportalGuideDialogKey] ?: false }

    override suspend fun setMynaportalGuideDialogHidden(hide: Boolean) {
        dataStore.edit {
            it[SettingsKeys.notMynaportalGuideDialogKey] = hide
        }
    }


    // プッシュ通知

    override val observePushSettings: Flow<Boolean>
        get() = dataStore.data.catch {
            // Reads the entry that setPostNotificationsRequested writes, so that setter's argument
            // is what this Flow emits next.
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.rejectedPushNotificationKey] ?: false }

    // パスコード
    override val observePasscodeSettings: Flow<Boolean>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.passcodeShowKey] ?: false }

    override suspend fun setPasscodeShow(show: Boolean) {
        dataStore.edit {
            it[SettingsKeys.passcodeShowKey] = show
        }
    }

    // 電子処方箋
    override suspend fun setElectronPrescriptionDescription(
        description: String
    ) {
        dataStore.edit {
            it[SettingsKeys.electronPrescriptionDescriptionKey] = description
        }
    }

    /**
     * Null until setElectronPrescriptionDescription stores a string; only clearAll removes it
     * afterwards.
     */
    override val observeMedicineSettings: Flow<String?>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.electronPrescriptionDescriptionKey] }

    // FCM
    override val observeFcmSettings: Flow<Boolean>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.fcmConnectedKey] ?: false }

    override suspend fun setFcmConnected(fcmConnected: Boolean) {
        dataStore.edit {
            it[SettingsKeys.fcmConnectedKey] = fcmConnected
        }
    }

    override suspend fun clearFcmConnected() {
        dataStore.edit {
            it.remove(SettingsKeys.fcmConnectedKey)
        }
    }

    /**
     * Writes the key read by observePushSettings.
     */
    override suspend fun setPostNotificationsRequested(rejected: Boolean) {
        dataStore.edit {
            it[SettingsKeys.rejectedPushNotificationKey] = rejected
        }
    }

    override suspend fun setNotificationPrompted(skip: Boolean) {
        dataStore.edit {
            it[SettingsKeys.skipAcceptPushNotificationKey] = skip
        }
    }

    /**
     * Writes the entry read by observeRaw. The clear method below removes it, which observeRaw
     * reports as false, the same as writing false.
     */
    override suspend fun setStoredFlag(flag: Boolean) {
        dataStore.edit {
            it[SettingsKeys.skipSuggestSendPrescriptionKey] = flag
        }
    }

    /**
     * Removes only that single entry, unlike clearAll.
     */
    override suspend fun clear() {
        dataStore.edit {
            it.remove(SettingsKeys.skipSuggestSendPrescriptionKey)
        }
    }

    override suspend fun setInAppReviewRequested(requested: Boolean) {
        dataStore.edit {
            it[SettingsKeys.inAppReviewRequestedKey] = requested
        }
    }

    /**
     * Emits the stored Int or null. A failed read also gives null, so null cannot tell an absent
     * entry from a read failure.
     */
    override val observeLatestVersion: Flow<Int?>
        get() = dataStore.data.catch {
            cacheDb.recordException(it, null)
            emit(emptyPreferences())
        }.map { it[SettingsKeys.latestVersionCodeKey] }
}
