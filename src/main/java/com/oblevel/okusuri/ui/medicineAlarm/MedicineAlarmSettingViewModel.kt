/*
 * Drives a medicine alarm setting screen for one selected patient. Each onStart reloads the
 * patient list and settles on a selection, while loadSetting fetches the alarm setting for a
 * patient id and rebuilds the candidate and registered item lists. Each item gets this view model
 * as its listener, so clicks come back through onSelected or onDelete. User actions from items,
 * search results and the patient dialog become one-shot events that carry the selected patient's
 * name and id, read through requireValue. mode switches the layout between REGISTER and EDIT.
 */
package com.oblevel.okusuri.ui.medicineAlarm

import callback.ResultCallback
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.medicine.search.AlarmMedicineData
import app.repository.MedicineAlarmUseCase
import app.repository.TopRepository
import app.viewmodel2.AlarmedMedicineItem
import app.viewmodel2.RegisteredAlarmedMedicineItem
import com.oblevel.okusuri.enums.MedicineAlarmSearchResultTypeEnum
import com.oblevel.okusuri.enums.MedicineCodeTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.base.SioriMedicineFilterParameter
import com.oblevel.okusuri.rest.dto.response.MedicineAlarmSetting
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MedicineAlarmSettingViewModel(
  savedState: SavedStateHandle,
  private val model: MedicineAlarmUseCase,
  private val cacheModel: TopRepository,
) : BaseViewModel(), AlarmedMedicineItem.AlarmedMedicineListener,
  RegisteredAlarmedMedicineItem.RegisteredAlarmedMedicineListener {

  private val patients = ObservableList<Patient>()
  /**
   * Backed by the SavedStateHandle key "KEY_PATIENT", so the chosen patient survives process
   * recreation. loadPatientList keeps it only while its id is still in the fetched list.
   */
  val selectedPatient = savedState.getLiveData<Patient>("KEY_PATIENT")
  /**
   * Holds the last fetched setting only so refreshSetting can send it again. It stays null until
   * the first loadSetting completes.
   */
  private val settingLiveData = MutableLiveData<MedicineAlarmSetting>()
  val candidates = ObservableList<AlarmedMedicineItem>()

  val registeredMedicines = ObservableList<RegisteredAlarmedMedicineItem>()

  /**
   * Starts in REGISTER. It changes only through the switch methods or when a registered alarm is
   * picked from search.
   */
  val mode = MutableLiveData(SettingMode.REGISTER)

  // Names the setting layout's binding reads.
  val items get() = candidates
  val state get() = mode

  private val selectPatientDialogEventSource = SingleEventLiveData<ShowSelectPatientDialogEvent>()
  val selectPatientDialog: LiveData<ShowSelectPatientDialogEvent> = selectPatientDialogEventSource

  private val dismissEventSource = SingleEventLiveData<BaseViewModel.BaseEvent>()
  val dismissEvent: LiveData<BaseViewModel.BaseEvent> = dismissEventSource

  private val settingEventSource = SingleEventLiveData<MedicineAlarmSetting?>()
  val settingEvent: LiveData<MedicineAlarmSetting?> = settingEventSource

  private val manualRegisterEventSource = SingleEventLiveData<ManualRegisterEvent>()
  val manualRegisterEvent: LiveData<ManualRegisterEvent> = manualRegisterEventSource

  private val candidateRegisterEventSource = SingleEventLiveData<RegisterEvent>()
  val candidateRegisterEvent: LiveData<RegisterEvent> = candidateRegisterEventSource

  private val registeredEditEventSource = SingleEventLiveData<RegisterEvent>()
  val registeredEditEvent: LiveData<RegisterEvent> = registeredEditEventSource

  private val selectedPatientChangedSource = SingleEventLiveData<Patient>()
  val selectedPatientChanged: LiveData<Patient> = selectedPatientChangedSource

  fun loadSetting(patientId: Int) {
    viewModelScope.launch(coroutineContext) {
      val result = model.fetchAlarmSetting(patientId)
      // postValue applies the value later on the main thread, so a refreshSetting call made right
      // after can still see the previous setting.
      settingLiveData.postValue(result)
      // Both lists are replaced wholesale, not merged, so items from a previous patient never
      // linger.
      candidates.replaceItems(result.alarmedMedicineCandidates.map {
        AlarmedMedicineItem(this@MedicineAlarmSettingViewModel, it)
      })
      registeredMedicines.replaceItems(result.registeredAlarmedMedicines.map {
        RegisteredAlarmedMedicineItem(this@MedicineAlarmSettingViewModel, it)
      })
    }
  }

  /**
   * Runs on every onStart, so the patient list and selection are re-fetched each time the screen
   * becomes visible. If fetchPatients returns an empty list, no patient gets
   * applied.
   */
  private fun loadPatientList() {
    viewModelScope.launch(coroutineContext) {
      // The list is replaced before the lookup below, so the kept selection is checked against
      // fresh data. With selected id 7 and fetched ids [3, 7], patient 7 stays selected. With
      // fetched ids [3, 5], patient 3 is chosen.
      patients.replaceItems(cacheModel.fetchPatients())
      // Keep the current selection if it is still in the list, otherwise fall back to the first patient
      val patient = selectedPatient.value?.let { currentSelectedPatient ->
        patients.firstOrNull { it.id == currentSelectedPatient.id }
      } ?: patients.firstOrNull()
      // Posts even when the resolved patient is unchanged, so selectedPatientChanged fires on
      // every onStart that finds at least one patient.
      patient?.apply()
    }
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    loadPatientList()
  }

  /**
   * This extension takes no lambda, so the apply() calls in this class resolve here, not to the
   * standard scope function. It updates the persisted selection and emits the one-shot change
   * event together.
   */
  private fun Patient.apply() {
    selectedPatient.postValue(this)
    selectedPatientChangedSource.postValue(this)
  }

  override fun onSelected(medicineId: Int, medicineName: String) {
    postCandidateRegisterEvent(medicineId, medicineName)
  }

  fun onAlarmMedicineSelected(alarmMedicineData: AlarmMedicineData) {
    // A result whose matching payload is null is dropped silently, and result types other than
    // these three are ignored.
    when (alarmMedicineData.resultType) {
      MedicineAlarmSearchResultTypeEnum.MANUAL_INPUT -> {
        alarmMedicineData.medicineData?.let {
          postManualRegisterEvent(it.medicineName, yjCode = it.yjCode)
        }
      }
      MedicineAlarmSearchResultTypeEnum.MEDICINE_CANDIDATE -> {
        alarmMedicineData.alarmedMedicineCandidate?.let {
          postCandidateRegisterEvent(
            medicineId = it.medicalNotebookMedicineId,
            medicineName = it.medicineName
          )
        }
      }
      MedicineAlarmSearchResultTypeEnum.REGISTERED_ALARM -> {
        alarmMedicineData.registeredAlarmedMedicine?.let {
          postRegisteredMedicineEvent(it.alarmedMedicineId, it.medicineName)
          // The edit event is posted before the mode change, so observers may see the event while
          // mode still reads REGISTER.
          mode.postValue(SettingMode.EDIT)
        }
      }
      else -> Unit
    }
  }

  fun switchToEditMode() {
    mode.postValue(SettingMode.EDIT)
  }

  fun switchToRegisterMode() {
    mode.postValue(SettingMode.REGISTER)
  }

  /**
   * Shorter aliases that behave exactly like the methods above.
   */
  fun switchToEdit() = switchToEditMode()

  fun switchToRegister() = switchToRegisterMode()

  /**
   * Sends the same edit event as picking a registered alarm from search, but leaves mode
   * unchanged.
   */
  override fun onDelete(medicineId: Int, medicineName: String) {
    postRegisteredMedicineEvent(medicineId, medicineName)
  }

  private fun postManualRegisterEvent(medicineName: String, yjCode: String?) {
    manualRegisterEventSource.postValue(
      ManualRegisterEvent(
        medicineName = medicineName,
        patientName = selectedPatient.requireValue().name,
        patientId = selectedPatient.requireValue().id,
        sioriMedicineFilterParameter = yjCode?.let {
          SioriMedicineFilterParameter(it, MedicineCodeTypeEnum.YJ_CODE)
        },
      )
    )
  }

  private fun postCandidateRegisterEvent(medicineId: Int, medicineName: String) {
    candidateRegisterEventSource.postValue(
      RegisterEvent(
        medicineName = medicineName,
        medicineId = medicineId,
        patientName = selectedPatient.requireValue().name,
        patientId = selectedPatient.requireValue().id,
      )
    )
  }

  private fun postRegisteredMedicineEvent(medicineId: Int, medicineName: String) {
    registeredEditEventSource.postValue(
      RegisterEvent(
        medicineName = medicineName,
        medicineId = medicineId,
        patientName = selectedPatient.requireValue().name,
        patientId = selectedPatient.requireValue().id,
      )
    )
  }

  fun refreshSetting() {
    // Sends whatever setting was last loaded, including null before any load.
    settingEventSource.postValue(settingLiveData.value)
  }

  fun showPatientSelectDialog(newPatientLabel: String) {
    // With no patients loaded yet, no dialog event is sent.
    if (this.patients.isEmpty()) return
    // The selection is matched by name, not id. With names [A, B, A] and A selected, the loop
    // leaves selected at 2. With no match it stays at -1.
    var selected = -1
    // This local list of labels shadows the property, so this.patients is used whenever the
    // Patient list is meant.
    val patients = mutableListOf<String>()
    this.patients.forEachIndexed { index, patient ->
      if (this.selectedPatient.requireValue().name == patient.name) {
        selected = index
      }
      patients.add(patient.name)
    }
    // The "new patient" entry is only offered while at most 10 patients are registered
    if (this.patients.size <= 10) {
      patients.add(newPatientLabel)
    }
    val patientCallback = ResultCallback<Int> { index ->
      if (patients[index] == newPatientLabel) {
        // Picking the new-patient entry closes this screen rather than selecting anyone.
        dismissEventSource.postValue(BaseViewModel.BaseEvent.Dismiss)
      } else {
        this.patients[index].apply()
      }
    }
    selectPatientDialogEventSource.postValue(
      ShowSelectPatientDialogEvent(
        selected = selected, patients = patients, result = patientCallback
      )
    )
  }

  /**
   * REGISTER and EDIT are the only two states the layout reads through state.
   */
  enum class SettingMode {
    REGISTER, EDIT
  }

  data class RegisterEvent(
    val medicineName: String,
    val medicineId: Int,
    val patientName: String,
    val patientId: Int,
  ) {
    override fun toString(): String {
      // The text printed here uses a name that differs from the class name, which matters when
      // searching logs.
      return "MedicineAlarmRegisterEvent(medicineName=$medicineName, medicineId=$medicineId, patientName=$patientName, patientId=$patientId)"
    }
  }

  data class ManualRegisterEvent(
    val medicineName: String,
    val patientName: String,
    val patientId: Int,
    val sioriMedicineFilterParameter: SioriMedicineFilterParameter?,
  ) {
    override fun toString(): String {
      // The filter parameter prints as null for manual entries that had no yjCode.
      return "MedicineAlarmManualRegisterEvent(medicineName=$medicineName, patientName=$patientName, patientId=$patientId, sioriMedicineFilterParameter=$sioriMedicineFilterParameter)"
    }
  }

  data class ShowSelectPatientDialogEvent(
    val selected: Int,
    val patients: List<String>,
    val result: ResultCallback<Int>,
  ) {
    override fun toString(): String {
      return "ShowSelectPatientDialogEvent(selected=$selected, patients=$patients, result=$result)"
    }
  }
}
