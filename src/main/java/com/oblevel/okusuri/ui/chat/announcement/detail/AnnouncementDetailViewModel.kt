/*
 * Loads the detail of one announcement each time the screen starts and exposes its attached files
 * as a list of items, along with one-shot events for opening a PDF. onStart calls loadDetail,
 * which fetches the detail for the saved announcement id in a coroutine, sets loaded and posts the
 * result to trigger. The mediator behind detail maps each value posted to trigger into one
 * AnnouncementFileItem per file. openPdfUrl only emits an event; acting on it is left to
 * observers.
 */
package com.oblevel.okusuri.ui.chat.announcement.detail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.rest.dto.response.AnnouncementDetail
import com.oblevel.okusuri.ui.base.BaseViewModel
import app.viewmodel2.AnnouncementFileItem
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.repository.MessageRepository

class AnnouncementDetailViewModel(
    savedState: SavedStateHandle,
    private val messageModel: MessageRepository
) : BaseViewModel() {

    var loaded: Boolean = false
    /**
     * The id must be present in the saved state under this key, or the double-bang throws while
     * the view model is being constructed.
     */
    val announcementId: Int = savedState.get<Int>("KEY_ANNOUNCE_ID")!!.toInt()
    val trigger = MutableLiveData<AnnouncementDetail>()
    val detail: LiveData<List<AnnouncementFileItem>> = MediatorLiveData<List<AnnouncementFileItem>>().apply {
        // Starts as an empty list so observers see no files until the first fetch has posted to
        // trigger.
        value = emptyList()
        // Turns each loaded announcement into its list of file items
        addSource(trigger) { announcement ->
            value = announcement.files.map { AnnouncementFileItem(it) }
        }
    }

    data class PdfUrlViewerEvent(val fileName: String, val fileUrl: String)
    private val pdfUrlEventSource = SingleEventLiveData<PdfUrlViewerEvent>()
    val pdfUrlEvents: LiveData<PdfUrlViewerEvent> = pdfUrlEventSource

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start, so returning to the screen fetches the detail again.
        loadDetail()
    }

    fun openPdfUrl(url: String, fileName: String) {
        // The method takes the URL first, but the event is built with named arguments, so the
        // order of its fields does not matter.
        pdfUrlEventSource.postValue(PdfUrlViewerEvent(fileName = fileName, fileUrl = url))
    }

    fun loadDetail() {
        viewModelScope.launch(coroutineContext) {
            val announcement = messageModel.fetchAnnouncementDetail(announcementId)
            // Set only after the fetch returns, and before the result is posted.
            loaded = true
            trigger.postValue(announcement)
        }
    }
}
