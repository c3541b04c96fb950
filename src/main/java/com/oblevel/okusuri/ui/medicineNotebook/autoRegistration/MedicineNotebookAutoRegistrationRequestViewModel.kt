/*
 * Runs a screen where the user picks patients from a saved auto-registration request and
 * subscribes them to it. The request comes from saved state, and on first start its patients
 * become toggle items; each toggle recomputes hasSelection. submitRegistration sends the ids of
 * the checked patients and reports success or failure once through result. finish posts a default
 * event on the base class's singleEvent.
 */
package com.oblevel.okusuri.ui.medicineNotebook.autoRegistration

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.AutoRegistrationUseCase
import app.viewmodel2.RequestablePatientItem
import model.AutoRegistrationRequest
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookAutoRegistrationSubscriptionParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MedicineNotebookAutoRegistrationRequestViewModel(
    savedState: SavedStateHandle,
    private val registrationModel: AutoRegistrationUseCase
) : BaseViewModel(), RequestablePatientItem.PatientToggleListener {

    /**
     * Read once at construction; the !! throws if saved state has no entry under KEY_REQUEST, so
     * the screen must be opened with one.
     */
    val request: AutoRegistrationRequest = savedState.get(KEY_REQUEST)!!

    val patients = ObservableList<RequestablePatientItem>()

    val hasSelection = MutableLiveData(false)

    // Name and sub name joined by an ideographic space; the sub name is left out when blank
    val title: String = request.subName.let {
        if (it.isNullOrBlank()) request.name else request.name + "　" + request.subName
    }

    // Read by MedicineNotebookAutoRegistrationBinding2: the list.
    val items get() = patients

    private val mutableResult = SingleEventLiveData<Boolean>()

    val result: LiveData<Boolean> = mutableResult

    private fun loadPatients() {
        // Runs on start while the list is empty and fills it with fresh items built from the request.
        patients.replaceItems(request.patients.map { RequestablePatientItem(this, it) })
        updateHasSelection()
    }

    private fun updateHasSelection() {
        // True when at least one item is checked, and false for an empty list.
        hasSelection.value = patients.any { it.checkedFlag.get() }
    }

    /**
     * Each item built in loadPatients gets this view model as its listener, so every toggle keeps
     * hasSelection in step.
     */
    override fun onPatientToggled() {
        updateHasSelection()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The check keeps existing items and their checked states across later starts instead of
        // replacing them with new items.
        if (patients.none()) loadPatients()
    }

    fun finish() {
        singleEvent.postValue(BaseEvent.Default)
    }

    fun submitRegistration() {
        val patientIds = patients.filter { it.checkedFlag.get() }.map { it.patient.patientId }
        // With nothing checked, no request is sent and result emits nothing.
        if (patientIds.isEmpty()) return
        viewModelScope.launch(coroutineContext) {
            try {
                registrationModel.subscribeAutoRegistration(
                    request.id,
                    MedicalNotebookAutoRegistrationSubscriptionParam(patientIds)
                )
                mutableResult.postValue(true)
            } catch (e: Exception) {
                mutableResult.postValue(false)
            }
        }
    }

    companion object {
        const val KEY_REQUEST = "KEY_REQUEST"
    }
}
