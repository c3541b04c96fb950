package com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal

import callback.ResultCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.requireValue
import app.dialog.MynaportalGuideDialogFragment.GuideAction
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MynaportalRepository
import app.repository.TopRepository
import com.oblevel.okusuri.enums.ErrorTypeEnum
import com.oblevel.okusuri.model.base.ApiException
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.MynaportalTokenParam
import com.oblevel.okusuri.rest.dto.response.MynaportalImportResult
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MynaportalPatientSelectViewModel(
    savedState: SavedStateHandle,
    private val cacheModel: TopRepository,
    private val mynaportalModel: MynaportalRepository,
) : BaseViewModel() {

    /**
     * The register hub's patient; none when the portal's answer opens a new screen (the one that opened its page is gone).
     */
    private val initialPatient: Patient? = savedState.get("KEY_PATIENT")

    val selectedPatient = MutableLiveData<Patient>()

    private val patients = ObservableList<Patient>()

    private val _newPatientSelected = SingleEventLiveData<BaseEvent>()
    val newPatientSelected: LiveData<BaseEvent> = _newPatientSelected

    private val _showSelectPatientDialog = SingleEventLiveData<ShowSelectPatientDialogEvent>()
    val showSelectPatientDialog: LiveData<ShowSelectPatientDialogEvent> = _showSelectPatientDialog

    private val _mynaportalAccessDenied = SingleEventLiveData<Int>()
    val mynaportalAccessDenied: LiveData<Int> = _mynaportalAccessDenied

    /** The patient whose Mynaportal linkage page opens. */
    private val _openLinkage = SingleEventLiveData<Int>()
    val openLinkage: LiveData<Int> = _openLinkage

    private val _moveToConfirmRegistration =
        SingleEventLiveData<MoveToMynaportalConfirmRegistrationEvent>()
    val moveToConfirmRegistration: LiveData<MoveToMynaportalConfirmRegistrationEvent> =
        _moveToConfirmRegistration

    private val _patientWithoutImport = SingleEventLiveData<Patient>()
    val patientWithoutImport: LiveData<Patient> = _patientWithoutImport

    private val _patientPicked = SingleEventLiveData<BaseEvent>()
    val patientPicked: LiveData<BaseEvent> = _patientPicked

    private val _errorMessage = SingleEventLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun postErrorMessage(errorMessage: String) {
        _errorMessage.postValue(errorMessage)
    }

    fun onCodeEntered(code: String) {
        setLoading(true)
        // The code is registered for the selected patient, the one whose linkage page opened.
        viewModelScope.launch(exceptionHandler) {
            // A new screen has no choice yet: the account's first patient, as loadPatients chooses.
            if (selectedPatient.value == null) selectedPatient.value = cacheModel.fetchPatients().first()
            // The async block is awaited at once, so import starts only after the token is
            // registered. If registration throws, the import is skipped and the exception handler
            // receives the error; a refused code was said and ends here.
            val registerToken = async { registerToken(code) }
            if (registerToken.await()) importSelectedPatient()
        }
    }

    /** The guide's answer for the patient: any but close opens the linkage page; "don't show again" is kept first. */
    fun onGuideAction(action: GuideAction, patientId: Int) {
        if (action == GuideAction.CLOSE) return
        viewModelScope.launch(exceptionHandler) {
            if (action == GuideAction.NEXT_NOT_SHOW_ANYMORE) cacheModel.hideMynaportalGuide()
            _openLinkage.postValue(patientId)
        }
    }

    fun onBackClicked() {
        singleEvent.postValue(BaseEvent.Default)
    }

    fun startImport() {
        setLoading(true)
        viewModelScope.launch(exceptionHandler) { importSelectedPatient() }
    }

    fun showPatientSelectDialog(newPatientLabel: String) {
        if (patients.isEmpty()) return
        val items = arrayListOf<String>()
        // If no name matches, the index stays -1. Names are compared, so with duplicate names the
        // last match wins.
        var selectedIndex = -1
        patients.forEachIndexed { index, p ->
            if (selectedPatient.requireValue().name == p.name) {
                selectedIndex = index
            }
            items += p.name
        }
        val itemsWithNew = items.toMutableList()
        // The "new patient" entry is offered only while fewer than 11 patients exist
        if (patients.size < 11) {
            itemsWithNew += newPatientLabel
        }

        _showSelectPatientDialog.postValue(
            ShowSelectPatientDialogEvent(
                selectedIndex,
                itemsWithNew,
                ResultCallback { val str = itemsWithNew[it];
                    if (str == newPatientLabel) _newPatientSelected.postValue(BaseEvent.Default)
                    else selectedPatient.postValue(patients[it]) }
            )
        )
    }

    fun onPatientPicked() {
        _patientPicked.postValue(BaseEvent.Default)
    }

    fun loadPatients(selected: Patient?) {
        viewModelScope.launch(exceptionHandler) {
            patients.replaceItems(cacheModel.fetchPatients())
            if (selected != null) selectedPatient.postValue(selected)
            // A screen opened without a patient (by the portal's answer) starts with the account's first one.
            else if (selectedPatient.value == null) selectedPatient.postValue(patients.first())
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Only the first start seeds the selection with the initial patient. Later starts keep the
        // current choice and just refresh the list.
        val selected = if (selectedPatient.value == null) {
            initialPatient
        } else null

        loadPatients(selected)
    }

    /** False when the code is refused: the stand-in files why under the field "code", which this screen says in a dialog. */
    private suspend fun registerToken(code: String): Boolean {
        try {
            mynaportalModel.registerToken(
                selectedPatient.requireValue().id, MynaportalTokenParam(code)
            )
        } catch (e: ApiException.BadRequestException) {
            postErrorMessage(e.errors?.errors?.get("code")?.firstOrNull() ?: throw e)
            setLoading(false)
            return false
        }
        return true
    }

    private suspend fun importSelectedPatient() {
        // The patient is read once before the network call, so the no-import and access-denied
        // events refer to the patient whose id was queried.
        val patient = selectedPatient.requireValue()
        try {
            val result = mynaportalModel.getImportResult(patient.id)
            if (result.count > 0) {
                _moveToConfirmRegistration.postValue(
                    MoveToMynaportalConfirmRegistrationEvent(
                        patient, result
                    )
                )
            } else {
                _patientWithoutImport.postValue(patient)
            }
        } catch (e: ApiException.BadRequestException) {
            // Only the access-denied error type becomes an event. Any other bad request is
            // rethrown to the exception handler.
            if (e.errors?.errorType != ErrorTypeEnum.UNABLE_TO_ACCESS_MYNAPORTAL_API) throw e
            // Once the guide is not to be shown again, the linkage page opens at once.
            if (cacheModel.isMynaportalGuideHidden()) _openLinkage.postValue(patient.id)
            else _mynaportalAccessDenied.postValue(patient.id)
        } finally {
            // Each answer ends the loading: the next screen, the nothing-new dialog, the guide or the linkage page.
            setLoading(false)
        }
    }

    data class MoveToMynaportalConfirmRegistrationEvent(
        val patient: Patient,
        val importResult: MynaportalImportResult,
    )

    data class ShowSelectPatientDialogEvent(
        val selected: Int,
        val patients: List<String>,
        val result: ResultCallback<Int>,
    )
}
