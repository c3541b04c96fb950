/*
 * Backs the screen where the user picks which patient a prescription image is sent for. The source
 * image URI and image count come from saved state. Each onStart calls loadPatients, which
 * refreshes the patient list and, until a preview exists, posts the source URI so the view can
 * call processImage. processImage writes the image to a JPEG temp file and stores its URI in
 * previewedImageUri. The selection methods read that URI and post a FinishResultEvent pairing it
 * with the chosen patient, while the other actions become one-shot events for the view.
 */
package com.oblevel.okusuri.ui.prescriptionSend.patientSelect

import app.analytics.CrashReporter
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import org.greenrobot.eventbus.EventBus
import callback.ResultCallback
import com.oblevel.okusuri.enums.RelationshipTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import event.InAppReviewRequestEvent
import coil.Coil
import coil.request.ImageRequest
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.PrescriptionsRepository
import app.repository.TopRepository
import transform.OrientationTransformation
import app.bindingadapters.ui.createTempFile
import app.bindingadapters.ui.requireValue
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 処方箋送信の患者選択画面VM
 */
class PrescriptionSendPatientSelectViewModel(
    savedState: SavedStateHandle,
    private val prescriptionSendModel: PrescriptionsRepository,
    private val cacheModel: TopRepository
) : BaseViewModel() {
    /**
     * Keys for SavedStateHandle entries, so these values survive recreation of the ViewModel's
     * process.
     */
    companion object {
        private const val KEY_IMAGE_COUNT = "KEY_IMAGE_COUNT"
        private const val KEY_IMAGE_URI = "KEY_IMAGE_URI"
        private const val KEY_PREVIEWED_IMAGE_URI = "KEY_PREVIEWED_IMAGE_URI"
    }

    data class FinishResultEvent(val patient: Patient, val uri: Uri)
    data class ShowSelectPatientDialogEvent(
        val selected: Int,
        val other: List<String>,
        val result: ResultCallback<Int>
    )

    val imageCount = savedState.getLiveData(KEY_IMAGE_COUNT, 0)
    private val imageUri = savedState.getLiveData<String>(KEY_IMAGE_URI)
    private val patients = ObservableList<Patient>()
    /**
     * Kept in saved state so an already processed preview survives recreation, which lets
     * loadPatients skip reposting the source image.
     */
    var previewedImageUri = savedState.getLiveData<Uri>(KEY_PREVIEWED_IMAGE_URI)
        private set

    private val _uriEvent = SingleEventLiveData<Uri>()
    val uriEventView: LiveData<Uri> = _uriEvent
    private val _dialogEvent = SingleEventLiveData<ShowSelectPatientDialogEvent>()
    val dialogEventView: LiveData<ShowSelectPatientDialogEvent> = _dialogEvent
    private val _newPatientEvent = SingleEventLiveData<BaseEvent>()
    val newPatientEventView: LiveData<BaseEvent> = _newPatientEvent
    private val _finishEvent = SingleEventLiveData<BaseEvent>()
    val finishEventView: LiveData<BaseEvent> = _finishEvent
    private val _refreshEvent = SingleEventLiveData<BaseEvent>()
    val refreshEventView: LiveData<BaseEvent> = _refreshEvent
    private val _cancelEvent = SingleEventLiveData<BaseEvent>()
    val cancelEventView: LiveData<BaseEvent> = _cancelEvent
    private val _resultEvent = SingleEventLiveData<FinishResultEvent>()
    val resultEventView: LiveData<FinishResultEvent> = _resultEvent
    private val _imageErrorEvent = SingleEventLiveData<BaseEvent>()
    val imageErrorEventView: SingleEventLiveData<BaseEvent> = _imageErrorEvent

    fun loadPatients() {
        // The fetch runs in a coroutine and the method does not wait for it, so the URI event
        // below may be posted before the patient list is refreshed.
        viewModelScope.launch(coroutineContext) {
            // 患者情報再取得
            patients.replaceItems(cacheModel.fetchPatients())
        }
        // Once a preview exists, the source URI is not posted again, so each onStart does not
        // re-trigger image processing.
        if (previewedImageUri.value != null) {
            return
        }
        // imageUri must already be in saved state when the screen starts.
        _uriEvent.postValue(requireValue(imageUri).toUri())
    }

    fun selectSelfPatient() {
        if (previewedImageUri.value == null) {
            return
        }
        if (!isResumed()) {
            return
        }
        // The list must contain a patient whose relationship is SELF; otherwise first throws
        // NoSuchElementException.
        val p = patients.first { it.relationshipCode == RelationshipTypeEnum.SELF }
        val uri = requireValue(previewedImageUri)
        _resultEvent.postValue(FinishResultEvent(p, uri))
    }

    fun selectPatient(patient: Patient) {
        val uri = requireValue(previewedImageUri)
        _resultEvent.postValue(FinishResultEvent(patient, uri))
    }

    fun showSelectPatientDialog(newPatientLabel: String) {
        if (previewedImageUri.value == null) {
            return
        }
        // The dialog lists only non-self patients by name, in list order.
        val dialogPatients = patients
            .filter { it.relationshipCode != RelationshipTypeEnum.SELF }
            .map { it.name }
            .toMutableList()
        // With 10 or fewer patients in total (self included), the new-patient label is appended as
        // the last entry; with 11 or more it is omitted.
        if (patients.size < 11) {
            dialogPatients.add(newPatientLabel)
        }
        _dialogEvent.postValue(ShowSelectPatientDialogEvent(0, dialogPatients) {
            // The callback receives an index into dialogPatients, and the label, when present, is
            // last.
            if (dialogPatients[it] == newPatientLabel) {
                // 新しい患者
                _newPatientEvent.postValue(BaseEvent)
            } else {
                // Refiltering in the same order maps index i back to the i-th non-self patient
                // whose name was shown at position i.
                val p = patients
                    .filter { patient -> patient.relationshipCode != RelationshipTypeEnum.SELF }
                    .let { filteredPatients -> filteredPatients[it] }
                val uri = requireValue(previewedImageUri)
                _resultEvent.postValue(FinishResultEvent(p, uri))
            }
        })
    }

    fun requestFinish() {
        if (!isResumed()) {
            return
        }
        _finishEvent.postValue(BaseEvent)
    }

    fun processImage(context: Context, uri: Uri, fixOrientation: Boolean) {
        // Runs on the IO dispatcher because image loading and file writes block.
        viewModelScope.launch(Dispatchers.IO) {
            val req = ImageRequest.Builder(context)
                .data(uri)
                .transformations(OrientationTransformation(fixOrientation))
                .build()
            val result = Coil.imageLoader(context).execute(req)
            val bitmap = result.drawable?.toBitmap()
            // A missing or unconvertible drawable is reported to the view as an image error, and
            // nothing is written.
            if (bitmap == null) {
                _imageErrorEvent.postValue(BaseEvent)
                return@launch
            }
            val file = context.createTempFile(true)
            val fos = FileOutputStream(file)
            try {
                // Quality 100 keeps JPEG re-encoding loss low. The bitmap is recycled straight
                // after, since only the file is needed from here on.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                bitmap.recycle()
                // When fixOrientation is set, the written file's EXIF orientation is reset to
                // normal, so viewers show the stored pixels without rotating them.
                if (fixOrientation) {
                    val exifInterface = ExifInterface(file)
                    exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
                    exifInterface.saveAttributes()
                }
                // postValue is used because this runs off the main thread; observers then see the
                // new preview URI.
                previewedImageUri.postValue(file.toUri())
            } catch (e: IOException) {
                CrashReporter().recordException(e)
                _imageErrorEvent.postValue(BaseEvent)
            } finally {
                fos.close()
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
    }

    fun refresh() {
        _refreshEvent.postValue(BaseEvent)
    }

    fun cancel() {
        _cancelEvent.postValue(BaseEvent)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // On every resume it checks whether the prescription data is stale and, if so, posts an
        // InAppReviewRequestEvent on the default EventBus.
        viewModelScope.launch(coroutineContext) {
            if (prescriptionSendModel.isDataStale()) {
                EventBus.getDefault().post(InAppReviewRequestEvent())
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Reloads patients on every start, so returning from adding a new patient shows the
        // updated list.
        loadPatients()
    }
}
