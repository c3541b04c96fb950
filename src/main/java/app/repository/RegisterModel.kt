/*
 * Handles the account-registration flow: shop lookup and search, account creation, password reset,
 * backups, favourite shops and several one-shot tokens kept in TokenStore. Most network calls run
 * inside runWhileLoading, inherited from LoadingGuard. login is the central path: it creates the
 * account, stores the tokens, fetches the top data and caches favourites, patients, device id and
 * flags before returning the tokens. TokenStore is the shared state, holding the auth tokens,
 * prescription token, KFC connection token and shop code that the other methods read or clear.
 */
package app.repository

import app.analytics.CrashReporter
import android.os.Build
import app.api.AccountBackupApi
import app.api.AccountCreateApi
import app.api.DynamicLinkApi
import app.api.FavoriteShopApi
import app.api.FcmConnectionApi
import app.api.KfcConnectionTokenApi
import app.api.PasswordResetApi
import app.api.ShopApi
import app.api.ShopSearchApi
import app.api.TopApi
import app.cache.FavoriteShopDatabase
import com.oblevel.okusuri.model.base.ApiException
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.AccountBackupsParam
import com.oblevel.okusuri.rest.dto.request.AccountsParam
import com.oblevel.okusuri.rest.dto.request.FcmConnectionParam
import com.oblevel.okusuri.rest.dto.request.PasswordResetParam
import com.oblevel.okusuri.rest.dto.request.ShopPostParam
import com.oblevel.okusuri.rest.dto.response.KakariToken
import com.oblevel.okusuri.rest.dto.response.KfcConnectionTokens
import com.oblevel.okusuri.rest.dto.response.Shop
import com.oblevel.okusuri.rest.dto.response.SearchedShop
import fcm.FcmManager
import app.settings.DataStorePreferences
import app.storage.TokenStore

class RegisterModel(
    private val shopsApi: ShopApi,
    private val shopSearchApi: ShopSearchApi,
    private val accountsApi: AccountCreateApi,
    private val accountBackupsApi: AccountBackupApi,
    private val favoriteShopPostApi: FavoriteShopApi,
    private val passwordResetApi: PasswordResetApi,
    private val topApi: TopApi,
    private val fcmManager: FcmManager,
    private val fcmConnectionApi: FcmConnectionApi,
    private val kfcConnectionTokensApi: KfcConnectionTokenApi,
    private val favoriteShopDatabase: FavoriteShopDatabase,
    private val firebaseManager: CrashReporter,
    private val dynamicLinkTokenApi: DynamicLinkApi,
    private val preferences: TokenStore,
    private val dataStorePreferences: DataStorePreferences
) : LoadingGuard() {

    suspend fun getShop(
        shopCode: String
    ): Shop? = runWhileLoading {
        // The returned Shop is copied so its code always equals the code that was requested.
        shopsApi.getShop(shopCode).copy(code = shopCode)
    }

    suspend fun searchShops(
        addressCode: String,
        qrBasicInformation: String
    ): List<SearchedShop> = runWhileLoading {
        shopSearchApi.searchShops(addressCode, qrBasicInformation).shops
    }

    suspend fun login(param: AccountsParam): KakariToken? = runWhileLoading {
        val tokens = accountsApi.createAccount(param)

        // In validation mode the tokens are returned without being persisted and without any
        // follow-up calls.
        if (param.forValidation) return@runWhileLoading tokens

        // Tokens are saved before the top request, so they stay stored even if the later steps
        // fail.
        preferences.saveTokens(tokens.accessToken, tokens.refreshToken)

        // getTop sits outside the try, so any exception it throws leaves login, even though the
        // tokens are already saved.
        val top = topApi.getTop()
        try {
            favoriteShopDatabase.saveFavoritesAndPatients(top.favoriteShops, top.patients)
            preferences.saveDeviceId(top.deviceId)
            dataStorePreferences.setElectronPrescriptionDescription(top.electronicPrescriptionDescription)

            // first() throws NoSuchElementException on an empty patient list; that is not an
            // ApiException, so the catch below does not stop it.
            val patient = top.patients.first()
            firebaseManager.setUserId(patient.id)

            // Register the FCM token with the server
            registerFcmToken()

            // TIRAMISU is API 33, so the post-notifications flag is reset only on those devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dataStorePreferences.setPostNotificationsRequested(false)
            }
            dataStorePreferences.setNotificationPrompted(false)
        } catch (e: ApiException) {
            // Tokens are already saved at this point
        }

        // The tokens are returned even when the cache steps above ended with an ApiException.
        tokens
    }

    suspend fun resetPassword(address: String) {
        runWhileLoading {
            passwordResetApi.resetPassword(PasswordResetParam(address))
        }
    }

    suspend fun postAccountBackup(param: AccountBackupsParam) {
        runWhileLoading {
            accountBackupsApi.createAccountBackup(param)
        }
    }

    suspend fun addFavoriteShop(code: Int): FavoriteShop? = runWhileLoading {
        val shop = favoriteShopPostApi.postFavoriteShop(ShopPostParam(code))
        // The shop reaches the local database only after the server post has succeeded.
        favoriteShopDatabase.insert(shop)
        shop
    }

    fun unlinkPatient(patient: Patient) {
        // Any exception from setting the user id is swallowed, so this call never throws.
        try {
            firebaseManager.setUserId(patient.id)
        } catch (e: Exception) {
        }
    }

    suspend fun registerDynamicLinkToken() {
        // With no stored prescription token this does nothing; it is not wrapped in
        // runWhileLoading.
        val token = preferences.getPrescriptionToken() ?: return
        dynamicLinkTokenApi.connectDynamicLink(token)
    }

    suspend fun loadKfcConnectionTokens(): KfcConnectionTokens? {
        // Returns null when no token is stored. The token is cleared only after a successful
        // fetch, so after a failure it stays for a retry.
        val token = preferences.getKfcConnectionToken() ?: return null
        return runWhileLoading {
            val body = kfcConnectionTokensApi.getKfcConnectionTokens(token)
            preferences.clearKfcConnectionToken()
            body
        }
    }

    suspend fun getCurrentShop(): Shop? {
        val tag = preferences.getShopCode() ?: return null
        return getShop(tag)
    }

    fun getSavedToken(): String? = preferences.getPrescriptionToken()

    fun clearSavedToken() {
        preferences.clearPrescriptionToken()
    }

    fun clearSession() {
        // Only the shop code is cleared; tokens are kept.
        preferences.clearShopCode()
    }

    private suspend fun registerFcmToken() {
        try {
            // A null FCM token returns early and leaves the connected flag unset.
            val token = fcmManager.getToken() ?: return
            fcmConnectionApi.registerFcmConnection(FcmConnectionParam(token))
            // The flag is set only after registration succeeds; any failure is swallowed so login
            // continues.
            dataStorePreferences.setFcmConnected(true)
        } catch (e: Exception) {
            // Best-effort
        }
    }
}
