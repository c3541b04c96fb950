/*
 * Confirms registration of a Mynaportal import into a patient's notebook. The patient and import
 * result are read from saved state at construction. confirmRegistration sends the patient id and
 * the import's slug to the repository, then posts the patient as a one-shot result. emitPatient
 * posts the same patient on a separate stream.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.livedata.SingleEventLiveData
import app.repository.MynaportalRepository
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.response.MynaportalImportResult
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MynaportalConfirmRegistrationViewModel(
    savedState: SavedStateHandle,
    private val mynaportalModel: MynaportalRepository
) : BaseViewModel() {
    val patient: Patient = savedState.get<Patient>("KEY_PATIENT")!!

    /**
     * Throws if "KEY_IMPORT_RESULT" is missing, and only its slug is used.
     */
    val importResult: MynaportalImportResult = savedState.get<MynaportalImportResult>("KEY_IMPORT_RESULT")!!

    private val registrationResult = SingleEventLiveData<Patient>()

    val registrationResults: LiveData<Patient> = registrationResult

    private val patientEvent = SingleEventLiveData<Patient>()

    val patientEvents: LiveData<Patient> = patientEvent

    fun emitPatient() {
        patientEvent.postValue(patient)
    }

    fun confirmRegistration() {
        viewModelScope.launch(coroutineContext) {
            mynaportalModel.registerNotebook(patient.id, importResult.slug)
            // Posted only after registerNotebook returns, so a failure there emits no result.
            registrationResult.postValue(patient)
        }
    }
}
