/*
 * Manages the list of prescription images, each tied to a patient, before they are sent to a shop.
 * At construction it either restores the repository from a saved send model, which also disables
 * adding, or seeds the repository with the shop from saved state. selectedItems is kept as a
 * mirror of the repository's item list: it is rebuilt on each start, and additions and confirmed
 * removals are applied to both lists. Button presses and item callbacks are exposed as one-shot
 * events. On each resume, stale repository data triggers an in-app review request on the default
 * EventBus.
 */
package com.oblevel.okusuri.ui.prescriptionSend.imageList

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import event.InAppReviewRequestEvent
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.model.parcel.PrescriptionSendModel
import app.repository.PrescriptionsRepository
import app.viewmodel2.PatientImageItem
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PrescriptionImageListViewModel(
    savedState: SavedStateHandle,
    private val prescriptionSendModel: PrescriptionsRepository
) : BaseViewModel(), PatientImageItem.PatientImageListener {

    data class MoveToSelectPatientEvent(
        val imageCount: Int,
        val stringUri: String
    )

    /**
     * The shop must be present in saved state; if it is absent, the !! throws during construction.
     */
    private val shopInfo = savedState.get<FavoriteShop>("KEY_SHOP_INFO")!!
    private val restorePrescriptionSendModel: MutableLiveData<PrescriptionSendModel> =
        savedState.getLiveData("RESTORE_PRESCRIPTION_SEND_MODEL")

    var allowAdd = true
        private set
    val selectedItems = ObservableList<PatientImageItem>()

    private val proceedEvent = SingleEventLiveData<BaseEvent>()
    val proceed: LiveData<BaseEvent> = proceedEvent

    private val selectionChangedEvent = SingleEventLiveData<BaseEvent>()
    val selectionChanged: LiveData<BaseEvent> = selectionChangedEvent

    private val imageAddedEvent = SingleEventLiveData<MoveToSelectPatientEvent>()
    val imageAdded: LiveData<MoveToSelectPatientEvent> = imageAddedEvent

    private val cameraEvent = SingleEventLiveData<BaseEvent>()
    val camera: LiveData<BaseEvent> = cameraEvent

    private val galleryEvent = SingleEventLiveData<BaseEvent>()
    val gallery: LiveData<BaseEvent> = galleryEvent

    private val removeConfirmEvent = SingleEventLiveData<ResultCallback<Boolean>>()
    val removeConfirm: LiveData<ResultCallback<Boolean>> = removeConfirmEvent

    private val uriSelectedEvent = SingleEventLiveData<Uri>()
    val uriSelected: LiveData<Uri> = uriSelectedEvent

    init {
        // restoring from a previous state
        if (restorePrescriptionSendModel.value != null) {
            // A restored session starts with adding turned off until updateAllowAdd turns it back
            // on.
            allowAdd = false
            prescriptionSendModel.restoreFrom(restorePrescriptionSendModel.value!!)
        } else {
            prescriptionSendModel.setFavoriteShop(shopInfo)
        }
    }

    private fun attachItemListeners() {
        // apply returns each item unchanged, so the repository's own items get this ViewModel as
        // listener before they are copied into selectedItems.
        val items = prescriptionSendModel.getPrescriptionItems().map {
            it.apply {
                setListener(this@PrescriptionImageListViewModel)
            }
        }
        selectedItems.replaceItems(items.toList())
    }

    fun updateAllowAdd(allowAdd: Boolean) {
        this.allowAdd = allowAdd
        selectionChangedEvent.postValue(BaseEvent.Default)
    }

    fun onAddImageClicked() {
        // Nothing is posted while adding is disabled.
        if (allowAdd) singleEvent.postValue(BaseEvent.Default)
    }

    fun onNextClicked() {
        // Proceeding is blocked while the repository holds no images.
        if (prescriptionSendModel.getPrescriptionItems().isEmpty()) return
        proceedEvent.postValue(BaseEvent.Default)
    }

    fun onCameraClicked() {
        cameraEvent.postValue(BaseEvent.Default)
    }

    fun onGalleryClicked() {
        galleryEvent.postValue(BaseEvent.Default)
    }

    override fun onItemSelected(item: PatientImageItem) {
        // The view must invoke the callback with the user's answer. Only true removes the item,
        // and it is removed from both the displayed list and the repository list so they stay in
        // step.
        removeConfirmEvent.postValue(ResultCallback {
            if (it) {
                selectedItems.remove(item)
                prescriptionSendModel.getPrescriptionItems().remove(item)
            }
        })
    }

    override fun onUriSelected(uri: Uri) {
        uriSelectedEvent.postValue(uri)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch(coroutineContext) {
            // This runs on every resume, so the review request is posted each time the repository
            // reports stale data.
            val shouldAskForReview = prescriptionSendModel.isDataStale()
            if (shouldAskForReview) {
                EventBus.getDefault().post(InAppReviewRequestEvent())
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on each start, so the displayed list is replaced with the repository's current
        // items.
        attachItemListeners()
    }

    fun addImage(selectPatient: Patient, stringUri: String) {
        val uri = Uri.parse(stringUri)
        val newItem = PatientImageItem(uri, selectPatient).apply {
            setListener(this@PrescriptionImageListViewModel)
        }

        // The item is added to both lists so the next rebuild in onStart keeps it.
        selectedItems.add(newItem)
        prescriptionSendModel.getPrescriptionItems().add(newItem)
    }

    fun onUriCaptured(uri: Uri) {
        // This is the position the new image will take. For example, with 2 images listed the
        // event carries 3, and the image itself is added later through addImage.
        val imageCount = selectedItems.size + 1
        imageAddedEvent.postValue(MoveToSelectPatientEvent(imageCount, uri.toString()))
    }
}
