/*
 * Lets the user edit three default medicine-alarm times held in a list, and saves the whole list
 * through the repository after each change. The starting times are read from the SavedStateHandle
 * during construction. An edit posts an event with the current value and a callback, and the
 * callback writes the chosen time into its slot and saves.
 */
package com.oblevel.okusuri.ui.myPage.medicineAlarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicineAlarmDefaultTimeRepository
import com.oblevel.okusuri.rest.dto.base.MedicineAlarmDefaultTime
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MedicineAlarmDefaultTimeEditViewModel(
    savedState: SavedStateHandle,
    private val repository: MedicineAlarmDefaultTimeRepository,
) : BaseViewModel() {

    data class EditAlarmTimeEvent(
        val time: String,
        val result: ResultCallback<String>,
    )

    /**
     * Has no default, so a missing entry leaves the list empty and loadAlarmTimes does nothing.
     */
    private val defaultTime = savedState.getLiveData<MedicineAlarmDefaultTime>("KEY_DEFAULT_TIME")

    val alarmTimeItems = ObservableList<String>()

    private val editEvent = SingleEventLiveData<EditAlarmTimeEvent>()
    val editAlarmTime: LiveData<EditAlarmTimeEvent> = editEvent

    init { loadAlarmTimes() }

    private fun saveDefaultTime() {
        // Wraps the current list in a new object and saves it in a coroutine, so every edit sends
        // all of the times.
        val defaultTime = MedicineAlarmDefaultTime(alarmTimeItems)
        viewModelScope.launch(coroutineContext) {
            repository.updateDefaultTime(defaultTime)
        }
    }

    private fun loadAlarmTimes() {
        val defaultTime = defaultTime.value ?: return
        defaultTime.alarmTimes?.let { alarmTimeItems.replaceItems(it) }
    }

    private fun setFirstAlarmTime(time: String) {
        // The setters and edit handlers use indices 0 to 2, so the list must hold at least three
        // times.
        alarmTimeItems[0] = time
        saveDefaultTime()
    }

    private fun setSecondAlarmTime(time: String) {
        alarmTimeItems[1] = time
        saveDefaultTime()
    }

    private fun setThirdAlarmTime(time: String) {
        alarmTimeItems[2] = time
        saveDefaultTime()
    }

    fun onEditFirstAlarmTime() {
        editEvent.postValue(EditAlarmTimeEvent(alarmTimeItems[0], ResultCallback<String> { setFirstAlarmTime(it) }))
    }

    fun onEditSecondAlarmTime() {
        editEvent.postValue(EditAlarmTimeEvent(alarmTimeItems[1], ResultCallback<String> { setSecondAlarmTime(it) }))
    }

    fun onEditThirdAlarmTime() {
        editEvent.postValue(EditAlarmTimeEvent(alarmTimeItems[2], ResultCallback<String> { setThirdAlarmTime(it) }))
    }
}
