/*
 * Backs a patient edit screen whose fields are loaded once from a Patient in SavedStateHandle and
 * kept in saved-state LiveData, so edits survive recreation. Each public request method posts a
 * one-shot event that carries what a dialog or screen needs, plus a ResultCallback. That callback
 * sends the user's answer to a private apply or when method, which writes a field or starts
 * repository work. canSubmit recomputes completeness whenever any field changes. Submitting saves
 * through AccountRepository only after confirmation, and reloading deletes local patient data and
 * then emits the alarm schedule.
 */
package com.oblevel.okusuri.ui.myPage.patient

import app.alarm.AlarmSchedule
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import data.ValueTriple
import callback.ResultCallback
import com.oblevel.okusuri.enums.RelationshipTypeEnum
import com.oblevel.okusuri.enums.SexTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.PatientParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.repository.AccountRepository
import app.repository.MedicineAlarmScheduleRepository
import app.repository.TopRepository
import app.bindingadapters.ui.parseHyphenDate
import app.bindingadapters.ui.requireValue
import app.bindingadapters.ui.toHyphenString
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The three repositories split the work: AccountRepository updates and deletes patient data,
 * MedicineAlarmScheduleRepository reads and stores alarm values, and TopRepository supplies
 * favourite shops.
 */
class PatientEditViewModel(
    savedState: SavedStateHandle,
    private val myPageModel: AccountRepository,
    private val alarmModel: MedicineAlarmScheduleRepository,
    private val cacheModel: TopRepository,
) : BaseViewModel() {

    companion object {
        /** 患者データ */
        private const val KEY_PATIENT = "KEY_PATIENT"
        /** 姓（必須） */
        private const val KEY_LAST_NAME = "KEY_LAST_NAME"
        /** 名（必須） */
        private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        /** フリガナ姓（必須） */
        private const val KEY_LAST_NAME_KANA = "KEY_LAST_NAME_KANA"
        /** フリガナ名（必須） */
        private const val KEY_FIRST_NAME_KANA = "KEY_FIRST_NAME_KANA"
        /** 続柄（必須） */
        private const val KEY_RELATION_SHIP = "KEY_RELATION_SHIP"
        /** 性別（必須） */
        private const val KEY_SEX_CODE = "KEY_SEX_CODE"
        /** 生年月日（必須） */
        private const val KEY_BIRTH_ON = "KEY_BIRTH_ON"
        /** 電話番号 */
        private const val KEY_TEL = "KEY_TEL"
        /** 初期化済みフラグ */
        private const val KEY_INITIALIZED = "KEY_INITIALIZED"
    }

    /**
     * Requires the saved state to hold a Patient under KEY_PATIENT; without it the `!!` throws and
     * the view model cannot be built.
     */
    private val patient = savedState.get<Patient>(KEY_PATIENT)!!
    /**
     * Lives in saved state, so a recreated view model sees true and does not overwrite the user's
     * edits with the original patient values.
     */
    private val initialized = savedState.getLiveData(KEY_INITIALIZED, false)

    /** 患者ID */
    val patientId = patient.id

    /** 姓 */
    val lastName = savedState.getLiveData<String?>(KEY_LAST_NAME)

    /** 名 */
    val firstName = savedState.getLiveData<String?>(KEY_FIRST_NAME)

    /** フリガナ姓 */
    val lastNameKana = savedState.getLiveData<String?>(KEY_LAST_NAME_KANA)

    /** フリガナ名 */
    val firstNameKana = savedState.getLiveData<String?>(KEY_FIRST_NAME_KANA)

    /** 続柄 */
    val relationship = savedState.getLiveData<RelationshipTypeEnum?>(KEY_RELATION_SHIP)

    /** 性別 */
    val sex = savedState.getLiveData<SexTypeEnum?>(KEY_SEX_CODE)

    /** 生年月日 */
    val birthOn = savedState.getLiveData<Triple<Int, Int, Int>?>(KEY_BIRTH_ON)

    /** 電話 */
    val tel = savedState.getLiveData(KEY_TEL, "")

    /** 入力値が揃っているか */
    val canSubmit: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Starts false so the submit control stays disabled until a source emits and
        // isInputComplete runs.
        value = false
        // Every field is a source, and each one reruns the full check, so the result always
        // reflects all current values, not just the field that changed.
        addSource(firstName) {
            value = isInputComplete()
        }
        addSource(lastName) {
            value = isInputComplete()
        }
        addSource(firstNameKana) {
            value = isInputComplete()
        }
        addSource(lastNameKana) {
            value = isInputComplete()
        }
        addSource(relationship) {
            value = isInputComplete()
        }
        addSource(sex) {
            value = isInputComplete()
        }
        addSource(birthOn) {
            value = isInputComplete()
        }
        // tel counts toward completeness, so a patient stored without a tel cannot submit until a
        // number is entered.
        addSource(tel) {
            value = isInputComplete()
        }
    }

    /** この患者IDでの服薬情報履歴自動登録の有無 */
    val medicalNotebookAutoRegistration = MutableLiveData(false)

    /** お薬手帳編集ページ表示イベント */
    private val _saveEvent = SingleEventLiveData<MveToMedicalChartEdit>()
    val saveEvent: LiveData<MveToMedicalChartEdit> = _saveEvent

    /** 続柄選択ページ表示イベント */
    private val _relationshipDialogEvent = SingleEventLiveData<ShowRelationshipSelectDialogEvent>()
    val relationshipDialogEvent: LiveData<ShowRelationshipSelectDialogEvent> = _relationshipDialogEvent

    /** 性別選択ページ表示イベント */
    private val _sexDialogEvent = SingleEventLiveData<ShowSexSelectDialogEvent>()
    val sexDialogEvent: LiveData<ShowSexSelectDialogEvent> = _sexDialogEvent

    /** 生年月日選択ページ表示イベント */
    private val _birthdayDialogEvent = SingleEventLiveData<ShowBirthdaySelectDialogEvent>()
    val birthdayDialogEvent: LiveData<ShowBirthdaySelectDialogEvent> = _birthdayDialogEvent

    /** 電話番号選択ページ表示イベント */
    private val _telDialogEvent = SingleEventLiveData<ShowTelEditDialogEvent>()
    val telDialogEvent: LiveData<ShowTelEditDialogEvent> = _telDialogEvent

    /** 保存確認ダイアログ表示イベント */
    private val _submitEvent = SingleEventLiveData<ResultCallback<Boolean>>()
    val submitEvent: LiveData<ResultCallback<Boolean>> = _submitEvent

    /** 保存確認リロード表示イベント */
    private val _reloadEvent = SingleEventLiveData<ResultCallback<Boolean>>()
    val reloadEvent: LiveData<ResultCallback<Boolean>> = _reloadEvent

    /** 変更結果イベント */
    private val _resultEvent = SingleEventLiveData<AlarmSchedule>()
    val resultEvent: LiveData<AlarmSchedule> = _resultEvent

    /**
     * Runs on every start, but population happens once per saved state. The auto-registration
     * check, by contrast, is repeated each time.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Order matters: the flag is set only after populateFields, so the fields are filled
        // before being marked initialized.
        if (initialized.value != true) {
            populateFields()
            initialized.value = true
        }

        // 服薬情報履歴自動登録の有無
        checkMedicalNotebookAutoRegistration()
    }

    /**
     * 服薬情報履歴自動登録の有無
     * @see com.oblevel.okusuri.rest.dto.base.FavoriteShop.enableMedicalNotebookAutoRegistration
     */
    private fun checkMedicalNotebookAutoRegistration() {
        // An empty shop list gives false, because `any` is false on empty input; a single enabled
        // shop is enough to post true.
        viewModelScope.launch(coroutineContext) {
            val shops = cacheModel.getFavoriteShops()
            medicalNotebookAutoRegistration.postValue(shops.any { it.enableMedicalNotebookAutoRegistration })
        }
    }

    /**
     * @see requestBirthdayPicker */
    private fun applyBirthOn(newValue: Triple<Int, Int, Int>?) {
        // A null result from the picker leaves the previous birth date unchanged.
        if (newValue == null) return
        birthOn.value = newValue
    }

    private fun loadWhenReloadRequested(value: Boolean) {
        // False means the user declined the reload, so nothing is deleted or loaded.
        if (!value) return
        viewModelScope.launch(coroutineContext) {
            // リロード再読み込み時はローカルデータも消す
            myPageModel.deletePatientData(patientId)

            // Only the alarm reads are inside the try; if one throws, the base Default event is
            // posted instead of a result.
            try {
                _resultEvent.postValue(AlarmSchedule(
                    alarms = alarmModel.getAlarmTime(),
                    previousCount = alarmModel.loadDataStoreValue()
                ))
            } catch (e: Exception) {
                singleEvent.postValue(BaseViewModel.BaseEvent.Default)
            }
        }
    }

    /**
     * @see requestRelationshipSelect
     *     */
    private fun applyRelationship(newValue: Int) {
        // newValue is an index into RelationshipTypeEnum.getRelationshipForSelection(), the same
        // order used for the labels in requestRelationshipSelect.
        relationship.value = RelationshipTypeEnum.getEnumForSelection(newValue)
    }

    /** @see requestSexSelect */
    private fun applySex(newValue: Int) {
        sex.value = SexTypeEnum.getEnum(newValue)
    }

    /** @see requestTelEdit */
    private fun applyTel(newValue: String?) {
        // A null result leaves the current tel untouched.
        if (newValue == null) return
        tel.value = newValue
    }

    /** @see requestSubmit */
    private fun saveWhenConfirmed(param: PatientParam, confirmed: Boolean) {
        // param was built when requestSubmit ran, so edits made while the confirmation dialog is
        // open are not part of this save.
        if (!confirmed) return
        viewModelScope.launch(coroutineContext) {
            myPageModel.updatePatient(patientId, param)
            // Posted only after updatePatient returns inside the coroutine.
            singleEvent.postValue(BaseViewModel.BaseEvent.Default)
        }
    }

    private fun populateFields() {
        lastName.value = patient.lastName
        firstName.value = patient.firstName
        lastNameKana.value = patient.lastNameKana
        firstNameKana.value = patient.firstNameKana
        relationship.value = patient.relationshipCode
        sex.value = patient.sexCode
        // parseHyphenDate turns the stored hyphen-separated birth date into the Triple that
        // birthOn and the picker use.
        birthOn.value = parseHyphenDate(patient.birthOn)
        // A patient without a stored tel starts with an empty phone field.
        tel.value = patient.tel ?: ""
    }

    /**
     * 入力値が揃っているかどうか
     * @return true:全て揃っている
     */
    private fun isInputComplete(): Boolean {
        // Text fields pass only when non-null and not blank, so a value of only spaces counts as
        // missing.
        val string = listOf(
            firstName, lastName,
            firstNameKana, lastNameKana,
            tel
        ).all { it.value.isNullOrBlank().not() }

        return string
                && relationship.value != null
                && sex.value != null
                && birthOn.value != null
    }

    /** 生年月日選択ページ表示依頼 */
    fun requestBirthdayPicker() {
        // With no birth date yet, the picker opens on 1 January of the current year minus 30.
        val value = birthOn.value ?: run {
            val calendar = GregorianCalendar()
            // 30年前
            val year = calendar.get(Calendar.YEAR) - 30
            Triple(year, 1, 1)
        }
        _birthdayDialogEvent.postValue(
            ShowBirthdaySelectDialogEvent(
                selectedYear = value.first,
                selectedMonth = value.second,
                selectedDay = value.third,
                result = ResultCallback { applyBirthOn(it) }
            ))
    }

    /** リロード表示依頼 */
    fun requestReload() {
        // The dialog answers with a Boolean; only true leads to deleting local data and reloading.
        _reloadEvent.postValue(ResultCallback { loadWhenReloadRequested(it) })
    }

    /** 保存編集表示依頼 */
    fun requestSave() {
        // Returns without posting anything while isLoading2 is set.
        if (isLoading2) return

        // The name is joined as last then first, each trimmed, with one space between: "A " and "
        // B" give "A B".
        val name = "${lastName.requireValue().trim()} ${firstName.requireValue().trim()}"
        val relationship = relationship.requireValue()
        val sexCode = sex.requireValue()

        _saveEvent.postValue(MveToMedicalChartEdit(
            id = patientId,
            name = name,
            relationship = relationship,
            sexCode = sexCode
        ))
    }

    /** 続柄選択ページの表示依頼 */
    fun requestRelationshipSelect() {
        // indexOf returns -1 when the current relationship is null or not a candidate, and takeIf
        // turns that into null, meaning nothing is preselected.
        val candidates = RelationshipTypeEnum.getRelationshipForSelection()
        val selected = candidates
            .indexOf(relationship.value)
            .takeIf { it >= 0 }
        // Labels keep the candidate order, so the index the dialog returns maps straight back in
        // applyRelationship.
        val labels = candidates.map { it.label }
        _relationshipDialogEvent.postValue(ShowRelationshipSelectDialogEvent(
            selected = selected,
            labels = labels,
            result = ResultCallback { newValue -> applyRelationship(newValue) }
        ))
    }

    /** 性別選択ページの表示依頼 */
    fun requestSexSelect() {
        _sexDialogEvent.postValue(ShowSexSelectDialogEvent(
            selected = sex.value,
            result = ResultCallback { newValue -> applySex(newValue) }
        ))
    }

    /** 電話番号入力ページ表示依頼 */
    fun requestTelEdit() {
        // Hyphens are removed before editing, so "12-34" is shown as "1234"; the stored tel keeps
        // whatever the dialog returns.
        val telValue = tel.requireValue().replace("-", "")
        _telDialogEvent.postValue(ShowTelEditDialogEvent(
            tel = telValue,
            result = ResultCallback { newValue -> applyTel(newValue) }
        ))
    }

    /** 入力内容の確定要求
     * < 保存確認ダイアログ表示イベントを発行
     * */
    fun requestSubmit() {
        // Every value is read through requireValue, so this method expects the state that
        // canSubmit reports as complete.
        val firstNameValue = firstName.requireValue().trim()
        val lastNameValue = lastName.requireValue().trim()
        val firstNameKanaValue = firstNameKana.requireValue().trim()
        val lastNameKanaValue = lastNameKana.requireValue().trim()
        val relationshipValue = relationship.requireValue()
        val sexValue = sex.requireValue()
        // The birth date goes back into the hyphenated string form that parseHyphenDate reads.
        val birthdayValue = birthOn.requireValue().toHyphenString()
        // Unlike the names, tel is sent without trimming.
        val telValue = tel.requireValue()

        val param = PatientParam(
            lastName = lastNameValue,
            firstName =  firstNameValue,
            lastNameKana = lastNameKanaValue,
            firstNameKana = firstNameKanaValue,
            relationshipCode = relationshipValue,
            sexCode = sexValue,
            birthOn = birthdayValue,
            tel = telValue
        )
        // The dialog's Boolean decides whether saveWhenConfirmed sends the prepared param.
        _submitEvent.postValue(ResultCallback { confirmed -> saveWhenConfirmed(param, confirmed) })
    }

    /**
     * 通知時刻の編集イベント
     */
    fun updateAlarm(alarmTime: Int) {
        // The stored value is what loadDataStoreValue later returns as previousCount when a reload
        // emits an AlarmSchedule.
        viewModelScope.launch(coroutineContext) {
            alarmModel.saveDataStoreValue(alarmTime)
        }
    }

    // Names the layout binds to (PatientEditFragmentBinding): name cards, picker items, buttons.
    val firstCardTopValue get() = lastName
    /**
     * These getters return the same LiveData instances as the named fields, so the layout and the
     * view model share one state.
     */
    val firstCardBottomValue get() = firstName
    val secondCardTopValue get() = lastNameKana
    val secondCardBottomValue get() = firstNameKana
    val detailText get() = tel
    /**
     * Maps the birth date Triple into ValueTriple for the layout; a null birth date stays null.
     */
    val date: LiveData<ValueTriple?> = birthOn.map { it?.let { (y, m, d) -> ValueTriple(y, m, d) } }
    val errorMap get() = errors
    val showButtons get() = medicalNotebookAutoRegistration
    val submitEnabled get() = canSubmit
    /**
     * Each click handler just forwards to its request method, so any guard or event logic lives in
     * that method.
     */
    fun onTopButtonClick() = requestSave()
    fun onRelationshipClick() = requestRelationshipSelect()
    fun onSexClick() = requestSexSelect()
    fun onDateClick() = requestBirthdayPicker()
    fun onDetailClick() = requestTelEdit()
    fun onSubmitClick() = requestSubmit()
    fun onSecondaryButtonClick() = requestReload()

    /** お薬手帳編集ページ表示イベント  */
    data class MveToMedicalChartEdit(
        /** 患者ID */
        val id: Int,
        /** 患者名 */
        val name: String,
        val relationship: RelationshipTypeEnum,
        val sexCode: SexTypeEnum,
    )

    /** 続柄選択ページ表示イベント  */
    data class ShowRelationshipSelectDialogEvent(
        /** 選択済み */
        val selected: Int?,
        /** 選択肢 */
        val labels: List<String>,
        /** 続柄選択ページの結果 */
        val result: ResultCallback<Int>
    )

    /** 性別選択ページ表示イベント  */
    data class ShowSexSelectDialogEvent(
        /** 選択済み */
        val selected: SexTypeEnum?,
        /** 性別選択ページの結果 */
        val result: ResultCallback<Int>
    )

    /** 生年月日選択ページ表示イベント  */
    data class ShowBirthdaySelectDialogEvent(
        val selectedYear: Int,
        val selectedMonth: Int,
        val selectedDay: Int,
        /** 生年月日選択ページの戻り値 */
        val result: ResultCallback<Triple<Int, Int, Int>?>
    )

    /** 電話番号選択ページ表示イベント  */
    data class ShowTelEditDialogEvent(
        val tel: String,
        /** 電話番号選択ページの戻り値 */
        val result: ResultCallback<String?>
    )
}
