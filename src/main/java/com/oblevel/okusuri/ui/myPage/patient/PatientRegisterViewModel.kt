/*
 * Holds the state and actions of a form that registers a new patient. The four name fields and the
 * sex, birth date and relationship choices are each kept as LiveData in the SavedStateHandle, so
 * they survive process recreation, and canSubmit recomputes isFormValid whenever any of them
 * changes. Each picker method posts a one-shot event with the current choice and a callback that
 * writes the user's pick back into its field. submit turns the fields into a PatientParam and
 * posts a confirmation callback; only when the UI calls it with true is addPatient run and the
 * resulting Patient posted on patientResult.
 */
package com.oblevel.okusuri.ui.myPage.patient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.enums.RelationshipTypeEnum
import com.oblevel.okusuri.enums.SexTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.PatientParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import app.bindingadapters.ui.requireValue
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.repository.AccountRepository

/**
 * The repository is used only inside the confirmation callback built by submit.
 */
class PatientRegisterViewModel(
    savedState: SavedStateHandle,
    private val myPageModel: AccountRepository
) : BaseViewModel() {

    /**
     * Keys under which each form field is stored in the SavedStateHandle; renaming one means a
     * value saved under the old key is not restored.
     */
    companion object {
        private const val KEY_LAST_NAME = "KEY_LAST_NAME"
        private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        private const val KEY_LAST_NAME_KANA = "KEY_LAST_NAME_KANA"
        private const val KEY_FIRST_NAME_KANA = "KEY_FIRST_NAME_KANA"
        private const val KEY_SEX_CODE = "KEY_SEX_CODE"
        private const val KEY_BIRTH_ON = "KEY_BIRTH_ON"
        private const val KEY_RELATION_SHIP = "KEY_RELATION_SHIP"
    }

    abstract class UiEvent

    /**
     * Each field is null until the user fills it in or a saved value is restored.
     */
    val lastName = savedState.getLiveData<String>(KEY_LAST_NAME)

    val firstName = savedState.getLiveData<String>(KEY_FIRST_NAME)

    val lastNameKana = savedState.getLiveData<String>(KEY_LAST_NAME_KANA)

    val firstNameKana = savedState.getLiveData<String>(KEY_FIRST_NAME_KANA)

    val sexCode = savedState.getLiveData<SexTypeEnum>(KEY_SEX_CODE)

    /**
     * Holds year, month and day exactly as the birthday dialog returns them; submit joins them
     * without padding, so (1990, 4, 7) is sent as "1990-4-7".
     */
    val birthOn = savedState.getLiveData<Triple<Int, Int, Int>>(KEY_BIRTH_ON)

    val relationship = savedState.getLiveData<RelationshipTypeEnum>(KEY_RELATION_SHIP)

    // Re-evaluated whenever any form field changes
    val canSubmit: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Starts as false so the submit state is defined before any source has emitted.
        value = false
        addSource(firstName) { value = isFormValid() }
        addSource(lastName) { value = isFormValid() }
        addSource(firstNameKana) { value = isFormValid() }
        addSource(lastNameKana) { value = isFormValid() }
        addSource(sexCode) { value = isFormValid() }
        addSource(birthOn) { value = isFormValid() }
        addSource(relationship) { value = isFormValid() }
    }

    /**
     * Each event source stays private and is exposed only as read-only LiveData, so only this
     * class can post dialog requests and results.
     */
    private val relationshipSelectEvent = SingleEventLiveData<ShowRelationshipSelectDialogEvent>()

    val relationshipSelect: LiveData<ShowRelationshipSelectDialogEvent> = relationshipSelectEvent

    private val sexSelectEvent = SingleEventLiveData<ShowSexSelectDialogEvent>()

    val sexSelect: LiveData<ShowSexSelectDialogEvent> = sexSelectEvent

    private val birthdaySelectEvent = SingleEventLiveData<ShowBirthdaySelectDialogEvent>()

    val birthdaySelect: LiveData<ShowBirthdaySelectDialogEvent> = birthdaySelectEvent

    private val errorEvent = SingleEventLiveData<Any>()

    val error: LiveData<Any> = errorEvent

    private val submitEvent: SingleEventLiveData<ResultCallback<Boolean>> = SingleEventLiveData()

    val submitResult: LiveData<ResultCallback<Boolean>> = submitEvent

    private val patientResultEvent = SingleEventLiveData<Patient>()

    val patientResult: LiveData<Patient> = patientResultEvent

    fun showRelationshipPicker() {
        val relationshipStatus = RelationshipTypeEnum.getRelationshipForSelection()
        // indexOf gives -1 when no relationship is chosen or the current one is not offered, and
        // takeIf turns that into null so the dialog opens with nothing preselected.
        val selectedIndex = relationshipStatus.indexOf(relationship.value).takeIf { it >= 0 }

        val labels = relationshipStatus.map { it.label }
        relationshipSelectEvent.postValue(ShowRelationshipSelectDialogEvent(
            selected = selectedIndex,
            labels = labels,
            result = ResultCallback<Int> { which ->
                relationship.value = RelationshipTypeEnum.getEnumForSelection(which)
            }
        ))
    }

    fun showSexPicker() {
        sexSelectEvent.postValue(ShowSexSelectDialogEvent(
            selected = sexCode.value,
            result = ResultCallback<Int> { which ->
                sexCode.value = SexTypeEnum.getEnum(which)
            }
        ))
    }

    fun showBirthdayPicker() {
        val savedBirthday = birthOn.value
        // With no saved birth date, the dialog opens on January 1 of the year 30 years before the
        // current one; a current year of Y gives (Y - 30, 1, 1).
        val defaultBirthday = savedBirthday ?: Triple(GregorianCalendar().get(Calendar.YEAR) - 30, 1, 1)
        birthdaySelectEvent.postValue(ShowBirthdaySelectDialogEvent(
            selectedYear = defaultBirthday.first,
            selectedMonth = defaultBirthday.second,
            selectedDay = defaultBirthday.third,
            result = ResultCallback<Triple<Int, Int, Int>?> { simpleDate ->
                if (simpleDate == null) return@ResultCallback
                birthOn.value = simpleDate
            }
        ))
    }

    // Asks for confirmation; the patient is registered once confirmed
    fun submit() {
        // Values are trimmed only for sending, and the stored fields keep their spaces;
        // isFormValid already rejects names that are only whitespace, so each trimmed name has at
        // least one character.
        val lastName = this@PatientRegisterViewModel.lastName.requireValue().trim()
        val firstName = this@PatientRegisterViewModel.firstName.requireValue().trim()
        val lastNameKana = this@PatientRegisterViewModel.lastNameKana.requireValue().trim()
        val firstNameKana = this@PatientRegisterViewModel.firstNameKana.requireValue().trim()
        val relationship = this@PatientRegisterViewModel.relationship.requireValue()
        val sexCode = this@PatientRegisterViewModel.sexCode.requireValue()
        val birthdayOn = "${this@PatientRegisterViewModel.birthOn.requireValue().first}-${this@PatientRegisterViewModel.birthOn.requireValue().second}-${this@PatientRegisterViewModel.birthOn.requireValue().third}"
        val param = PatientParam(
            lastName,
            firstName,
            lastNameKana,
            firstNameKana,
            relationshipCode = relationship,
            sexCode = sexCode,
            birthOn = birthdayOn
        )
        // Nothing is sent to the repository until the UI invokes this callback; false or null does
        // nothing.
        submitEvent.postValue(ResultCallback<Boolean> { confirmed ->
            if(confirmed == true) {
                // Runs in viewModelScope, so the request is cancelled when the ViewModel is
                // cleared.
                viewModelScope.launch(coroutineContext) {
                    val patient = myPageModel.addPatient(param)
                    patientResultEvent.postValue(patient)
                }
            }
        })
    }

    /**
     * The form is valid when all four names contain non-whitespace text and a sex, a birth date
     * and a relationship have all been chosen.
     */
    private fun isFormValid(): Boolean {
        return sequenceOf(firstName, lastName, firstNameKana, lastNameKana).all { !it.value.isNullOrBlank() }
                && sexCode.value != null
                && birthOn.value != null
                && relationship.value != null
    }

    data class ShowSexSelectDialogEvent(
        val selected: SexTypeEnum?,
        val result: ResultCallback<Int>
    )

    /**
     * selected is an index into labels, or null when there is no preselection.
     */
    data class ShowRelationshipSelectDialogEvent(
        val selected: Int?,
        val labels: List<String>,
        val result: ResultCallback<Int>
    )

    /**
     * The year, month and day given here are the dialog's starting date.
     */
    data class ShowBirthdaySelectDialogEvent(
        val selectedYear: Int,
        val selectedMonth: Int,
        val selectedDay: Int,
        val result: ResultCallback<Triple<Int, Int, Int>?>
    )
}
