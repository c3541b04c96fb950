/*
 * Backs a patient registration form whose name, kana, sex, birth date and phone fields live in
 * SavedStateHandle-backed LiveData, so entered values survive process recreation. canSubmit is
 * recomputed from all fields whenever any of them changes. Field taps post single-use events that
 * carry the current value and a callback, and the callback writes the picked value back into the
 * field. On the first onStart the fields are prefilled from an optional connection patient. Submit
 * builds an AccountsParam, calls registerModel.login in viewModelScope, logs analytics around the
 * call and posts a confirmation event on success.
 */
package com.oblevel.okusuri.ui.register.account

import callback.ResultCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsScreen
import app.analytics.ItemSelectionLogger
import app.bindingadapters.ui.StringUtils
import app.bindingadapters.ui.requireValue
import app.livedata.SingleEventLiveData
import app.repository.RegisterModel
import com.oblevel.okusuri.enums.SexTypeEnum
import com.oblevel.okusuri.rest.dto.request.AccountsParam
import com.oblevel.okusuri.rest.dto.response.ConnectionRegisterPatient
import com.oblevel.okusuri.ui.base.BaseViewModel
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.launch

class RegisterMainPatientViewModel(
    savedState: SavedStateHandle,
    private val registerModel: RegisterModel,
    private val firebaseAnalyticsManager: ItemSelectionLogger
) : BaseViewModel() {

    companion object {
        private const val KEY_SHOP_ID = "KEY_SHOP_ID"
        private const val KEY_SHOP_NAME = "KEY_SHOP_NAME"
        private const val KEY_CONNECTION_PATIENT = "KEY_CONNECTION_PATIENT"
        private const val KEY_LAST_NAME = "KEY_LAST_NAME"
        private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        private const val KEY_LAST_NAME_KANA = "KEY_LAST_NAME_KANA"
        private const val KEY_FIRST_NAME_KANA = "KEY_FIRST_NAME_KANA"
        private const val KEY_SEX_CODE = "KEY_SEX_CODE"
        private const val KEY_BIRTH_ON = "KEY_BIRTH_ON"
        private const val KEY_TEL = "KEY_TEL"
        private const val KEY_CONNECTION_PATIENT_LOADED = "KEY_CONNECTION_PATIENT_LOADED"
    }

    /**
     * Both shop values must already be in the saved state; the non-null assertions throw while the
     * ViewModel is being built if either is missing.
     */
    private val shopId: Int = savedState[KEY_SHOP_ID]!!
    private val shopName: String = savedState[KEY_SHOP_NAME]!!
    /**
     * May be null, in which case loadConnectionPatient leaves every field as it is.
     */
    private val connectionPatient = savedState.get<ConnectionRegisterPatient>(KEY_CONNECTION_PATIENT)
    val lastName = savedState.getLiveData<String>(KEY_LAST_NAME)
    val firstName = savedState.getLiveData<String>(KEY_FIRST_NAME)
    val lastNameKana = savedState.getLiveData<String>(KEY_LAST_NAME_KANA)
    val firstNameKana = savedState.getLiveData<String>(KEY_FIRST_NAME_KANA)
    val sex = savedState.getLiveData<SexTypeEnum>(KEY_SEX_CODE)
    val birthOn = savedState.getLiveData<Triple<Int, Int, Int>>(KEY_BIRTH_ON)
    /**
     * Starts as an empty string rather than null, unlike the other fields.
     */
    val tel = savedState.getLiveData(KEY_TEL, "")
    /**
     * Saved with the fields, so the prefill does not run again after recreation and overwrite the
     * user's edits.
     */
    private val connectionPatientLoaded = savedState.getLiveData(KEY_CONNECTION_PATIENT_LOADED, false)
    /**
     * Starts false. Every source change re-checks all fields, not only the one that changed.
     */
    val canSubmit = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(firstName) { value = hasRequiredFields() }
        addSource(lastName) { value = hasRequiredFields() }
        addSource(firstNameKana) { value = hasRequiredFields() }
        addSource(lastNameKana) { value = hasRequiredFields() }
        addSource(sex) { value = hasRequiredFields() }
        addSource(birthOn) { value = hasRequiredFields() }
        addSource(tel) { value = hasRequiredFields() }
    }

    private val _loadedEvent = SingleEventLiveData<BaseEvent>()
    val loadedEvents: LiveData<BaseEvent>
        get() = _loadedEvent

    private val _sexSelectEvent = SingleEventLiveData<ShowSexSelectDialogEvent>()
    val sexSelectEvents: LiveData<ShowSexSelectDialogEvent>
        get() = _sexSelectEvent
    /**
     * The dialog returns an Int, which is mapped to the enum through SexTypeEnum.getEnum.
     */
    private fun onSexPicked(selected: Int) {
        sex.value = SexTypeEnum.getEnum(selected)
    }

    private val _birthdaySelectEvent = SingleEventLiveData<ShowBirthdaySelectDialogEvent>()
    val birthdaySelectEvents: LiveData<ShowBirthdaySelectDialogEvent>
        get() = _birthdaySelectEvent
    /**
     * A null result leaves the stored birth date unchanged.
     */
    private fun onBirthOnPicked(bod: Triple<Int, Int, Int>?) {
        if (bod == null) return
        birthOn.value = bod
    }

    private val _telEditEvent = SingleEventLiveData<ShowTelEditDialogEvent>()
    val telEditEvents: LiveData<ShowTelEditDialogEvent>
        get() = _telEditEvent
    private fun onTelEdited(tel: String?) {
        if (tel == null) return
        this.tel.value = tel
    }

    private val _confirmEvent = SingleEventLiveData<MoveToRegisterAccountConfirmationEvent>()
    val confirmEvents: LiveData<MoveToRegisterAccountConfirmationEvent>
        get() = _confirmEvent

    private fun loadConnectionPatient() {
        connectionPatient?.let {
            lastName.value = it.lastName
            firstName.value = it.firstName
            lastNameKana.value = it.lastNameKana
            firstNameKana.value = it.firstNameKana
            sex.value = SexTypeEnum.getEnum(it.sexCode)
            // The parsed value is cast to a (year, month, day) triple, the order onClickSubmit
            // relies on when it formats the date.
            birthOn.value = StringUtils.parseDate(it.birthOn) as Triple<Int, Int, Int>?
            tel.value = it.tel.replace("-", "")
            // postValue delivers the event on the main thread after the field assignments above.
            _loadedEvent.postValue(BaseViewModel.BaseEvent.Loaded)
        }
    }

    /**
     * Any null or whitespace-only text field fails the check, so a last name of "  " keeps
     * canSubmit false. Sex and birth date only need to be non-null.
     */
    private fun hasRequiredFields(): Boolean {
        for (data in sequenceOf(firstName, lastName, firstNameKana, lastNameKana, tel)) {
            val value = data.value
            if (value.isNullOrBlank()) return false
        }
        return sex.value != null && birthOn.value != null
    }

    fun onBackPressed() {
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_5_1_BACK)
    }

    fun onClickSex() {
        _sexSelectEvent.postValue(
            ShowSexSelectDialogEvent(sex.value) { onSexPicked(it) }
        )
    }

    data class ShowSexSelectDialogEvent(
        val selected: SexTypeEnum?,
        val result: ResultCallback<Int>,
    )

    fun onClickBirthOn() {
        /**
         * With no stored date, the picker opens at January 1 of the current year minus 30. If the
         * current year is Y, the initial selection is (Y - 30, 1, 1).
         */
        val selected = birthOn.value ?: Triple(GregorianCalendar().get(Calendar.YEAR) - 30, 1, 1)
        _birthdaySelectEvent.postValue(
            ShowBirthdaySelectDialogEvent(
                selectedYear = selected.first,
                selectedMonth = selected.second,
                selectedDay = selected.third,
                result = { onBirthOnPicked(it) }
            )
        )
    }

    data class ShowBirthdaySelectDialogEvent(
        val selectedYear: Int,
        val selectedMonth: Int,
        val selectedDay: Int,
        val result: ResultCallback<Triple<Int, Int, Int>?>
    )

    fun onClickTel() {
        /**
         * Hyphens are removed before the dialog sees the number, whatever form the field holds.
         */
        val tel = this.tel.requireValue().replace("-", "")
        _telEditEvent.postValue(
            ShowTelEditDialogEvent(tel) {
                onTelEdited(it)
            }
        )
    }

    data class ShowTelEditDialogEvent(
        val tel: String,
        val result: ResultCallback<String?>
    )

    /**
     * Names are trimmed but tel is sent as stored. The birth date is joined without zero padding,
     * so a triple of (Y, 4, 5) becomes "Y-4-5".
     */
    fun onClickSubmit() {
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_5_1_CONFIRM)
        val accountParam = AccountsParam(
            shopId = shopId,
            lastName = lastName.requireValue().trim(),
            firstName = firstName.requireValue().trim(),
            lastNameKana = lastNameKana.requireValue().trim(),
            firstNameKana = firstNameKana.requireValue().trim(),
            sexCode = sex.requireValue().code,
            birthOn = "${birthOn.requireValue().first}-${birthOn.requireValue().second}-${birthOn.requireValue().third}",
            tel = tel.requireValue(),
            forValidation = true
        )
        try {
            // Loading is toggled once before the launch and once more in invokeOnCompletion, which
            // runs on success, failure or cancellation.
            updateLoading()
            viewModelScope.launch(coroutineExceptionHandler) {
                // The failure is logged and then rethrown, so coroutineExceptionHandler receives
                // it and neither the success log nor the confirmation event runs.
                try {
                    registerModel.login(accountParam)
                } catch (e: Throwable) {
                    firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_5_1_CONFIRM_FAILED)
                    throw e
                }
                firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_5_1_CONFIRM_SUCCEED)
                // The confirmation screen receives the shop name and the same param that was sent,
                // so it shows exactly what passed validation.
                _confirmEvent.postValue(
                    MoveToRegisterAccountConfirmationEvent(
                        shopName,
                        accountParam
                    )
                )
            }.invokeOnCompletion { updateLoading() }
        } catch(e: Throwable) {
            // Catches anything thrown while starting the coroutine, outside the inner try, and
            // logs it as a failed confirm before rethrowing.
            firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_5_1_CONFIRM_FAILED)
            throw e
        }
    }

    data class MoveToRegisterAccountConfirmationEvent(
        val shopName: String,
        val accountParam: AccountsParam,
    )

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        /**
         * Runs on the first start only, so later starts keep the values currently in the fields.
         */
        if (connectionPatientLoaded.value != true) {
            loadConnectionPatient()
            // The flag is set after the load, whether or not a connection patient was present, so
            // an empty prefill is also not retried on later starts.
            connectionPatientLoaded.value = true
        }
    }
}
