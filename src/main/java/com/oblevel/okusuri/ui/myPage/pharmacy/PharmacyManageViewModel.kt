/*
 * Drives a management screen for one favorite pharmacy read from saved state, exposing its fixed
 * details, the always-present notebook flag and the auto-registration patient lists. Patients load
 * on each start only when auto registration is enabled, and every fetch or cancellation response
 * passes through applyPatients, which refreshes both lists and then the submit flag. User actions
 * leave as single events, each carrying a ResultCallback that routes the screen's answer back into
 * a private handler.
 */
package com.oblevel.okusuri.ui.myPage.pharmacy

import callback.ResultCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.AccountRepository
import app.repository.AutoRegistrationUseCase
import app.repository.MedicalNotebookRepository
import app.viewmodel2.SubscribedPatientItem
import com.oblevel.okusuri.enums.OperationStatusTypeEnum
import com.oblevel.okusuri.enums.SubscribedPatientTypeEnum
import com.oblevel.okusuri.enums.OperationStatusTypeEnumKt.isCancelledShop
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookAlwaysPresentationParam
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookAutoRegistrationCancellationParam
import com.oblevel.okusuri.rest.dto.response.MedicalNotebookAutoRegistrationPatients
import com.oblevel.okusuri.rest.dto.response.SubscribedPatient
import com.oblevel.okusuri.rest.dto.response.RequestablePatient
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import model.AutoRegistrationRequest

class PharmacyManageViewModel(
    savedState: SavedStateHandle,
    private val myPageModel: AccountRepository,
    private val medicineNotebookModel: MedicalNotebookRepository,
    private val autoRegistrationModel: AutoRegistrationUseCase
) : BaseViewModel(), SubscribedPatientItem.SubscribedPatientListener {

    /**
     * The callback should be invoked with true to cancel the patient's auto registration; false
     * leaves everything unchanged.
     */
    data class ShowCancelAutoRegistrationConfirmDialogEvent(
        val displayShopName: String,
        val status: SubscribedPatientTypeEnum,
        val result: ResultCallback<Boolean>,
    ) {
        // The screen reads the fields under these names.
        val name: String get() = displayShopName
        val type: SubscribedPatientTypeEnum get() = status
        val callback: ResultCallback<Boolean> get() = result
    }

    /**
     * The `!!` throws during construction if the screen was opened without a shop under this key.
     */
    private val shop: FavoriteShop = savedState["KEY_STORE_DATA"]!!

    /**
     * These values are computed once at construction and are not refreshed afterwards.
     */
    val cancelled: Boolean = isCancelledShop(shop.operationStatus)
    val shopName: String = shop.shopName
    val address: String = shop.address
    val branchName: String? = shop.branchName

    val alwaysPresentMedicalNotebook = MutableLiveData(shop.alwaysPresentMedicalNotebook)
    private val autoShareToReceiptComputer = MutableLiveData(shop.autoShareToReceiptComputer)

    /**
     * Seeded from the shop and not changed here; it gates both loadPatients and
     * updateSubmitEnabled.
     */
    private val autoRegistrationEnabled = MutableLiveData(shop.enableMedicalNotebookAutoRegistration)
    val selectedPatients = ObservableList<SubscribedPatientItem>()
    val requestablePatients = ObservableList<RequestablePatient>()
    val submitEnabled = MutableLiveData(true)

    private val cancelDialogEvent = SingleEventLiveData<ShowCancelAutoRegistrationConfirmDialogEvent>()
    val cancelDialog: LiveData<ShowCancelAutoRegistrationConfirmDialogEvent> = cancelDialogEvent

    private val navigateEvent = SingleEventLiveData<AutoRegistrationRequest>()
    val navigate: LiveData<AutoRegistrationRequest> = navigateEvent

    private val confirmDialogEvent = SingleEventLiveData<ResultCallback<Boolean>>()
    val confirmDialog: LiveData<ResultCallback<Boolean>> = confirmDialogEvent

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        loadPatients()
    }

    private fun loadPatients() {
        // When disabled, no fetch is made and both lists keep their current contents.
        if (!autoRegistrationEnabled.requireValue()) return

        viewModelScope.launch(coroutineContext) {
            val result = autoRegistrationModel.fetchAutoRegistrationPatients(shop.id)
            applyPatients(result)
        }
    }

    private fun applyPatients(result: MedicalNotebookAutoRegistrationPatients) {
        // Each item gets this view model as its listener, so tapping a subscribed patient reaches
        // onPatientSelected.
        selectedPatients.replaceItems(result.subscribedPatients.map {
            SubscribedPatientItem(this, it)
        })
        requestablePatients.replaceItems(result.requestablePatients)

        updateSubmitEnabled()
    }

    /**
     * Only a true answer acts: it calls deleteShopData for this shop and, once that returns, posts
     * Done on singleEvent.
     */
    private fun onAlwaysPresentConfirmed(confirmed: Boolean) {
        if (!confirmed) return

        viewModelScope.launch(coroutineContext) {
            myPageModel.deleteShopData(shop.id)
            singleEvent.postValue(Done)
        }
    }

    private fun updateSubmitEnabled() {
        // True if the shop is not OPEN, auto registration is off, or both lists are empty; e.g. an
        // OPEN shop with registration on and one subscribed patient gives false.
        val enabled = shop.operationStatus != OperationStatusTypeEnum.OPEN
                || !autoRegistrationEnabled.requireValue()
                || (selectedPatients.isEmpty() && requestablePatients.isEmpty())
        // postValue lets this run from coroutines as well as from lifecycle callbacks.
        submitEnabled.postValue(enabled)
    }

    private fun cancelAutoRegistration(patient: SubscribedPatient) {
        viewModelScope.launch(coroutineContext) {
            val params = MedicalNotebookAutoRegistrationCancellationParam(patient.patientId)
            val result = autoRegistrationModel.cancelAutoRegistration(shop.id, params)
            applyPatients(result)
        }
    }

    private fun requestCancelConfirm(patient: SubscribedPatient) {
        // Names are joined without a separator, so shop "A" with branch "B" shows "AB", while a
        // blank or null branch shows just "A".
        val displayName = if (branchName != null && !branchName.isBlank()) {
            shopName + branchName
        } else shopName

        // The dialog callback passes the answer and the same patient to onCancelConfirmed, which
        // cancels only on true.
        cancelDialogEvent.postValue(
            ShowCancelAutoRegistrationConfirmDialogEvent(
                displayName, patient.status,
                ResultCallback { onCancelConfirmed(patient, it) }
            )
        )
    }

    private fun onCancelConfirmed(patient: SubscribedPatient, confirmed: Boolean) {
        if (confirmed) cancelAutoRegistration(patient)
    }

    fun toggleAlwaysPresent() {
        viewModelScope.launch(coroutineContext) {
            // Sends the opposite of the current flag; the local flag is flipped only after
            // registerAlwaysPresentation returns, so an exception there leaves it unchanged.
            val params = MedicalNotebookAlwaysPresentationParam(!alwaysPresentMedicalNotebook.requireValue())
            medicineNotebookModel.registerAlwaysPresentation(shop.id, params)

            alwaysPresentMedicalNotebook.postValue(!alwaysPresentMedicalNotebook.requireValue())
        }
    }

    fun navigateToShopSettings() {
        // The live requestablePatients list is passed as it stands when the user navigates.
        val callback = AutoRegistrationRequest(shop.id, shopName, branchName, requestablePatients)
        navigateEvent.postValue(callback)
    }

    /**
     * Called by SubscribedPatientItem when one of the subscribed patients is picked.
     */
    override fun onPatientSelected(patient: SubscribedPatient) {
        requestCancelConfirm(patient)
    }

    fun requestAlwaysPresentConfirm() {
        confirmDialogEvent.postValue(ResultCallback { onAlwaysPresentConfirmed(it) })
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Recomputes the flag on every resume, which can happen before the patient fetch started
        // in onStart returns.
        updateSubmitEnabled()
    }
}
