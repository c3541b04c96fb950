package com.oblevel.okusuri.ui.medicineSearch

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.enums.MedicineAlarmSearchResultTypeEnum
import com.oblevel.okusuri.enums.MedicineSearchFlowTypeEnum
import com.oblevel.okusuri.rest.dto.response.MedicineAlarmSetting
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicinesRepository
import app.medicine.search.AlarmMedicineData
import app.medicine.search.MedicineData
import app.bindingadapters.ui.StringUtils
import app.bindingadapters.ui.requireValue

class MedicineSearchViewModel(
    savedState: SavedStateHandle,
    private val medicineSearchModel: MedicinesRepository
) : BaseViewModel() {
    /**
     * Contains the medicine selected for the search.
     *
     * Its medicine name is restored into [searchText] by [restoreSearchText].
     * It is cleared by [fetchMedicines] when [searchText] no longer matches it.
     */
    val searchData: MutableLiveData<MedicineData?> = savedState.getLiveData("KEY_MEDICINE_NAME")
    val searchDataLiveData: MutableLiveData<MedicineData?> get() = searchData

    /**
     * Contains medicine index using when entering search from
     * notebook's case
     */
    private val medicineIndex: Int = savedState.get<Int>("KEY_MEDICINE_INDEX") ?: 0

    /**
     * Contains alarm settings including medicine candidate list and registered
     * alarm medicine list
     */
    private val alarmSetting: MedicineAlarmSetting? =
        savedState.get("KEY_ALARM_SETTING")

    /**
     * Contains medicine searching flow type to toggle between notebook and
     * alarm while searching
     */
    private val searchFlowType: MutableLiveData<MedicineSearchFlowTypeEnum?> =
        savedState.getLiveData("KEY_MEDICINE_SEARCH_TYPE")

    // LiveData collecting user text input for search.
    val searchText: MutableLiveData<String> = MutableLiveData("")

    // LiveData collecting search result
    val searchResults = ObservableList<Any>()

    /**
     * Status of loading process when call api get search result
     */
    val loading = MutableLiveData<Boolean>()

    // Latest search request started by fetchMedicines
    private var searchJob: Job? = null

    /**
     * Collect back data received from search
     */
    data class NotebookResultEvent(
        val searchData: MedicineData,
        val index: Int,
    ) {
        override fun toString(): String =
            "FinishResultNotebookEvent(searchData=$searchData, index=$index)"
    }

    private val notebookEvent = SingleEventLiveData<NotebookResultEvent>()

    /**
     * Observe NotebookResultEvent to switch to medicine notebook flow
     */
    val notebookEventLiveData: LiveData<NotebookResultEvent> = notebookEvent


    /**
     * Get current medicine data
     */
    private fun currentSearchData(): MedicineData =
        if (searchData.value != null) searchData.requireValue()!!
        else MedicineData(
            true,
            searchText.requireValue()!!.trim(), null
        )

    /*
        Fire search result to switch to medicine notebook flow
     */
    private fun postNotebookEvent() {
        // postValue delivers the event on the main thread later, not before this method returns.
        notebookEvent.postValue(
            NotebookResultEvent(
                currentSearchData(),
                medicineIndex
            )
        )
    }

    private val resultEvent = SingleEventLiveData<AlarmMedicineData>()

    /**
     * Observe [AlarmMedicineData] to switch to medicine alarm flow
     */
    val resultLiveData: LiveData<AlarmMedicineData> = resultEvent


    private val registeredEvent =
        SingleEventLiveData<ResultCallback<Boolean>>()

    /**
     * Observe [ResultCallback] to switch to medicine alarm flow if
     * searching medicine name is in registered alarms
     */
    val registeredEventLiveData: LiveData<ResultCallback<Boolean>> =
        registeredEvent

    /**
     * Search alarm medicine:
     *
     * * First, check against medicine candidates, and
     * check if user's current search belongs to list or not
     * * If not in candidate list, check against REGISTERED medicine list
     * * If both failed, send current search keyword to check actual medicine
     */
    private fun searchAlarmMedicine() {
        // This is the selected medicine, or a manual-input entry holding the trimmed text when
        // nothing is selected.
        val data = currentSearchData()
        // Without alarm settings nothing can be matched, so the search goes straight through as
        // manual input.
        val setting = alarmSetting ?: kotlin.run {
            resultEvent.postValue(
                AlarmMedicineData(
                    MedicineAlarmSearchResultTypeEnum.MANUAL_INPUT,
                    data, null, null
                )
            )
            return
        }

        // Candidates are checked first, by exact and case-sensitive name equality. A match posts
        // MEDICINE_CANDIDATE and skips the registered-alarm check.
        setting.alarmedMedicineCandidates?.firstOrNull { it.medicineName == data.medicineName }
            ?.let {
                resultEvent.postValue(
                    AlarmMedicineData(
                        MedicineAlarmSearchResultTypeEnum.MEDICINE_CANDIDATE,
                        null, it, null
                    )
                )
                return
            }


        // A registered match posts a callback rather than a result. REGISTERED_ALARM is posted
        // only if the observer invokes it with true. With false, no result event is ever posted.
        setting.registeredAlarmedMedicines?.firstOrNull { data.medicineName == it.medicineName }
            ?.let { medicine ->
                registeredEvent.postValue(ResultCallback<Boolean> { checked ->
                    if (!checked)
                        return@ResultCallback

                    resultEvent.postValue(
                        AlarmMedicineData(
                            MedicineAlarmSearchResultTypeEnum.REGISTERED_ALARM,
                            null, null, medicine
                        )
                    )
                })
                return
            }

        resultEvent.postValue(
            AlarmMedicineData(
                MedicineAlarmSearchResultTypeEnum.MANUAL_INPUT,
                data, null, null
            )
        )
    }

    /**
     * Process search type:
     *
     * * If medicine_notebook: go to notebook
     * * If medicine_alarm: go to alarm
     */
    fun search() {
        // Null, empty or whitespace-only text never posts an event.
        if (TextUtils.isEmpty(searchText.value?.trim()))
            return

        // With no saved flow type, search does nothing.
        when (searchFlowType.value ?: return) {
            MedicineSearchFlowTypeEnum.MEDICAL_NOTE -> postNotebookEvent()
            MedicineSearchFlowTypeEnum.MEDICINE_ALARM -> searchAlarmMedicine()

            else -> {}
        }
    }

    /**
     * Request medicine search result based on [searchText]
     */
    fun fetchMedicines() {
        val curData = searchData.value
        // Editing the text away from the selected name drops the selection, so currentSearchData
        // then builds a manual-input entry from the typed text.
        if (curData != null && searchText.value != curData.medicineName)
            searchData.value = null

        // Fewer than two characters, e.g. "a", clears results without a request. The length is
        // taken before trimming, so "a " passes.
        if (searchText.requireValue()!!.length < 2) {
            // A search still running would refill the list, and never clear loading.
            searchJob?.cancel()
            loading.value = false
            searchResults.clear()
            return
        }

        val input = searchText.value
        // Input with special characters sends no request, and the previous results stay shown.
        if (input == null || StringUtils.hasSpecialChars(input)) {
            return
        }

        // Set synchronously here, but reset with postValue from inside the coroutine.
        loading.value = true
        searchJob?.cancel()
        searchJob = viewModelScope.launch(launchContext()) {
            val medicines = medicineSearchModel.getMedicines(searchText.requireValue()!!).medicines
            ensureActive()
            searchResults.replaceItems(medicines)
            loading.postValue(false)
        }
    }

    /**
     * Refills the field with the selected medicine's name. It does nothing when no selection is
     * saved.
     */
    fun restoreSearchText() {
        val curData = searchData.value ?: return
        searchText.value = curData.medicineName
    }

    init {
        // Fills the field from a selection kept in saved state. postValue defers the update until
        // after construction.
        if (searchText.value.isNullOrBlank()) {
            searchData.value?.let {
                searchText.postValue(it.medicineName)
            }
        }
    }
}
