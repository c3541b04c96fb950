/*
 * Backs the medicine notebook screen. It keeps the chosen patient in saved state, and at
 * construction it loads the favorite shops and the patients from the cache repository. UI clicks
 * become single-shot LiveData events that the screen answers with dialogs; the dialogs' callbacks
 * come back here to run repository calls. The patients list, the favoriteShops list and
 * selectedPatient are shared by these paths, and most actions read the selected patient through
 * requireValue.
 */
package com.oblevel.okusuri.ui.medicineNotebook.show

import callback.ResultCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import app.repository.TopRepository
import com.oblevel.okusuri.enums.OperationStatusTypeEnumKt.isCancelledShop
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookAlwaysPresentationParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MedicineNotebookShowViewModel(
    savedState: SavedStateHandle,
    private val medicineNotebookModel: MedicalNotebookRepository,
    private val cacheModel: TopRepository,
) : BaseViewModel() {

    /**
     * Backed by the SavedStateHandle under "KEY_PATIENT", so the selection is kept in saved state
     * along with the handle.
     */
    val selectedPatient = savedState.getLiveData<Patient>("KEY_PATIENT")

    /**
     * Filled once by loadFavoriteShops and replaced by selectPatient; the indices returned by the
     * patient dialog point into this list.
     */
    private val patients = ObservableList<Patient>()
    /**
     * Holds only shops that are not cancelled, in the same order as favoriteShopNames, so an index
     * into the names list picks the same shop in onShopClicked.
     */
    private val favoriteShops = ObservableList<FavoriteShop>()
    val favoriteShopNames = ObservableList<String>()

    init {
        // The loading runs in a coroutine, so both lists stay empty at first; until then
        // showPatientSelectDialog returns without posting anything.
        loadFavoriteShops()
    }

    private val _newPatientEvent = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val newPatientEvent: LiveData<BaseViewModel.BaseEvent> = _newPatientEvent

    private val _patientSelectEvent = SingleEventLiveData<ShowSelectPatientDialogEvent>()
    val patientSelectEvent: LiveData<ShowSelectPatientDialogEvent> = _patientSelectEvent

    private val _shopAlwaysPresentEvent = SingleEventLiveData<String>()
    val shopAlwaysPresentEvent: LiveData<String> = _shopAlwaysPresentEvent

    private val _shareConfirmEvent = SingleEventLiveData<ShowNotebookShare24ConfirmDialogEvent>()
    val shareConfirmEvent: LiveData<ShowNotebookShare24ConfirmDialogEvent> = _shareConfirmEvent

    private val _presentShopConfirmEvent = SingleEventLiveData<FavoriteShop>()
    val presentShopConfirmEvent: LiveData<FavoriteShop> = _presentShopConfirmEvent

    private val _presentationDoneEvent = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val presentationDoneEvent: LiveData<BaseViewModel.BaseEvent> = _presentationDoneEvent

    private val _alwaysPresentDoneEvent = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val alwaysPresentDoneEvent: LiveData<BaseViewModel.BaseEvent> = _alwaysPresentDoneEvent

    private val _oneTimeCodeEvent = SingleEventLiveData<String>()
    val oneTimeCodeEvent: LiveData<String> = _oneTimeCodeEvent

    private val _patientIdEvent = SingleEventLiveData<Int>()
    val patientIdEvent: LiveData<Int> = _patientIdEvent

    data class ShowNotebookShare24ConfirmDialogEvent(
        val shopName: String,
        val patientName: String,
        val result: ResultCallback<Boolean>
    )

    data class ShowSelectPatientDialogEvent(
        val selected: Int,
        val patients: List<String>,
        val result: ResultCallback<Int>
    )

    /**
     * The repository gets the negation of isAlwaysPresent: passing false sends true. The done
     * event is posted only after the call returns.
     */
    fun setShopPresentation(shop: FavoriteShop, isAlwaysPresent: Boolean) {
        viewModelScope.launch(coroutineContext) {
            medicineNotebookModel.setAlwaysPresentation(
                shop.id,
                isAlwaysPresent.not()
            )
            _presentationDoneEvent.postValue(BaseViewModel.BaseEvent.Default)
        }
    }

    /**
     * Registration with a true parameter runs first, then the flag is set to the negation of
     * isAlwaysPresent, in that order inside one coroutine.
     */
    fun setShopAlwaysPresent(shop: FavoriteShop, isAlwaysPresent: Boolean) {
        viewModelScope.launch(coroutineContext) {
            medicineNotebookModel.registerAlwaysPresentation(
                shop.id,
                MedicalNotebookAlwaysPresentationParam(true)
            )
            medicineNotebookModel.setAlwaysPresentation(
                shop.id,
                isAlwaysPresent.not()
            )
            _alwaysPresentDoneEvent.postValue(BaseViewModel.BaseEvent.Default)
        }
    }

    /**
     * Asks the repository to present the notebook for the selected patient's id and posts the
     * oneTimeCode from the result.
     */
    fun loadOneTimeCode() {
        viewModelScope.launch(coroutineContext) {
            medicineNotebookModel.presentMedicalNotebook(selectedPatient.requireValue().id)
                .also {
                    _oneTimeCodeEvent.postValue(it.oneTimeCode)
                }
        }
    }

    /**
     * The dialog gets patient names plus an optional new-patient entry; selected is the index of
     * the patient whose name matches the current one.
     */
    fun showPatientSelectDialog(newPatientLabel: String) {
        if (patients.isEmpty()) return

        val list = patients.map { it.name }.toMutableList()
        val selectedPatient = selectedPatient.requireValue().name
        var selected = -1
        // If two patients share a name, the last match wins; if none matches, selected stays -1.
        patients.forEachIndexed { index, patient ->
            if (selectedPatient == patient.name) {
                selected = index
            }
        }
        // Adding a new patient is offered only while fewer than 11 are registered
        if (patients.size < 11) {
            // The label is appended after all patients, so its index equals patients.size. For
            // example, with 3 patients it is index 3, which has no patient behind it.
            list += newPatientLabel
        }

        _patientSelectEvent.postValue(
            ShowSelectPatientDialogEvent(
                selected = selected,
                patients = list,
                result = { id ->
                    if (list[id] == newPatientLabel) {
                        _newPatientEvent.postValue(BaseViewModel.BaseEvent.Default)
                    } else {
                        // The "this." prefix is needed because the local name string shadows the
                        // LiveData.
                        this.selectedPatient.postValue(patients[id])
                    }
                }
            )
        )
    }

    // Read by MedicineNotebookShowBindingImpl.
    val patient get() = selectedPatient
    fun onPatientNameClick(newPatientLabel: String) = showPatientSelectDialog(newPatientLabel)
    fun onRowClick() = loadOneTimeCode()
    fun onTextClick() = publishPatientId()

    fun publishPatientId() {
        _patientIdEvent.postValue(selectedPatient.requireValue().id)
    }

    private fun loadFavoriteShops() {
        viewModelScope.launch(coroutineContext) {
            cacheModel.getFavoriteShops().also {
                // Names are mapped from favoriteShops after the filtered shops are added, so the
                // two lists stay the same length.
                favoriteShops.addAll(it.filter { !isCancelledShop(it.operationStatus) })
                favoriteShopNames.addAll(favoriteShops.map { shop -> shop.name })
            }
            // Patients are fetched only after the shops, in the same coroutine.
            patients.addAll(cacheModel.fetchPatients())
        }
    }

    /**
     * The index comes from the names list. If the shop already presents always, only its name is
     * posted. Otherwise a confirm dialog is posted, and checkAlwaysPresent runs only when its
     * callback receives true.
     */
    fun onShopClicked(index: Int) {
        favoriteShops[index].also { shop ->
            if (shop.alwaysPresentMedicalNotebook) {
                _shopAlwaysPresentEvent.postValue(shop.name)
            } else {
                _shareConfirmEvent.postValue(
                    ShowNotebookShare24ConfirmDialogEvent(
                        shopName = shop.name,
                        patientName = selectedPatient.requireValue().name,
                        result = { dontShowAgain ->
                            if (dontShowAgain) {
                                checkAlwaysPresent(shop)
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * The notebook is presented to the shop before the always-present setting is queried. The
     * confirmation is posted only when the shop object says no while the repository says yes; in
     * every other case the done event is posted.
     */
    private fun checkAlwaysPresent(shop: FavoriteShop) {
        viewModelScope.launch(coroutineContext) {
            medicineNotebookModel.presentRegisteredShop(
                selectedPatient.requireValue().id,
                shop.id
            )
            medicineNotebookModel.isAlwaysPresentation(shop.id).also { presentation ->
                if (shop.alwaysPresentMedicalNotebook.not() && presentation) {
                    _presentShopConfirmEvent.postValue(shop)
                } else {
                    _presentationDoneEvent.postValue(BaseViewModel.BaseEvent.Default)
                }
            }
        }
    }

    /**
     * The patient list is always refreshed. A null patient leaves the selection unchanged, and a
     * non-null one is posted after the list has been replaced.
     */
    fun selectPatient(patient: Patient?) {
        viewModelScope.launch(coroutineContext) {
            cacheModel.fetchPatients().also {
                patients.replaceItems(it)
            }
            patient?.also {
                selectedPatient.postValue(it)
            }
        }
    }
}
