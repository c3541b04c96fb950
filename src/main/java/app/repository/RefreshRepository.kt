package app.repository

import app.api.RefreshTokenApi
import app.storage.TokenStore
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.request.RefreshParam
import com.oblevel.okusuri.rest.dto.response.KakariToken

/**
 * Tokens for the authenticated web view: the stored access token for the first load, the stored
 * refresh token, and a refresh that saves and returns the new pair.
 */
class RefreshRepository(
    private val refreshApi: RefreshTokenApi,
    private val preferences: TokenStore,
) : LoadingGuard() {

    fun getUrl(): String? = preferences.getAccessToken()

    fun getToken(): String? = preferences.getRefreshToken()

    suspend fun requestToken(refreshToken: String): KakariToken {
        val token = refreshApi.refresh(RefreshParam(refreshToken))
        preferences.saveTokens(token.accessToken, token.refreshToken)
        return token
    }
}
