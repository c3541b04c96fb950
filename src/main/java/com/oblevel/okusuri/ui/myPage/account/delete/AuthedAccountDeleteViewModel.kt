/*
 * Runs a deletion screen where removal is gated by an agreement flag. onDeleteClick posts a
 * confirmation callback for the view to invoke. On true, the callback reads a stored value from
 * the alarm repository, deletes the account and then posts that value as the result.
 */
package com.oblevel.okusuri.ui.myPage.account.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import app.bindingadapters.ui.requireValue
import app.livedata.SingleEventLiveData
import app.repository.AccountRepository
import app.repository.MedicineAlarmScheduleRepository
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class AuthedAccountDeleteViewModel(
    private val myPageModel: AccountRepository,
    private val alarmModel: MedicineAlarmScheduleRepository
) : BaseViewModel() {

    /**
     * Starts false, so onDeleteClick does nothing until toggleAgreed has run once.
     */
    val agreed = MutableLiveData(false)

    private val deleteEvent= SingleEventLiveData<ResultCallback<Boolean>>()
    val deleteEventLive: LiveData<ResultCallback<Boolean>> = deleteEvent

    private val resultEvent= SingleEventLiveData<Int>()
    val resultEventLive: LiveData<Int> = resultEvent

    fun toggleAgreed(){
        // Uses setValue, so it must be called on the main thread.
        agreed.value=agreed.requireValue().not()
    }

    fun postBack(){
        // singleEvent and BaseEvent come from BaseViewModel.
        singleEvent.postValue(BaseEvent)
    }

    fun onDeleteClick(){
        if(agreed.requireValue())
            deleteEvent.postValue(ResultCallback {
                deleteAfterConfirm(it as Boolean)
            })
    }

    private fun deleteAfterConfirm(confirmed : Boolean){
        if(confirmed){
            viewModelScope.launch(coroutineContext) {

                // Read before deleteAccount, and the result is posted only after both calls
                // return; if either throws, no result is posted.
                val alarmId = alarmModel.loadDataStoreValue()

                myPageModel.deleteAccount()

                resultEvent.postValue(alarmId ?: 0) // no count stored: no alarms to cancel
            }
        }
    }

}
