/*
 * Keeps the account shown on the account-management screen and turns button presses into events
 * for the view to observe. The account is restored from saved state, or fetched from the
 * repository in onStart if it is missing. emailLiveData follows accountState. triggerConfirm posts
 * a callback, and the view must call it with the user's answer. On true, the callback calls
 * resendVerification with the current email and then posts the delete event.
 */
package com.oblevel.okusuri.ui.myPage.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import app.bindingadapters.ui.requireValue
import app.livedata.SingleEventLiveData
import app.repository.AccountRepository
import com.oblevel.okusuri.rest.dto.response.Account
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class UnauthedAccountManageViewModel(
    savedState: SavedStateHandle,
    private val myPageModel: AccountRepository
) : BaseViewModel() {

    /**
     * as? gives null when the key is absent or holds something other than an Account, and a null
     * here makes onStart fetch the account.
     */
    val accountState = MutableLiveData<Account?>(savedState.get<Any>("KEY_ACCOUNT") as? Account)

    /**
     * The value is seeded from accountState at once because addSource only relays changes while
     * this mediator has an active observer; a null account maps to "".
     */
    val emailLiveData : LiveData<String> = MediatorLiveData<String>().apply {
        value= accountState.value?.email.orEmpty()
        addSource(accountState){
            value= it?.email.orEmpty()
        }
    }

    /**
     * Every event is sent with postValue, so triggers may be called off the main thread, though
     * two posts before dispatch keep only the last.
     */
    private val loginEvent= SingleEventLiveData<BaseEvent>()

    val loginEventLive: LiveData<BaseEvent> = loginEvent

    private val confirmEvent= SingleEventLiveData<ResultCallback<Boolean>>()
    val confirmEventLive: LiveData<ResultCallback<Boolean>> = confirmEvent

    private val deleteEvent= SingleEventLiveData<BaseEvent>()
    val deleteEventLive: LiveData<BaseEvent> = deleteEvent

    private val backEvent= SingleEventLiveData<BaseEvent>()
    val backEventLive: LiveData<BaseEvent> = backEvent

    private val cancelEvent= SingleEventLiveData<BaseEvent>()
    val cancelEventLive: LiveData<BaseEvent> = cancelEvent



    fun triggerBack(){
        backEvent.postValue(BaseEvent)
    }
    fun triggerLogin(){
        loginEvent.postValue(BaseEvent)
    }

    fun triggerConfirm(){
        // The callback casts its argument to Boolean, so passing anything else throws
        // ClassCastException.
        confirmEvent.postValue(ResultCallback {
            deleteAfterConfirm(it as Boolean)
        })
    }

    private fun deleteAfterConfirm(confirmed: Boolean){
        if(confirmed.not())
            return

        // The deleteEvent is posted only after resendVerification returns; if it throws, no event
        // is posted.
        viewModelScope.launch(coroutineContext) {
            myPageModel.resendVerification(emailLiveData.requireValue())
            deleteEvent.postValue(BaseEvent)
        }
    }

    private fun loadAccount(){
        viewModelScope.launch(coroutineContext){
            accountState.postValue(myPageModel.fetchAccount())
        }
    }

    /**
     * If fetchAccount yields null, the state stays null and the fetch repeats on the next start.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if(accountState.value==null)
            loadAccount()
    }

    fun triggerCancel(){
        cancelEvent.postValue(BaseEvent)
    }
}
