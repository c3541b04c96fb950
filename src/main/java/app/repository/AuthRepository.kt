/*
 * Performs a two-step login: a password request yields a TfaToken, which is sent back with a
 * one-time code to finish. Finishing stores the access and refresh tokens, then fetches top data
 * to cache shops, patients, a device id and a description, and sets the crash reporter's user id.
 */
package app.repository

import app.analytics.CrashReporter
import app.api.OneTimePassCodeAuthApi
import app.api.PasswordAuthApi
import app.api.TfaResendApi
import app.api.TopApi
import app.cache.FavoriteShopDatabase
import app.settings.DataStorePreferences
import app.storage.TokenStore
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.request.AuthOneTimePassCodeParam
import com.oblevel.okusuri.rest.dto.request.AuthPasswordParam
import com.oblevel.okusuri.rest.dto.response.TfaToken

class AuthRepository(
    private val passwordAuthApi: PasswordAuthApi,
    private val oneTimePassCodeAuthApi: OneTimePassCodeAuthApi,
    private val tfaResendApi: TfaResendApi,
    private val topApi: TopApi,
    private val favoriteShopDatabase: FavoriteShopDatabase,
    private val firebaseManager: CrashReporter,
    private val preferences: TokenStore,
    private val dataStorePreferences: DataStorePreferences,
) : LoadingGuard() {

    suspend fun loginWithPassword(
        email: String,
        password: String,
    ): TfaToken {
        // Returns the TfaToken from the API unchanged, and the caller passes it back later as
        // loginId.
        return runWhileLoading {
            passwordAuthApi.authenticatePassword(
                AuthPasswordParam(
                    email = email,
                    password = password,
                )
            )
        }
    }

    suspend fun loginWithOneTimePassCode(
        loginId: String,
        code: String,
    ) {
        runWhileLoading {
            val response = oneTimePassCodeAuthApi.authenticateOneTimePassCode(
                AuthOneTimePassCodeParam(
                    tfaToken = loginId,
                    otpCode = code,
                )
            )

            // Tokens are stored before getTop runs, and getTop sits outside the try, so a getTop
            // failure reaches the caller while the tokens stay stored.
            preferences.saveTokens(response.accessToken, response.refreshToken)

            val topResponse = topApi.getTop()
            // Steps run in order and any exception is swallowed, including first() on an empty
            // patients list, so later steps are skipped while earlier saves remain.
            try {
                favoriteShopDatabase.saveFavoritesAndPatients(topResponse.favoriteShops, topResponse.patients)
                preferences.saveDeviceId(topResponse.deviceId)
                dataStorePreferences.setElectronPrescriptionDescription(topResponse.electronicPrescriptionDescription)
                firebaseManager.setUserId(topResponse.patients.first().id)
            } catch (_: Exception) {}
        }
    }

    suspend fun resendOneTimePassCode(loginId: String) {
        runWhileLoading {
            tfaResendApi.resendOneTimePassCode(loginId)
        }
    }
}
