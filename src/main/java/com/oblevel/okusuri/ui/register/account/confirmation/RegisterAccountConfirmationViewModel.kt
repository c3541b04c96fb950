/*
 * Shows the account details entered on the earlier registration step so the user can confirm them,
 * then submits them. The shop name and an AccountsParam come from the saved state, and init copies
 * the AccountsParam fields into LiveData for display. register() disables the button and clears
 * forValidation. In a coroutine it copies any saved token into the param, calls login, clears the
 * saved token and posts GOTO_SHOP_HOME. If an ApiException is thrown, the flags are restored and
 * the exception is rethrown to requestExceptionHandler.
 */
package com.oblevel.okusuri.ui.register.account.confirmation

import app.analytics.AnalyticsScreen
import app.analytics.ItemSelectionLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.enums.SexTypeEnum
import com.oblevel.okusuri.model.base.ApiException
import com.oblevel.okusuri.rest.dto.request.AccountsParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.repository.RegisterModel

class RegisterAccountConfirmationViewModel(
    savedState: SavedStateHandle,
    private val registerModel: RegisterModel,
    private val firebaseAnalyticsManager: ItemSelectionLogger,
) : BaseViewModel() {
    /**
     * The !! means the ViewModel cannot be built unless the navigation arguments supply this key;
     * a missing value throws at construction.
     */
    val shopName: String = savedState.get<String>("KEY_SHOP_NAME")!!

    /**
     * The screen keeps and mutates this one instance: register() changes forValidation and the
     * token field before sending it.
     */
    private val accountsParam: AccountsParam = savedState.get<AccountsParam>("KEY_ACCOUNTS_PARAM")!!

    val firstNameLive = MutableLiveData<String>()
    val lastNameLive = MutableLiveData<String>()
    val firstNameKanaLive = MutableLiveData<String>()
    val lastNameKanaLive = MutableLiveData<String>()
    val sexLabelLive = MutableLiveData<String>()
    val birthDateLive = MutableLiveData<String>()
    val telLive = MutableLiveData<String>()
    val registerEnabledLive = MutableLiveData(true)

    init {
        firstNameLive.value = accountsParam.firstName
        lastNameLive.value = accountsParam.lastName
        firstNameKanaLive.value = accountsParam.firstNameKana
        lastNameKanaLive.value = accountsParam.lastNameKana
        // sexCode is used directly as an ordinal index into SexTypeEnum, so code 1 picks the
        // second constant; a code outside the enum's range throws.
        sexLabelLive.value = SexTypeEnum.values()[accountsParam.sexCode].label
        // Only the display format changes, for example "1990-04-01" becomes "1990/04/01";
        // accountsParam.birthOn itself is left as is.
        birthDateLive.value = accountsParam.birthOn.replace("-", "/")
        telLive.value = accountsParam.tel
    }

    private val eventSource = SingleEventLiveData<BaseEvent>()
    @get:JvmName("getConfirmationEvents") val events: LiveData<BaseEvent> = eventSource

    fun onBackClicked() {
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_5_5_BACK)
    }

    fun register() {
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_5_5_REGISTER)
        // Disabling the button before the request blocks repeated taps; it is enabled again only
        // on the failure paths.
        registerEnabledLive.postValue(false)
        // forValidation is false only while the real registration request is in flight; both catch
        // blocks set it back to true.
        accountsParam.forValidation = false
        refreshRequestState()
        // Exceptions escaping this block, including the rethrown ApiExceptions, reach
        // requestExceptionHandler.
        viewModelScope.launch(requestExceptionHandler) {
            try {
                syncPortalToken()
                registerModel.login(accountsParam)
            } catch (e: ApiException) {
                accountsParam.forValidation = true
                registerEnabledLive.postValue(true)
                refreshRequestState()
                throw e
            }
            try {
                registerModel.clearSavedToken()
                eventSource.postValue(BaseViewModel.BaseEvent.GOTO_SHOP_HOME)
                refreshRequestState()
            } catch (e: ApiException) {
                accountsParam.forValidation = true
                registerEnabledLive.postValue(true)
                refreshRequestState()
                throw e
            }
        }
    }

    /**
     * A null or blank saved token leaves the param's existing token value unchanged.
     */
    private suspend fun syncPortalToken() {
        val token = registerModel.getSavedToken()
        if (!token.isNullOrBlank()) {
            accountsParam.portalPrescriptionMobileAppConnectionToken = token
        }
    }
}
