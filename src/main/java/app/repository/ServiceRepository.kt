package app.repository

import app.api.ServiceApi
import app.settings.DataStorePreferences
import app.storage.TokenStore
import com.oblevel.okusuri.enums.AppSetupTypeEnum

/**
 * The launch's setup state and the dynamic-link tokens (SplashViewModel names it SplashRepository).
 */
class ServiceRepository(
    private val serviceApi: ServiceApi,
    private val preferences: TokenStore,
    private val dataStorePreferences: DataStorePreferences
) {
    /** The first setup (register or login) is done when an access token is stored. */
    fun isSetupDone(): Boolean = preferences.hasAccessToken()

    /** Waits for the service endpoint; its errors (maintenance, version) are raised as events by the API. */
    suspend fun awaitLoaded() {
        runCatching { serviceApi.getService() }
    }

    fun loadSetupType(): Int =
        if (preferences.hasAccessToken()) AppSetupTypeEnum.Normal.code else AppSetupTypeEnum.Initial.code

    /** Before the first setup, settings restored from a backup of an earlier install are dropped. */
    suspend fun ensureSetupComplete() {
        if (!preferences.hasAccessToken()) dataStorePreferences.clearAll()
    }

    fun saveKfcConnectionToken(tokenValue: String) = preferences.saveKfcConnectionToken(tokenValue)

    fun saveShopCode(shopCode: String) = preferences.saveShopCode(shopCode)

    fun savePrescriptionToken(prescriptionToken: String) = preferences.savePrescriptionToken(prescriptionToken)
}
