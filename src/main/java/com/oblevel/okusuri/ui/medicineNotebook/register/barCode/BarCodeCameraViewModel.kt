/*
 * Turns a scanned JAN code or a manual-input request into one-shot events for the camera screen.
 * The patient comes from saved state, and both actions set isScanned before emitting. The search
 * result event pairs the patient with the OtcMedicine returned by the repository.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register.barCode

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.livedata.SingleEventLiveData
import app.repository.MedicinesRepository
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.response.OtcMedicine
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class BarCodeCameraViewModel(
    savedState: SavedStateHandle,
    private val medicineSearchModel: MedicinesRepository
) : BaseViewModel() {
    /**
     * Throws during construction if the saved state has no "KEY_PATIENT" entry.
     */
    val patient: Patient = savedState.get<Patient>("KEY_PATIENT")!!

    private val navigationEvent = SingleEventLiveData<BaseViewModel.BaseEvent>()

    val navigationEvents: LiveData<BaseViewModel.BaseEvent> = navigationEvent

    private val otcMedicineEvent = SingleEventLiveData<MoveToOtcMedicineResultEvent>()

    val otcMedicineEvents: LiveData<MoveToOtcMedicineResultEvent> = otcMedicineEvent

    fun searchByJanCode(janCode: String) {
        // The flag is set before the lookup starts, not when its result arrives.
        isScanned = true
        viewModelScope.launch(coroutineContext) {
            // If getOtcMedicines throws, this post is skipped and no result event is emitted.
            otcMedicineEvent.postValue(
                MoveToOtcMedicineResultEvent(
                    patient,
                    medicineSearchModel.getOtcMedicines(janCode)
                )
            )
        }
    }

    fun openManualInput() {
        isScanned = true
        navigationEvent.postValue(BaseViewModel.BaseEvent.Default)
    }

    var isScanned = false

    data class MoveToOtcMedicineResultEvent(val patient: Patient, val otcMedicine: OtcMedicine)
}
