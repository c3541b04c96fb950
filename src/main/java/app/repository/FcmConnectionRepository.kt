/*
 * Registers this device's FCM token with the server and keeps a stored connected flag, so the
 * token is sent only once until the flag is reset. syncFcmToken checks the flag, fetches the token
 * and registers it, and reports any failure to the crash reporter instead of throwing.
 */
package app.repository

import app.analytics.CrashReporter
import app.api.FcmConnectionApi
import fcm.FcmManager
import app.settings.DataStorePreferences
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.request.FcmConnectionParam
import kotlinx.coroutines.flow.first

class FcmConnectionRepository(
    private val fcmConnectionApi: FcmConnectionApi,
    private val fcmManager: FcmManager,
    private val firebaseManager: CrashReporter,
    private val dataStorePreferences: DataStorePreferences,
) : LoadingGuard() {

    private suspend fun readStoredFcmToken(): Boolean {
        // Takes only the first value of the flow as the current flag.
        return dataStorePreferences.observeFcmSettings.first()
    }

    /**
     * Push通知の接続を登録する。
     */
    suspend fun registerFcmConnection(param: FcmConnectionParam) {
        fcmConnectionApi.registerFcmConnection(param)
        dataStorePreferences.setFcmConnected(true)
    }

    /**
     * FCM トークン送信処理。
     */
    suspend fun syncFcmToken() {
        try {
            if (readStoredFcmToken()) {
                return
            }

            // A null token becomes an exception, so the flag stays false and the next call
            // retries.
            val token = fcmManager.getToken() ?: throw IllegalAccessException("FCM token is null")
            fcmConnectionApi.registerFcmConnection(FcmConnectionParam(token))
            dataStorePreferences.setFcmConnected(true)
        } catch (e: Exception) {
            firebaseManager.recordException(e, null)
        }
    }

    suspend fun resetFcmSentFlag() {
        dataStorePreferences.setFcmConnected(false)
    }
}
