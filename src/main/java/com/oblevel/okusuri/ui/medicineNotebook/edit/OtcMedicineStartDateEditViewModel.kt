/*
 * Edits the start date of an OTC medicine notebook entry and saves it to the server. The date is
 * kept in the saved state as a Triple of year, month and day, and it flows through two mediators:
 * first to the display text, then to a validity flag. onCreate wires that chain and loads the date
 * from the first record_3 entry once. A date picked in the dialog comes back through a callback
 * into startDate. saveStartDate writes the date into the record and the notebook date, patches the
 * notebook, and posts the notebook id as a one-shot event.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit

import callback.ResultCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.StringUtils.formatJapaneseDate
import app.bindingadapters.ui.requireValue
import app.bindingadapters.ui.toCompactString
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.MedicineNotebookJAHIS
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPatchParam
import com.oblevel.okusuri.rest.dto.request.NotebookParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import util.today

class OtcMedicineStartDateEditViewModel(
    savedState: SavedStateHandle,
    private val medicineNotebookModel: MedicalNotebookRepository
) : BaseViewModel() {
    companion object {
        private const val KEY_EDIT_NOTEBOOK = "KEY_EDIT_NOTEBOOK"
        private const val KEY_INITIALIZED = "KEY_INITIALIZED"
        private const val KEY_START_DATE = "KEY_START_DATE"
    }

    private val notebook: Notebook = (savedState.get<Any>(KEY_EDIT_NOTEBOOK) as? Notebook)!!

    private val medicineNotebookJahis = MedicineNotebookJAHIS(notebook.prescriptionJahis)

    private val initialized: MutableLiveData<Boolean> =
        savedState.getLiveData(KEY_INITIALIZED, false)

    // Year, month (1-based) and day of month
    private val startDate: MutableLiveData<Triple<Int, Int, Int>> = savedState.getLiveData(KEY_START_DATE)
    /**
     * Formatted text for startDate; it stays empty while no date is set.
     */
    val startDateText = MediatorLiveData<String>()
    /**
     * True only while startDateText is non-blank, so save is possible only after a date has been
     * loaded or picked.
     */
    val startDateTextValid = MediatorLiveData<Boolean>()

    private val showDialogEvent = SingleEventLiveData<ShowStartDateSelectDialogEvent?>()
    val showDialog: LiveData<ShowStartDateSelectDialogEvent?> = showDialogEvent

    private val savedEvent = SingleEventLiveData<Int?>()
    val saved: LiveData<Int?> = savedEvent

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each call builds new observers, and MediatorLiveData rejects a source re-added with a
        // different observer, so each source is removed before it is added again.
        startDateText.removeSource(startDate)
        startDateText.addSource(startDate, createStartDateObserver())
        startDateTextValid.removeSource(startDateText)
        startDateTextValid.addSource(startDateText, createStartDateTextObserver())
        // Loading runs only on the first creation, so a date picked before recreation is not
        // replaced by the record's date.
        if (initialized.value != true) {
            loadStartDate()
            initialized.postValue(true)
        }
    }

    fun navigateBack() {
        singleEvent.postValue(BaseEvent.NavigateBack)
    }

    fun showStartDateDialog() {
        // If the record's date did not parse, startDate was never set and today's date is offered.
        val startDate = startDate.value ?: today()
        // The dialog result returns through the callback to setStartDate2, which ignores a null
        // result.
        showDialogEvent.postValue(
            ShowStartDateSelectDialogEvent(
                startDate.first,
                startDate.second,
                startDate.third
            ) { data: Any? -> this.setStartDate2(data as Triple<Int, Int, Int>?) })
    }

    fun saveStartDate() {
        // The same string is stored in the record and sent as the notebook date, so both stay in
        // step; the title is passed through unchanged.
        val date = startDate.requireValue().toCompactString()
        val record = medicineNotebookJahis.record_3[0]
        record.startDate = date

        val params = MedicalNotebookPatchParam(
            NotebookParam(
                medicineNotebookJahis.toString(),
                date,
                MedicineTypeEnum.getEnum(notebook.medicineType).getCodeAsInt(),
                notebook.title
            )
        )

        viewModelScope.launch(coroutineContext) {
            medicineNotebookModel.patchNotebook(notebook.id, params)
            // Sent only after patchNotebook returns, so a failed patch posts no saved event.
            savedEvent.postValue(notebook.id)
        }
    }

    private fun setStartDate2(data: Triple<Int, Int, Int>?) {
        if (data == null) {
            return
        }
        startDate.setValue(data)
    }

    /**
     * Dates that fail to parse leave startDate unset, so showStartDateDialog falls back to today.
     */
    private fun loadStartDate() {
        val r3 = medicineNotebookJahis.record_3[0]

        val dateString = r3.startDate
        val dataFormat = SimpleDateFormat("yyyyMMdd", Locale.JAPANESE)
        // Parsing with a ParsePosition returns null instead of throwing on bad input, and text
        // after the eight digits is ignored.
        val date = dataFormat.parse(dateString, ParsePosition(0))

        val simpleDate = if (date != null) {
            val calendar = GregorianCalendar()
            calendar.time = date
            Triple(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            null
        }

        if (simpleDate != null) {
            startDate.value = simpleDate
            // Also set directly because the mediator follows startDate only while it has active
            // observers.
            startDateText.value = formatJapaneseDate(simpleDate)
        }
    }

    private fun createStartDateObserver(): Observer<Triple<Int, Int, Int>> {
        return Observer { updateStartDateText(it) }
    }

    private fun updateStartDateText(startDate: Triple<Int, Int, Int>) {
        startDateText.value =
            if (this.startDate.value == null) "" else formatJapaneseDate(this.startDate.requireValue()) ?: ""
    }

    private fun createStartDateTextObserver(): Observer<String> {
        return Observer { updateStartDateValid(it) }
    }

    private fun updateStartDateValid(startDateText: String) {
        startDateTextValid.value = !this.startDateText.value.isNullOrBlank()
    }

    /**
     * Opens the date picker preselected with year, 1-based month and day; result receives the
     * picked Triple or null.
     */
    data class ShowStartDateSelectDialogEvent(
        val selectedYear: Int,
        val selectedMonth: Int,
        val selectedDay: Int,
        val result: ResultCallback<Triple<Int, Int, Int>?>
    )
}
