/*
 * Loads a URL from the repository as soon as the view model is created. On demand, it exchanges
 * the stored refresh token for an access token. It exposes each result, and the page URL set by
 * the view, through LiveData.
 */
package com.oblevel.okusuri.ui.webView

import app.analytics.CrashReporter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.model.base.ApiException
import com.oblevel.okusuri.rest.dto.response.KakariToken
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import app.repository.RefreshRepository as WebImageRepository

class WebImageViewViewModel(private val model: WebImageRepository) : BaseViewModel() {
    val resultUrlLiveData = MutableLiveData<String>()
    val tokenLiveData = MutableLiveData<KakariToken>()
    val currentUrlLiveData = MutableLiveData<String>()

    init {
        fetchUrl()
    }

    fun setUrl(url: String) {
        currentUrlLiveData.value = url
    }

    private fun fetchUrl() {
        viewModelScope.launch(coroutineContext) {
            val url = model.getUrl()
            resultUrlLiveData.postValue(url)
        }
    }

    fun fetchToken() {
        viewModelScope.launch(coroutineContext) {
            val refreshToken = model.getToken()
            // A missing or empty stored token is reported and aborts the coroutine with an
            // exception, so tokenLiveData is not updated.
            if (refreshToken.isNullOrEmpty()) {
                CrashReporter().recordException(IllegalArgumentException("リフレッシュトークンが端末に保存されていない"))
                throw ApiException.UndefinedException()
            }
            val accessToken = model.requestToken(refreshToken)
            tokenLiveData.postValue(accessToken)
        }
    }
}
