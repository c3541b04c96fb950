/*
 * Holds the state and one-shot events for the signed-in account screen. The account comes from the
 * saved state under KEY_ACCOUNT or, when that is missing, is fetched in onStart, and emailState
 * follows its address. Row clicks post one of four events that the screen observes. The toast
 * event carries a callback; when it is answered with true, the code reads the alarm count, deletes
 * the sessions and then posts the count through alarmResultEventLive.
 */
package com.oblevel.okusuri.ui.myPage.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import app.livedata.SingleEventLiveData
import app.repository.AccountRepository
import app.repository.MedicineAlarmScheduleRepository
import com.oblevel.okusuri.rest.dto.response.Account
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * アカウント管理画面 認証済み
 */
class AuthedAccountManageViewModel(
    savedState: SavedStateHandle,
    /** 個人情報操作 */
    private val myPageModel: AccountRepository,
    /** お薬アラーム操作 */
    private val alarmModel: MedicineAlarmScheduleRepository
) : BaseViewModel() {
    /** アカウント情報 */
    val accountState: MutableLiveData<Account?> =
        MutableLiveData(savedState.get<Any>("KEY_ACCOUNT") as? Account)

    /** メールアドレス */
    val emailState: LiveData<String?> =
        MediatorLiveData<String?>().apply {
            // Set at once so the address exists before any observer attaches. A null account or
            // email becomes the empty string, so in practice the value is never null.
            value = accountState.value?.email ?: ""
            addSource(accountState) { value = it?.email ?: "" }
        }

    /** アカウント削除イベント */
    private val deleteEvent = SingleEventLiveData<BaseEvent>()
    val deleteEventLive: LiveData<BaseEvent> = deleteEvent

    private val mailEvent = SingleEventLiveData<ResultCallback<Boolean>>()
    val mailEventLive: LiveData<ResultCallback<Boolean>> = mailEvent

    private val alarmEvent = SingleEventLiveData<BaseEvent>()
    val alarmEventLive: LiveData<BaseEvent> = alarmEvent

    /** 確認イベント */
    private val confirmEvent = SingleEventLiveData<BaseEvent>()
    val confirmEventLive: LiveData<BaseEvent> = confirmEvent

    /** 結果コールバックイベント */
    private val toastEvent = SingleEventLiveData<ResultCallback<Boolean>>()
    val toastEventLive: LiveData<ResultCallback<Boolean>> = toastEvent

    /** アラーム値の通知イベント */
    private val alarmResultEvent = SingleEventLiveData<Int>()
    val alarmResultEventLive: LiveData<Int> = alarmResultEvent

    /** 画面終了イベント */
    private val finishEvent = SingleEventLiveData<BaseEvent>()
    val finishEventLive: LiveData<BaseEvent> = finishEvent

    /**
     * Runs only when the callback is answered with true; false does nothing. The count is read
     * before deleteSessions, and the event is posted only after both steps finish.
     */
    private fun handleAlarmChanged(isSuccess: Boolean) {
        if (isSuccess) {
            viewModelScope.launch(coroutineContext) {
                val alarmCount = alarmModel.loadDataStoreValue()
                myPageModel.deleteSessions()
                alarmResultEvent.postValue(alarmCount)
            }
        }
    }

    /**
     * 画面終了イベントを通知する
     */
    fun postFinishEvent() {
        // postValue lets these methods be called from any thread, and observers get the event on
        // the main thread.
        finishEvent.postValue(BaseEvent)
    }

    /**
     * 結果コールバックを通知する（true を受け取るとアラーム値を取得してセッションを削除する）
     */
    fun postToastEvent() {
        // The posted lambda is the ResultCallback. The observer decides when to call it, and only
        // that call reaches handleAlarmChanged.
        toastEvent.postValue { isSuccess -> handleAlarmChanged(isSuccess as Boolean) }
    }

    /**
     * アカウント削除イベントを通知する
     */
    fun postDeleteEvent() {
        deleteEvent.postValue(BaseEvent)
    }

    /**
     * 確認イベントを通知する
     */
    fun postConfirmEvent() {
        confirmEvent.postValue(BaseEvent)
    }

    // The layout's rows call these: the address row (titled with the masked address), the
    // password row, the alarm row and the delete row.
    val name: LiveData<String?> get() = emailState
    /**
     * Each row maps to one event: one to delete, two to confirm, three to the toast callback and
     * four to finish. Swapping these lines changes what a row does.
     */
    fun onItemOneClick() = postDeleteEvent()
    fun onItemTwoClick() = postConfirmEvent()
    fun onItemThreeClick() = postToastEvent()
    fun onRowFourClick() = postFinishEvent()

    private fun loadAccount() {
        viewModelScope.launch(coroutineContext) {
            val account = myPageModel.fetchAccount()
            // postValue works on whatever thread the coroutine resumes on. emailState updates
            // through its source.
            accountState.postValue(account)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Loads only when no account came from saved state or an earlier fetch. A null result
        // leaves the state null, so the next onStart tries again.
        if (accountState.value == null) loadAccount()
    }
}
