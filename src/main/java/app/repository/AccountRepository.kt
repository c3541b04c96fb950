/*
 * Coordinates account, patient and favorite-shop operations between the remote APIs and the local
 * caches and preference stores. Most changes run inside runWhileLoading from LoadingGuard. Each of
 * those blocks calls the remote API first and only then changes local data, so a failing call
 * stops the block before the cache is touched. deleteAccount and deleteSessions both end in
 * runCleanUp, which wipes the local session state. syncTopData and updatePatient write the same
 * top response fields into the favorite-shop database, the token store and the data store.
 */
package app.repository

import app.analytics.CrashReporter
import app.api.AccountApi
import app.api.AccountDeleteApi
import app.api.AccountEmailApi
import app.api.FavoriteShopDeleteApi
import app.api.NewArrivalsClearApi
import app.api.PasswordChangeApi
import app.api.PatientApi
import app.api.PatientDeleteApi
import app.api.PatientUpdateApi
import app.api.ResendBackupApi
import app.api.SessionDeleteApi
import app.api.TopApi
import app.cache.EntireDatabase
import app.cache.FavoriteShopDatabase
import app.cache.MedicalChartDatabase
import app.cache.MedicalNotebookDatabase
import app.cache.MedicineAlarmStampDateDatabase
import app.cache.MessageDatabase
import app.cache.PatientDatabase
import fcm.FcmManager
import app.settings.DataStorePreferences
import app.storage.TokenStore
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.AccountEmailParam
import com.oblevel.okusuri.rest.dto.request.PasswordParam
import com.oblevel.okusuri.rest.dto.request.PatientParam
import com.oblevel.okusuri.rest.dto.request.ResendParam
import com.oblevel.okusuri.rest.dto.response.Top
import kotlinx.coroutines.flow.first

/**
 * The constructor holds one API client per endpoint, along with the cache databases and stores
 * that each operation updates after its remote call succeeds.
 */
class AccountRepository(
    private val topApi: TopApi,
    private val patientsApi: PatientApi,
    private val patientsPatchApi: PatientUpdateApi,
    private val shopsDeleteApi: FavoriteShopDeleteApi,
    private val passwordApi: PasswordChangeApi,
    private val accountGetApi: AccountApi,
    private val resendApi: ResendBackupApi,
    private val patientsDeleteApi: PatientDeleteApi,
    private val accountsDeleteApi: AccountDeleteApi,
    private val accountsEmailApi: AccountEmailApi,
    private val accountsSessionsDeleteApi: SessionDeleteApi,
    private val patientDatabase: PatientDatabase,
    private val favoriteShopDatabase: FavoriteShopDatabase,
    private val messageDatabase: MessageDatabase,
    private val medicalChartDatabase: MedicalChartDatabase,
    private val medicalNotebookDatabase: MedicalNotebookDatabase,
    private val medicineAlarmStampDateDatabase: MedicineAlarmStampDateDatabase,
    private val newArrivalsDeleteApi: NewArrivalsClearApi,
    private val entireDatabase: EntireDatabase,
    private val dataStorePreferences: DataStorePreferences,
    private val fcmManager: FcmManager,
    private val firebaseManager: CrashReporter,
    private val preferences: TokenStore
) : LoadingGuard() {

    /**
     * Cleanup runs only after the server deletion returns, so if that call throws, the local
     * session and caches stay as they were.
     */
    suspend fun deleteAccount() {
        runWhileLoading {
            accountsDeleteApi.deleteAccount()
            runCleanUp()
        }
    }

    /**
     * Only the remote new-arrivals clear endpoint is called here; no local preference store is
     * written.
     */
    suspend fun clearDataStorePreferences() {
        runWhileLoading {
            newArrivalsDeleteApi.clearNewArrivals()
        }
    }

    /**
     * The same id serves as the key for the remote delete and for all four local stores, so the
     * patient's chart, notebook and alarm stamps are removed together with the patient.
     */
    suspend fun deletePatientData(id: Int) {
        runWhileLoading {
            patientsDeleteApi.deletePatient(id)
            patientDatabase.deletePatient(id)
            medicalChartDatabase.deleteMedicalChart(id)
            medicalNotebookDatabase.deleteMedicalNotebook(id)
            medicineAlarmStampDateDatabase.deleteMedicineAlarmStamp(id)
        }
    }

    /**
     * Messages are deleted by the shop id, so the conversation cache for that shop goes away
     * together with the favorite.
     */
    suspend fun deleteShopData(id: Int) {
        runWhileLoading {
            shopsDeleteApi.deleteFavoriteShop(id)
            favoriteShopDatabase.deleteFavoriteShop(id)
            messageDatabase.deleteMessages(id)
        }
    }

    /**
     * Only the first value emitted by observe is returned, and then collection stops. This call is
     * not wrapped in the loading guard.
     */
    suspend fun collectPreferences() =
        dataStorePreferences.observe().first()

    suspend fun deleteSessions() {
        runWhileLoading {
            accountsSessionsDeleteApi.deleteSession()
            runCleanUp()
        }
    }

    /**
     * This runs outside runWhileLoading. If the fetch throws, nothing is saved; if a save throws,
     * the writes before it remain.
     */
    suspend fun syncTopData(): Top {
        val model = topApi.getTop()
        favoriteShopDatabase.saveFavoritesAndPatients(model.favoriteShops, model.patients)
        preferences.saveDeviceId(model.deviceId)
        dataStorePreferences.setElectronPrescriptionDescription(model.electronicPrescriptionDescription)

        return model
    }

    /** Fetches the current account info. */
    suspend fun fetchAccount() = runWhileLoading {
        accountGetApi.fetchAccount()
    }

    suspend fun resendVerification(email: String) {
        runWhileLoading { resendApi.resendBackup(ResendParam(email)) }
    }

    /**
     * This is a local preference change only; no API is called.
     */
    suspend fun updateNotificationFlag(enabled: Boolean) {
        dataStorePreferences.setNotificationEnabled(enabled)
    }

    suspend fun changePassword(currentPassword: String, newPassword: String) {
        runWhileLoading {
            passwordApi.changePassword(
                PasswordParam(currentPassword, newPassword)
            )
        }
    }

    /**
     * Sends the patient to the API and caches the returned patient locally.
     */
    suspend fun addPatient(patientParam: PatientParam): Patient =
        runWhileLoading {
            // The patient returned by the API, not the request parameter, is what gets cached, so
            // the local row carries the server's values.
            val patient = patientsApi.fetchPatient(patientParam)
            patientDatabase.savePatient(patient)
            patient
        }

    suspend fun changeEmail(newEmail: String) {
        runWhileLoading {
            accountsEmailApi.addAccountEmail(AccountEmailParam(newEmail))
        }
    }

    // ---- helpers ------------------------------------------------------------

    private suspend fun runCleanUp() {
        // Failures while removing the push token are recorded and swallowed so the local wipe
        // below still runs. If deleteToken throws, setFcmConnected(false) is skipped.
        try {
            fcmManager.deleteToken()
            dataStorePreferences.setFcmConnected(false)
        } catch (e: Exception) {
            firebaseManager.recordException(e, null)
        }

        // Clear local data
        entireDatabase.clearAllCaches()
        // All stored preferences are cleared after the caches, then the token store is logged out.
        dataStorePreferences.clearAll()
        preferences.logout()
        // The crash reporter's user id is cleared so later reports are not tied to the account.
        firebaseManager.setUserId(null)
    }

    /**
     * Updates an existing patient and refreshes local cache from top API.
     */
    suspend fun updatePatient(patientId: Int, patientParam: PatientParam) {
        // These steps repeat syncTopData's writes inside the loading guard, and the fetched model
        // is discarded.
        runWhileLoading {
            patientsPatchApi.updatePatient(patientId, patientParam)
            val model = topApi.getTop()
            favoriteShopDatabase.saveFavoritesAndPatients(model.favoriteShops, model.patients)
            preferences.saveDeviceId(model.deviceId)
            dataStorePreferences.setElectronPrescriptionDescription(model.electronicPrescriptionDescription)
        }
    }
}
