/*
 * Backs the prescription pickup detail screen: it holds the chosen pickup day and time, phone
 * number, medication-notebook flag, generic-drug preference, free-text request and per-patient
 * body weights, most of them mirrored into SavedStateHandle so they survive recreation. onCreate
 * fills shop data and patient groups from the prescriptions repository, and only on the first
 * creation loads the patient's phone and earlier parameters and fetches opening times and
 * notebooks. Click handlers post one-shot events carrying callbacks, and those callbacks write the
 * picked values back into the LiveData. savePrescriptionsParam copies the current values into the
 * repository, and onPause stores a repository snapshot that init feeds back on recreation.
 */
package com.oblevel.okusuri.ui.prescriptionSend.detail

import org.greenrobot.eventbus.EventBus
import event.InAppReviewRequestEvent
import callback.ResultCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.model.parcel.PrescriptionSendModel
import app.repository.MedicalNotebookRepository
import app.repository.PrescriptionsRepository
import app.repository.TopRepository
import app.viewmodel2.EnqueteViewModel
import com.oblevel.okusuri.enums.BooleanTypeEnum
import com.oblevel.okusuri.rest.dto.request.PrescriptionsParam
import com.oblevel.okusuri.rest.dto.response.OpeningTimes
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * prescriptionSendModel must have a non-null favoriteShop before onCreate or
 * savePrescriptionsParam run, because both dereference it with !!.
 */
class PrescriptionSendDetailViewModel(
    savedState: SavedStateHandle,
    private val prescriptionSendModel: PrescriptionsRepository,
    private val medicineNotebookModel: MedicalNotebookRepository,
    private val cacheModel: TopRepository,
) : BaseViewModel(), EnqueteViewModel.WeightListener {

    /**
     * Saved in state so the one-time loading in onCreate is not repeated after configuration
     * change or process recreation.
     */
    private val initialized: MutableLiveData<Boolean> = savedState.getLiveData(KEY_INITIALIZED, false)

    /**
     * Not saved in state; onCreate posts it again from the favorite shop each time.
     */
    val shopName: MutableLiveData<String?> = MutableLiveData()

    val selectedDay: MutableLiveData<OpeningTimes.OpeningTime> =
        savedState.getLiveData(KEY_SELECTED_DAY)

    val selectedTime: MutableLiveData<OpeningTimes.OpeningTime.AcceptableTime> =
        savedState.getLiveData(KEY_SELECTED_TIME)

    
    val tel: MutableLiveData<String> = savedState.getLiveData(KEY_TEL, "")

    val presentMedicalNotebooks: MutableLiveData<Boolean> = savedState.getLiveData(KEY_PRESENT_MEDICAL_NOTEBOOKS, false)

    val demand: MutableLiveData<String> = savedState.getLiveData(KEY_DEMAND, "")

    val genericChemicals: MutableLiveData<BooleanTypeEnum> =
        savedState.getLiveData(KEY_GENERIC_CHEMICALS, BooleanTypeEnum.TRUE)

    /**
     * True when at least one patient group is a minor; recomputed in every onCreate.
     */
    val hasMinor = MutableLiveData<Boolean>()

    /**
     * Kept in saved state so init can rebuild openingTimes without fetching again.
     */
    private val fetchedOpeningTimes: MutableLiveData<OpeningTimes> =
        savedState.getLiveData(KEY_FETCHED_OPENING_TIMES)

    /**
     * Order matters: only positions 0 and 1 get a real acceptable time, and any other day is
     * paired with unselectedTime.
     */
    private val openingTimes: ObservableList<OpeningTimes.OpeningTime> = ObservableList()

    val patientGroups: ObservableList<EnqueteViewModel> = ObservableList()

    /**
     * Keyed by patient id; onWeightSubmit changes the map in place and then posts it so the saved
     * copy is updated.
     */
    private val inputWeights: MutableLiveData<MutableMap<Int, String>> = savedState.getLiveData(KEY_INPUT_WEIGHTS,
        mutableMapOf()
    )

    /**
     * Comes from the favorite shop; when true, parameters loaded in loadPatientAndAlarmFlags
     * always set the notebook flag to true.
     */
    val alwaysPresentMedicalNotebook: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts true and is set false only when no patient has any notebook.
     */
    val showPresentMedicalNotebook: MutableLiveData<Boolean> = savedState.getLiveData(KEY_SHOW_PRESENT_MEDICAL_NOTEBOOK,
        true
    )

    private val restorePrescriptionSendModel: MutableLiveData<PrescriptionSendModel> =
        savedState.getLiveData(KEY_RESTORE_PRESCRIPTION_SEND_MODEL)

    /**
     * Placeholder time with code 0 that cannot be selected, used for days that offer no time
     * slots.
     */
    private val unselectedTime = OpeningTimes.OpeningTime.AcceptableTime("-", 0, false)

    init {
        // init runs before onCreate, so the snapshot taken in onPause is back in the repository
        // before onCreate reads favoriteShop and the patient groups.
        restorePrescriptionSendModel.value?.let { restoreModel ->
            prescriptionSendModel.restoreFrom(restoreModel)
        }

        fetchedOpeningTimes.value?.let {
            // openingTimes is not saved itself, so it is rebuilt here from the saved response.
            openingTimes.replaceItems(it.data)
        }
    }

    // Names the detail layout's binding reads.
    val switchChecked get() = presentMedicalNotebooks
    val optionHidden = showPresentMedicalNotebook.map { !it }
    val selectedType get() = genericChemicals
    val message get() = demand
    val inputLocked get() = alwaysPresentMedicalNotebook
    val firstItemValue get() = tel
    val acceptableTime get() = selectedTime
    val valueTextVisible get() = alwaysPresentMedicalNotebook
    val disabledItemText get() = shopName
    val openingTime get() = selectedDay
    fun onToggleAreaClick() = toggleMedicalNotebook()
    fun onButtonClick() = savePrescriptionsParam()
    fun onTypeClick(defaultLabel: String) = showGenericChemicals(defaultLabel)
    fun onFirstItemClick() = showTelNumberEditDialog()
    fun onOpeningTimeClick() = postSelectDayItems()
    fun onAcceptableTimeClick() = postSelectTimeItems()
    // The screen has no action behind this link's text.
    fun onActionTextClick() {}

    /**
     * Each one-shot event is exposed as read-only LiveData through a cast, so only this class can
     * emit it.
     */
    private val moveToSelectDayTimeSource = SingleEventLiveData<MoveToSelectDayTimeEvent>()
    val moveToSelectDayTime = moveToSelectDayTimeSource as LiveData<MoveToSelectDayTimeEvent>

    /**
     * Reuses MoveToSelectDayTimeEvent and also fills openingTimeMessage with the day's opening
     * text.
     */
    private val selectTimeSource = SingleEventLiveData<MoveToSelectDayTimeEvent>()
    val selectTimeItems = selectTimeSource as LiveData<MoveToSelectDayTimeEvent>

    private val telSource = SingleEventLiveData<ShowTelNumberEditDialogEvent>()
    val telNumberEditEvent = telSource as LiveData<ShowTelNumberEditDialogEvent>

    private val genericChemicalsSource = SingleEventLiveData<ShowGenericChemicalsDialogEvent>()
    val genericChemicalsDialogEvent = genericChemicalsSource as LiveData<ShowGenericChemicalsDialogEvent>

    private val backSource = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val backEvent = backSource as LiveData<BaseViewModel.BaseEvent>

    private val saveSource = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val saveCompleted = saveSource as LiveData<BaseViewModel.BaseEvent>

    private val bodyWeightSource = SingleEventLiveData<ShowBodyWeightEditDialogEvent>()
    val bodyWeightEditEvent= bodyWeightSource as LiveData<ShowBodyWeightEditDialogEvent>

    private fun loadPatientAndAlarmFlags() {
        viewModelScope.launch(coroutineContext) {
            // A patient without a phone number leaves tel at its saved or empty value.
            cacheModel.getCurrentPatient()?.tel?.let { tel.postValue(it) }
            prescriptionSendModel.getPrescriptionSendParam()?.let {
                // A flag number with no matching enum leaves genericChemicals unchanged.
                BooleanTypeEnum.getEnumWithFlagNumber(it.genericChemicals)
                    ?.let { count -> genericChemicals.postValue(count) }
                
                presentMedicalNotebooks.postValue(if (alwaysPresentMedicalNotebook.value == true) true else it.isPresentMedicalNotebooks)
            }
        }
    }

    fun fetchOpeningTimesAndNotebooks() {
        // Skips the request while a load is already running, so repeated calls do not overlap.
        if (isLoading()) return
        viewModelScope.launch(coroutineContext) {
            prescriptionSendModel.runWhileLoading {
                prescriptionSendModel.fetchOpeningTimes()
                    .also { response ->
                        fetchedOpeningTimes.postValue(response)
                        // The list is replaced at once, so the index reads below see the new data
                        // even though selectedDay and selectedTime are only posted.
                        openingTimes.replaceItems(response.data)
                        // Picks the first open day among the first two with its first slot; for
                        // example, day 0 closed and day 1 open gives day 1 and its slot 0. If
                        // neither is open, day 2 is chosen when open, otherwise day 3, both with
                        // unselectedTime.
                        when {
                            response.data[0].opened -> {
                                selectedTime.postValue(openingTimes[0].acceptableTimes[0])
                                selectedDay.postValue(openingTimes[0])
                            }
                            response.data[1].opened -> {
                                selectedTime.postValue(openingTimes[1].acceptableTimes[0])
                                selectedDay.postValue(openingTimes[1])
                            }
                            response.data[2].opened -> {
                                selectedTime.postValue(unselectedTime)
                                selectedDay.postValue(openingTimes[2])
                            }
                            else -> {
                                selectedTime.postValue(unselectedTime)
                                selectedDay.postValue(openingTimes[3])
                            }
                        }
                    }
                // If every notebook list is empty, the option is hidden and the flag forced off;
                // otherwise both values stay as they are.
                medicineNotebookModel.fetchNotebooks().also { response ->
                    val hasNotebooks = response.data.any {
                        it.notebooks.isNotEmpty()
                    }
                    if (!hasNotebooks) {
                        showPresentMedicalNotebook.postValue(false)
                        presentMedicalNotebooks.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Builds (recordDate, opened) pairs; if no day equals the current selection, position 0 is
     * reported.
     */
    fun postSelectDayItems() {
        val items = mutableListOf<Pair<String, Boolean>>()
        var selectedPosition = 0
        openingTimes.forEachIndexed { position, openingTime ->
            if (selectedDay.requireValue() == openingTime) {
                selectedPosition = position
            }
            items.add(Pair(openingTime.recordDate, openingTime.opened))
        }
        moveToSelectDayTimeSource.postValue(
            MoveToSelectDayTimeEvent(
                items,
                selectedPosition,
            ),
        )
    }

    /**
     * An empty list is ignored; otherwise the position must be within openingTimes.
     */
    fun selectDay(position: Int) {
        if (openingTimes.isEmpty()) {
            return
        } else {
            openingTimes[position].let {
                selectedDay.postValue(it)
                // Days are compared by equality with the entries at positions 0 and 1, matching
                // the choice made in fetchOpeningTimesAndNotebooks.
                if (it == openingTimes[0] || it == openingTimes[1]) {
                    selectedTime.postValue(it.acceptableTimes[0])
                } else {
                    selectedTime.postValue(unselectedTime)
                }
            }
        }
    }

    fun requestBack() {
        backSource.postValue(BaseViewModel.BaseEvent)
    }

    fun showGenericChemicals(genericOtherLabel: String) {
        val items = mutableListOf<String>()
        var selectedPosition = 0

        // The order of toFullList sets the dialog positions, and the OTHER entry is shown with the
        // label the caller passes in.
        BooleanTypeEnum.toFullList().forEachIndexed { position, group ->
            if (genericChemicals.requireValue() == group) {
                selectedPosition = position
            }
            items.add(if (group == BooleanTypeEnum.OTHER) {
                genericOtherLabel
            } else {
                group.label
            }
            )
        }

        genericChemicalsSource.postValue(
            ShowGenericChemicalsDialogEvent(
                items,
                selectedPosition
            ) {
                // Maps the picked position back through the same list, and uses setValue, so the
                // callback must run on the main thread.
                genericChemicals.value = BooleanTypeEnum.toFullList()[it as Int]
            })
    }

    fun toggleMedicalNotebook() {
        presentMedicalNotebooks.setValue(!presentMedicalNotebooks.requireValue())
    }

    /**
     * Throws if favoriteShop is null, if no day or time is selected, or if the chosen enum has no
     * flagNumber. A day without slots saves code 0 from unselectedTime.
     */
    fun savePrescriptionsParam() {
        prescriptionSendModel.prescriptionsParam = PrescriptionsParam(
            prescriptionSendModel.favoriteShop!!.id,
            selectedDay.requireValue().date,
            selectedTime.requireValue().code,
            genericChemicals.requireValue().flagNumber!!,
            demand.requireValue(),
            tel.requireValue(),
            presentMedicalNotebooks.requireValue()
        )
        // Inside run, patientGroups is the repository's list; the qualified reference copies this
        // ViewModel's groups into it after both repository lists are cleared.
        prescriptionSendModel.run {
            patientGroups.clear()
            getPrescriptionItems().clear()
            patientGroups.addAll(this@PrescriptionSendDetailViewModel.patientGroups)
        }
        saveSource.postValue(BaseViewModel.BaseEvent)
    }

    /**
     * The dialog receives the number with hyphens removed; a null result leaves tel unchanged.
     */
    fun showTelNumberEditDialog() {
        telSource.postValue(
            ShowTelNumberEditDialogEvent(
                tel.requireValue().replace("-", "")
            ) {
                (it as String?)?.let { tel.value = it }
            }
        )
    }

    /**
     * A null entry is stored as an empty string and posted so the saved map updates, while the
     * caller's callback still gets the raw value, null included.
     */
    override fun onWeightSubmit(patientId: Int, weight: String, result: ResultCallback<Any?>) {
        bodyWeightSource.postValue(ShowBodyWeightEditDialogEvent(
            weight,
            result = {
                (it as String?).also { inputWeight ->
                    val map = inputWeights.requireValue()
                    map[patientId] = inputWeight ?: ""
                    inputWeights.postValue(map)
                    result.onResult(inputWeight)
                }
            }))
    }

    fun postSelectTimeItems() {
        if (openingTimes.isEmpty()) return
        // Time choices exist only for the days at positions 0 and 1; for other days nothing is
        // posted.
        if (!(selectedDay.requireValue() == openingTimes[0] || selectedDay.requireValue() == openingTimes[1])) return
        val items = mutableListOf<Pair<String, Boolean>>()
        // Stays -1 when the current time, such as unselectedTime, is not in the day's list.
        var selectedPosition = -1
        selectedDay.requireValue().acceptableTimes.forEachIndexed { position, acceptableTime ->
            if (selectedTime.requireValue() == acceptableTime) selectedPosition = position
            items.add(Pair(acceptableTime.label, acceptableTime.selectable))
        }
        selectTimeSource.postValue(
            MoveToSelectDayTimeEvent(
                items,
                selectedPosition,
                selectedDay.requireValue().openingDayText,
            ),
        )
    }

    fun selectTime(position: Int) {
        // Ignored when no day is selected; the position indexes that day's acceptableTimes.
        selectedDay.value?.let {
            selectedTime.postValue(
                it.acceptableTimes[position]
            )
        }
    }

    data class MoveToSelectDayTimeEvent(
        val itemPairList: List<Pair<String, Boolean>>,
        val selectedPosition: Int,
        val openingTimeMessage: String? = null
    )

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        /**
         * Posted on every onCreate because shopName and alwaysPresentMedicalNotebook are not kept
         * in saved state.
         */
        shopName.postValue(prescriptionSendModel.favoriteShop!!.name)
        alwaysPresentMedicalNotebook.postValue(prescriptionSendModel.favoriteShop!!.alwaysPresentMedicalNotebook)

        patientGroups.replaceItems(
            prescriptionSendModel.groupPrescriptionsByPatient()
        )

        hasMinor.postValue(patientGroups.firstOrNull { it.isMinor } != null)

        /**
         * Weights typed before recreation are put back into the new group ViewModels, and each
         * group reports weight entry to this ViewModel through onWeightSubmit.
         */
        patientGroups.forEach { vm ->
            val patientId = vm.patient.id
            // 入力済みの体重を復元する
            inputWeights.requireValue()[patientId]?.let {
                vm.weight.set(it)
            }
            vm.setListener(this)
        }

        /**
         * Runs only on the first creation; after that the values come from saved state.
         */
        if (initialized.value != true) {
            loadPatientAndAlarmFlags()
            fetchOpeningTimesAndNotebooks()
            initialized.postValue(true)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The snapshot goes into saved state so init can restore the repository if the process is
        // recreated.
        restorePrescriptionSendModel.postValue(prescriptionSendModel.createRestoreModel())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        viewModelScope.launch(coroutineContext) {
            // When the repository reports its data as stale, an in-app review request is posted on
            // the default EventBus.
            if (prescriptionSendModel.isDataStale()) {
                
                EventBus
                    .getDefault()
                    .post(InAppReviewRequestEvent())
            }
        }
    }

    /**
     * Each dialog event carries the callback that writes the user's choice back into this
     * ViewModel.
     */
    data class ShowTelNumberEditDialogEvent(val tel: String, val result: ResultCallback<String>)

    data class ShowGenericChemicalsDialogEvent(val list: List<String>, val selectedPosition: Int, val result: ResultCallback<Int>)

    data class ShowBodyWeightEditDialogEvent(val weight: String, val result: ResultCallback<String>)

    /**
     * These strings are the SavedStateHandle keys; changing one means values already saved under
     * the old key are no longer restored.
     */
    companion object {
        private const val KEY_INITIALIZED = "KEY_INITIALIZED"
        private const val KEY_SELECTED_DAY = "KEY_SELECTED_DAY"
        private const val KEY_SELECTED_TIME = "KEY_SELECTED_TIME"
        private const val KEY_TEL = "KEY_TEL"
        private const val KEY_PRESENT_MEDICAL_NOTEBOOKS = "KEY_PRESENT_MEDICAL_NOTEBOOKS"
        private const val KEY_DEMAND = "KEY_DEMAND"
        private const val KEY_GENERIC_CHEMICALS = "KEY_GENERIC_CHEMICALS"
        private const val KEY_FETCHED_OPENING_TIMES = "KEY_FETCHED_OPENING_TIMES"
        private const val KEY_INPUT_WEIGHTS = "KEY_INPUT_WEIGHTS"
        private const val KEY_SHOW_PRESENT_MEDICAL_NOTEBOOK = "KEY_SHOW_PRESENT_MEDICAL_NOTEBOOK"
        private const val KEY_RESTORE_PRESCRIPTION_SEND_MODEL = "RESTORE_PRESCRIPTION_SEND_MODEL"
    }
}
