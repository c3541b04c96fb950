/*
 * Drives a patient's medical-chart questionnaire screen. On start it loads the chart by syncing,
 * or falls back to the cached chart, and builds one question view model per question type shown
 * for the patient's sex. Question view models call back through QuestionHost to ask for a date
 * dialog, which reaches the UI as a one-shot event. Submitting turns every question type into a
 * request entry, sends it and then posts the done event, while rejecting only posts the saved
 * event; the saving flag blocks overlapping submissions.
 */
package com.oblevel.okusuri.ui.myPage.patient.medicalChart

import callback.ResultCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import util.formatName
import util.formatText
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicalChartUseCase
import app.repository.TopRepository
import app.viewmodel2.MedicalChartQuestionViewModel
import com.oblevel.okusuri.enums.MedicalChartQuestionTypeEnum
import com.oblevel.okusuri.enums.MedicalChartTypeEnum
import com.oblevel.okusuri.enums.SexTypeEnum
import com.oblevel.okusuri.rest.dto.request.MedicalChartParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MedicalChartViewModel(
    savedState: SavedStateHandle,
    private val medicalChartModel: MedicalChartUseCase,
    private val cacheModel: TopRepository,
): BaseViewModel(),
    MedicalChartQuestionViewModel.QuestionHost {

    /**
     * Both values must be in the saved state at construction: a missing id fails the non-null
     * assertion, and a missing or differently typed sex fails the cast.
     */
    private val patientId = savedState.get<Int>("KEY_PATIENT_ID")!!
    private val sex = savedState.get<Any>("KEY_SEX_CODE") as SexTypeEnum

    /**
     * Set while a submission is being built or sent, so repeated taps do not send the chart twice.
     */
    private var saving = false

    val questions = ObservableList<MedicalChartQuestionViewModel>()

    data class ShowBirthdaySelectDialogEvent(
        val title: String?,
        val birthday: Triple<Int, Int, Int>,
        val maxYear: Int,
        val result: ResultCallback<Triple<Int, Int, Int>>,
    )

    /**
     * One-shot events, so a dialog request or a done signal is delivered once and not replayed to
     * a new observer after rotation.
     */
    private val dialogEvent = SingleEventLiveData<ShowBirthdaySelectDialogEvent>()
    val dialogEventLiveData: LiveData<ShowBirthdaySelectDialogEvent> = dialogEvent

    private val savedEvent = SingleEventLiveData<Any>()
    val savedEventLiveData: LiveData<Any> = savedEvent

    private val doneEvent = SingleEventLiveData<Any>()
    val doneEventLiveData: LiveData<Any> = doneEvent

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadQuestions()
    }

    /**
     * Each birthday component must be an Int or the cast throws; the wrapper passes the date
     * picked in the dialog back to the requesting question's consumer.
     */
    override fun showDatePicker(title: String?, birthday: Triple<*, *, *>, maxYear: Int, result: androidx.core.util.Consumer<Any?>) {
        dialogEvent.postValue(ShowBirthdaySelectDialogEvent(
            title = title,
            birthday = Triple(birthday.first as Int, birthday.second as Int, birthday.third as Int),
            maxYear = maxYear,
            result = ResultCallback {
                result.accept(it)
            },
        ))
    }

    fun loadQuestions() {
        // onStart runs every time the screen starts, so once questions exist they are kept, which
        // preserves edits and avoids adding the list twice.
        if(questions.isNotEmpty()) return

        viewModelScope.launch(coroutineContext) {
            // Falls back to the cached chart when syncing fails
            val medicalChart = try{
                medicalChartModel.syncMedicalChart(patientId)
            }catch(e: Exception){
                cacheModel.getMedicalChart(patientId)
            }
            // Only types whose showQuestion includes this sex are shown. With no chart or no
            // answers, each question starts empty; otherwise it gets the answer whose id equals
            // the type code, which may be null.
            questions.addAll(MedicalChartQuestionTypeEnum.values()
                .filter { it.showQuestion.contains(sex) }
                .map { type ->
                    medicalChart?.answers?.let { ans ->
                        MedicalChartQuestionViewModel(this@MedicalChartViewModel, type.code, type, ans.find { it.id == type.code })
                    } ?: MedicalChartQuestionViewModel(this@MedicalChartViewModel, type.code, type)
                })
        }
    }

    fun submitAnswers(){
        if(saving) return

        saving = true
        // Maps every question type, not only the shown ones. A type with no question on screen,
        // such as one hidden for this sex, is sent with only its code and type code.
        val param = MedicalChartParam(patientId, MedicalChartQuestionTypeEnum.values().map { enum ->
            (questions.find { it.code == enum.code }
                ?.let { question ->
                    val boolState = question.booleanState.get()!!.flag
                    // Any null selected choice fails the non-null assertion and aborts the
                    // submission.
                    val selectedChoices = question.selectedChoices.map { MedicalChartParam.QuestionList.CheckItem(it!!) }
                    val otherText = question.otherText.get()?.formatText(false)
                    // Joins first, second and third with hyphens and no zero padding, so (2001, 4,
                    // 7) becomes "2001-4-7".
                    val dateText = question.selectedDate.get()?.let { "${it.first}-${it.second}-${it.third}" }

                    // For the BOOL types, check, text, date or pharmacist details are sent only
                    // when the answer is true, so stale input is dropped after switching to no.
                    when(question.type) {
                        MedicalChartTypeEnum.BOOL -> MedicalChartParam.QuestionList(
                            question.code, question.type.code, boolState)
                        MedicalChartTypeEnum.BOOL_TEXT -> MedicalChartParam.QuestionList(
                            question.code, question.type.code, boolState,
                            other = if(boolState == true) otherText else null)
                        MedicalChartTypeEnum.BOOL_CHECK -> MedicalChartParam.QuestionList(
                            question.code, question.type.code, boolState,
                            check = if(boolState == true) selectedChoices else null,
                            other = if(boolState == true) otherText else null)
                        MedicalChartTypeEnum.BOOL_DATE -> MedicalChartParam.QuestionList(
                            question.code, question.type.code, boolState,
                            date = if (boolState == true) dateText else null)
                        MedicalChartTypeEnum.BOOL_RADIO_DATE -> {
                            // first() throws if the question has no choices. The date is attached
                            // only when the answer is true and the first choice is selected.
                            val firstChoiceSelected = question.choices.first().selectedFlag.get()
                            // The date is sent in the text field for this type
                            MedicalChartParam.QuestionList(
                                question.code, question.type.code, boolState,
                                check = if(boolState == true) selectedChoices else null,
                                other = if(boolState == true && firstChoiceSelected) dateText else null)
                        }
                        MedicalChartTypeEnum.CHECK -> MedicalChartParam.QuestionList(
                            question.code, question.type.code,
                            check = selectedChoices)
                        MedicalChartTypeEnum.RADIO -> MedicalChartParam.QuestionList(
                            question.code, question.type.code,
                            check = selectedChoices)
                        MedicalChartTypeEnum.TEXT -> MedicalChartParam.QuestionList(
                            question.code, question.type.code,
                            other = otherText)
                        MedicalChartTypeEnum.PHARMACIST -> MedicalChartParam.QuestionList(
                            question.code, question.type.code, boolState,
                            pharmacist = if (boolState == true) {
                                MedicalChartParam.QuestionList.Pharmacist(
                                    pharmacistName = question.pharmacistName.get()?.formatName(false),
                                    pharmacyName = question.pharmacyName.get()?.formatName(false),
                                    tel = question.telNumber.get()
                                )
                            } else null)
                    }
                } ?: MedicalChartParam.QuestionList(enum.code, enum.type.code))
        })

        viewModelScope.launch(coroutineContext) {
            // The finally block clears saving even when the update throws, so the user can retry;
            // the done event is posted only after a successful update.
            try {
                medicalChartModel.updateMedicalChart(patientId, param)
            } finally {
                saving = false
            }
            doneEvent.postValue(BaseViewModel.Done)
        }
    }

    /**
     * Posts the saved event without sending anything, so leaving the screen this way discards
     * unsaved answers.
     */
    fun notifyDone(){
        savedEvent.postValue(BaseViewModel.Done)
    }

    // Names the layout binds to (MedicalChartContentBinding).
    val items get() = questions
    /**
     * Approve sends the answers, while reject only signals that the screen is finished.
     */
    fun onApproveClick() = submitAnswers()
    fun onRejectClick() = notifyDone()
}
