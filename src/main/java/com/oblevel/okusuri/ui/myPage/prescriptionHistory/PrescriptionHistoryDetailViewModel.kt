/*
 * Shows the details of one prescription history entry, whose id comes from the saved state when
 * the ViewModel is created. Each time the screen starts, the detail is fetched again and spread
 * into LiveData fields and two observable lists: patient notes and questionnaires. This ViewModel
 * is the listener for every list item it builds. Item callbacks come back here and leave as
 * one-shot events for the screen.
 */
package com.oblevel.okusuri.ui.myPage.prescriptionHistory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.StringUtils
import app.bindingadapters.ui.normalizeDateParts
import app.bindingadapters.ui.reformatDate
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.PrescriptionsHistoryRepository
import app.viewmodel2.EnqueteListItem
import app.viewmodel2.PatientNoteItem
import com.oblevel.okusuri.enums.PreferGenericDrugTypeEnum
import com.oblevel.okusuri.enums.PresentMedicalNotebookStatusEnum
import com.oblevel.okusuri.rest.dto.response.PrescriptionsHistoryDetail.Enquete
import com.oblevel.okusuri.ui.base.BaseViewModel
import event.EnqueteListEvent
import kotlinx.coroutines.launch

class PrescriptionHistoryDetailViewModel(savedState: SavedStateHandle, private val prescriptionHistoryModel: PrescriptionsHistoryRepository) : BaseViewModel(), PatientNoteItem.PatientNoteListener, EnqueteListItem.EnqueteListListener {
    companion object {
        const val KEY_PRESCRIPTION_HISTORY_ID = "KEY_PRESCRIPTION_HISTORY_ID"
    }

    /**
     * The `!!` makes the Int id under KEY_PRESCRIPTION_HISTORY_ID a precondition: without it,
     * construction throws.
     */
    private val prescriptionId = savedState.get<Int>(KEY_PRESCRIPTION_HISTORY_ID)!!
    val sentAt = MutableLiveData<String?>()
    val preferredAcceptOn = MutableLiveData<String?>()
    val preferredAcceptTimeText = MutableLiveData<String?>()
    val shopName = MutableLiveData<String?>()
    val detailItems = ObservableList<PatientNoteItem>()
    val presentMedicalNotebookStatus = MutableLiveData<PresentMedicalNotebookStatusEnum>()
    val tel = MutableLiveData<String?>()
    val preferGenericDrugType = MutableLiveData<PreferGenericDrugTypeEnum>()
    val demand = MutableLiveData<String?>()
    val enquetesItems = ObservableList<EnqueteListItem>()
    private val messageEvent = SingleEventLiveData<String?>()
    /**
     * Each private SingleEventLiveData is exposed only as read-only LiveData, so only this class
     * posts events.
     */
    val messageLiveData = messageEvent as LiveData<String?>
    private val errorEvent = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val errorLiveData = errorEvent as LiveData<BaseViewModel.BaseEvent>
    private val enquetesEvent = SingleEventLiveData<EnqueteListEvent>()
    val enquetesLiveData = enquetesEvent as LiveData<EnqueteListEvent>

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start, not just the first, so coming back to the screen fetches the detail
        // again and replaces every field.
        loadDetail()
    }

    private fun loadDetail() {
        viewModelScope.launch(coroutineContext) {
            val detail = prescriptionHistoryModel.getPrescriptionsHistoryDetail(prescriptionId)
            // The pattern does not zero-pad month, day or hour, so single-digit values appear as
            // one digit.
            sentAt.postValue(detail.sentAt.reformatDate("yyyy/M/d H:mm"))
            preferredAcceptOn.postValue(detail.preferredAcceptOn.normalizeDateParts())
            preferredAcceptTimeText.postValue(detail.preferredAcceptTimeText)
            shopName.postValue(detail.shopName)
            // Makes one note item per entry in `details`, in the order they arrive. Each item
            // holds this ViewModel so that onReference receives its callbacks.
            detailItems.replaceItems(
                detail.details.map {
                    PatientNoteItem(this@PrescriptionHistoryDetailViewModel, it.imagePageUrl, it.patientName, it.weight)
                }
            )
            presentMedicalNotebookStatus.postValue(PresentMedicalNotebookStatusEnum.getEnum(detail.presentMedicalNotebookStatus))
            tel.postValue(StringUtils.formatPhoneNumber(detail.tel))
            preferGenericDrugType.postValue(PreferGenericDrugTypeEnum.getEnum(detail.preferGenericDrug))
            demand.postValue(detail.demand)
            // Once any entry has questionnaires, every entry gets an item, including entries whose
            // list is empty. For example, two entries where only one has questionnaires give two
            // items.
            if (detail.details.any { it.enquetes.isNotEmpty() }) {
                enquetesItems.replaceItems(
                    detail.details.map {
                        EnqueteListItem(
                            this@PrescriptionHistoryDetailViewModel,
                            it.patientName,
                            it.enquetes
                        )
                    }
                )
            } else {
                // Clearing here stops items from an earlier load from staying on screen when the
                // new detail has no questionnaires.
                enquetesItems.replaceItems(emptyList<EnqueteListItem>())
            }
        }
    }

    // Posts the reference, or an error event when there is none
    override fun onReference(reference: String?) {
        if (reference != null) {
            messageEvent.postValue(reference)
        } else {
            errorEvent.postValue(BaseViewModel.BaseEvent)
        }
    }

    /**
     * Wraps the item's list in one event, so the screen handles it once and not again when it
     * resubscribes.
     */
    override fun onEnquetes(enquetes: List<*>) {
        enquetesEvent.postValue(EnqueteListEvent(enquetes))
    }
}
