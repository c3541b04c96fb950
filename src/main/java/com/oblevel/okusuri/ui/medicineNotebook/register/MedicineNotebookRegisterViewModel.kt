/*
 * The view model for a medicine notebook registration screen. It holds the selected patient, the
 * cached patient list and the shops that allow automatic registration, and turns user actions into
 * one-shot events for the screen. onStart loads patients and favorite shops through the
 * repositories. The selection dialogs carry a ResultCallback whose index maps back into those same
 * lists. Most actions read currentPatient with requireValue, so they expect a patient to have been
 * set first, which loadPatients does on the first start.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import model.AutoRegistrationRequest
import callback.ResultCallback
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.AutoRegistrationUseCase
import app.repository.TopRepository
import com.oblevel.okusuri.enums.OperationStatusTypeEnum
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MedicineNotebookRegisterViewModel(
  savedState: SavedStateHandle,
  private val cacheModel: TopRepository,
  private val autoRegistrationModel: AutoRegistrationUseCase
) : BaseViewModel() {

  /**
   * The !! makes construction fail when the saved state has no "KEY_PATIENT" entry. The value is
   * only used as the initial selection in onStart.
   */
  private val patient = savedState.get<Patient>("KEY_PATIENT")!!

  /**
   * Starts empty. It is filled by loadPatients or by a pick in the patient dialog.
   */
  val currentPatient: MutableLiveData<Patient> = MutableLiveData()

  /**
   * Replaced as a whole on each loadPatients call. The patient dialog's positions index straight
   * into it.
   */
  private val patients: ObservableList<Patient> = ObservableList()

  /**
   * Set by loadAutoRegistrationShops to only the shops that are open and have auto registration
   * enabled.
   */
  val autoRegistrationShops: MutableLiveData<List<FavoriteShop>> = MutableLiveData()

  private val newPatientEvent: SingleEventLiveData<BaseEvent> = SingleEventLiveData()

  val newPatient: LiveData<BaseEvent> = newPatientEvent

  private val patientDialogEvent: SingleEventLiveData<ShowSelectPatientDialogEvent> =
    SingleEventLiveData()

  val patientDialog: LiveData<ShowSelectPatientDialogEvent> = patientDialogEvent

  private val patientEditEvent: SingleEventLiveData<Patient> = SingleEventLiveData()

  val patientEdit: LiveData<Patient> = patientEditEvent

  private val shopDetailEvent: SingleEventLiveData<FavoriteShop> = SingleEventLiveData()

  val shopDetail: LiveData<FavoriteShop> = shopDetailEvent

  private val registerPatientEvent: SingleEventLiveData<Patient> = SingleEventLiveData()

  val registerPatient: LiveData<Patient> = registerPatientEvent

  private val patientDetailEvent: SingleEventLiveData<Patient> = SingleEventLiveData()

  val patientDetail: LiveData<Patient> = patientDetailEvent

  private val autoRegistrationShopDialogEvent: SingleEventLiveData<ShowSelectAutoRegistrationShopDialogEvent> =
    SingleEventLiveData()

  val autoRegistrationShopDialog: LiveData<ShowSelectAutoRegistrationShopDialogEvent> =
    autoRegistrationShopDialogEvent

  private val noRequestablePatientsEvent: SingleEventLiveData<BaseEvent> = SingleEventLiveData()

  val noRequestablePatients: LiveData<BaseEvent> =
    noRequestablePatientsEvent

  private val reloadEvent: SingleEventLiveData<BaseEvent> = SingleEventLiveData()

  val reload: LiveData<BaseEvent> = reloadEvent

  private val requestablePatientsEvent: SingleEventLiveData<AutoRegistrationRequest> =
    SingleEventLiveData()

  val requestablePatients: LiveData<AutoRegistrationRequest> = requestablePatientsEvent


  /**
   * After the fetch, exactly one of two events is posted: a request for the shop's id, name and
   * branchName (sent as the address) when any patient is requestable, or the no-requestable event
   * when the list is empty.
   */
  private fun loadRequestablePatients(shop: FavoriteShop) {
    viewModelScope.launch(coroutineContext) {
      val patients = autoRegistrationModel.fetchAutoRegistrationPatients(shop.id)
      if (patients.requestablePatients.isNotEmpty()) {
        requestablePatientsEvent.postValue(
          AutoRegistrationRequest(
            selectShopId = shop.id,
            selectShopName = shop.shopName,
            selectShopAddress = shop.branchName,
            patients = patients.requestablePatients
          )
        )
      } else {
        noRequestablePatientsEvent.postValue(BaseEvent.Default)
      }
    }
  }

  private val currentPatientUpdate: SingleEventLiveData<Patient> = SingleEventLiveData()

  val currentPatientUpdates: LiveData<Patient> = currentPatientUpdate

  private val deletePatientEvent: SingleEventLiveData<Patient> = SingleEventLiveData()

  val deletePatient: LiveData<Patient> = deletePatientEvent


  private fun loadAutoRegistrationShops() {
    viewModelScope.launch(coroutineContext) {
      val favoriteShops = cacheModel.getFavoriteShops()
      autoRegistrationShops.postValue(favoriteShops.filter {
        it.operationStatus == OperationStatusTypeEnum.OPEN
            && it.enableMedicalNotebookAutoRegistration
      })
    }
  }

  /**
   * Does nothing when no shop qualifies. With one shop it loads patients at once. With several it
   * shows a dialog listing shopName followed by branchName when that is not blank, so "A" and "B"
   * show as "AB". The chosen position indexes the captured shops list, which has the same order as
   * the labels.
   */
  fun startAutoRegistration() {
    val shops = autoRegistrationShops.requireValue()
    if (shops.isEmpty()) {
      return
    }
    if (shops.size == 1) {
      loadRequestablePatients(shops.first())
    } else {
      val displayShops = shops.map {
        if (!it.branchName.isNullOrBlank()) it.shopName + it.branchName else it.shopName
      }
      autoRegistrationShopDialogEvent.postValue(
        ShowSelectAutoRegistrationShopDialogEvent(
          shops = displayShops,
          result = ResultCallback { position ->
            loadRequestablePatients(shops[position])
          })
      )
    }
  }

  /**
   * This and the next three methods forward the current patient into their own one-shot events.
   */
  fun publishCurrentPatient() {
    currentPatientUpdate.postValue(currentPatient.requireValue())
  }

  fun showPatientDetail() {
    patientDetailEvent.postValue(currentPatient.requireValue())
  }

  fun startPatientEdit() {
    patientEditEvent.postValue(currentPatient.requireValue())
  }

  fun requestPatientDelete() {
    deletePatientEvent.postValue(currentPatient.requireValue())
  }

  fun requestReload() {
    reloadEvent.postValue(BaseEvent.Default)
  }

  /**
   * Names are added in list order. selected becomes the index of the last patient whose name
   * equals the current patient's name, or stays -1 when none does.
   */
  fun showPatientDialog(newPatientLabel: String) {
    if (patients.isEmpty()) {
      return
    }
    var selected = -1
    val patientsName: MutableList<String> = mutableListOf()

    patients.withIndex().forEach { (position, patient) ->
      if (currentPatient.requireValue().name == patient.name) {
        selected = position
      }
      patientsName.add(patient.name)
    }

    // The "new patient" entry is only offered while fewer than 11 patients exist
    if (patients.size < 11) {
      patientsName.add(newPatientLabel)
    }

    patientDialogEvent.postValue(
      ShowSelectPatientDialogEvent(
        selected, patientsName, ResultCallback { position ->
          if (patientsName[position] == newPatientLabel) {
            newPatientEvent.postValue(BaseEvent.Default)
          } else {
            currentPatient.postValue(patients[position])
          }
        })
    )
  }

  /**
   * A null selectPatient refreshes the list but leaves the current selection as it is.
   */
  fun loadPatients(selectPatient: Patient?) {
    viewModelScope.launch(coroutineContext) {
      val newPatients = cacheModel.fetchPatients()

      patients.replaceItems(newPatients)

      if (selectPatient != null) {
        currentPatient.postValue(selectPatient)
      }
    }
  }

  override fun onStart(owner: LifecycleOwner) {
    // On the first start currentPatient is empty, so the saved-state patient becomes the
    // selection. On later starts null is passed, which keeps the user's choice while the list
    // reloads.
    loadPatients(if (currentPatient.value == null) patient else null)

    loadAutoRegistrationShops()
  }

  /**
   * shops holds display labels in the same order as the filtered shop list. result receives the
   * chosen position.
   */
  data class ShowSelectAutoRegistrationShopDialogEvent(
    val shops: List<String>,
    val result: ResultCallback<Int>
  )

  /**
   * selected is the index to mark as chosen, or -1. patients may end with the new-patient label.
   */
  data class ShowSelectPatientDialogEvent(
    val selected: Int,
    val patients: List<String>,
    val result: ResultCallback<Int>
  )

}
