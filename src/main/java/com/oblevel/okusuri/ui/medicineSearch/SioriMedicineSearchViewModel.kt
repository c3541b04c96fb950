/*
 * Searches medicines by a typed name and turns a chosen result into a web page event. search trims
 * medicineName, clears the list for input shorter than two characters or containing special
 * characters, and otherwise starts one repository request, cancelling the previous one and
 * toggling loading. onCreate seeds medicineName from saved state, and openMedicine reads
 * searchResults by index, so it depends on a search having filled the list.
 */
package com.oblevel.okusuri.ui.medicineSearch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.rest.dto.response.SioriMedicine
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicinesRepository
import app.bindingadapters.ui.StringUtils

class SioriMedicineSearchViewModel(
    savedState: SavedStateHandle,
    private val medicineSearchModel: MedicinesRepository
) : BaseViewModel() {

    /**
     * Only read once in onCreate; changes to medicineName are not copied back here.
     */
    private val savedMedicineName: MutableLiveData<String> = savedState.getLiveData("KEY_MEDICINE_NAME")
    val medicineName = MutableLiveData<String>()
    val progressVisible = MutableLiveData(true)

    // LiveData collecting search result
    val searchResults = ObservableList<SioriMedicine>()

    val loading = MutableLiveData<Boolean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        medicineName.postValue(savedMedicineName.value ?: "")
    }

    data class OtcWebPageEvent(
        val name: String,
        val url: String
    ) {
        override fun toString(): String =
            "MoveToOtcWebPageEvent(name=$name, url=$url)"
    }

    private val webPageEvent = SingleEventLiveData<OtcWebPageEvent>()
    val webPageEventLiveData: LiveData<OtcWebPageEvent> = webPageEvent

    fun openMedicine(index: Int) {
        // The index must refer to the current list; after a newer search, the same index may name
        // a different medicine.
        val item = searchResults[index]

        val url =
            "https://api.pharmacy.example/webview/siori/medicines/" + item.sioriId

        webPageEvent.postValue(
            OtcWebPageEvent(
                item.name,
                url
            )
        )
    }

    // Latest search request started by search
    private var searchJob: Job? = null

    fun search() {
        val text = medicineName.value?.trim()
        // A search still running would overwrite the newer list, and a cleared list.
        searchJob?.cancel()
        // Example: input "a " trims to "a" with length 1, so the list is cleared and no request
        // starts.
        if (text == null || text.isEmpty() || text.length < 2) {
            loading.value = false
            searchResults.clear()
            return
        }

        if (StringUtils.hasSpecialChars(text)) {
            loading.value = false
            searchResults.clear()
            return
        }

        loading.value = true
        searchJob = viewModelScope.launch(launchContext()) {
            val medicines = medicineSearchModel.getSioriMedicines(text).sioriMedicines
            // A job cancelled while its request ran stops here, so its results never replace a
            // newer list.
            ensureActive()
            searchResults.replaceItems(medicines)
            loading.postValue(false)
        }
    }
}
