/*
 * Holds one shop's announcement list for the list screen and decides when to fetch more. Each
 * start syncs announcements, then replaces the list with the cached copy whether or not the sync
 * succeeded. refresh appends later pages. loadingFlag keeps refresh to one request at a time.
 * hasLoaded, set when a sync fails, stops further page fetches. Taps and failures reach the
 * activity through single-event LiveData.
 */
package com.oblevel.okusuri.ui.chat.announcement

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.viewmodel2.AnnouncementItem
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MessageRepository
import app.repository.TopRepository

class AnnouncementListViewModel(
  savedState: SavedStateHandle,
  private val messageModel: MessageRepository,
  private val cacheModel: TopRepository): BaseViewModel() {

  /**
   * Throws if the shop id is missing. AnnouncementListActivity.start always puts it.
   */
  private val shopId = savedState.get<Int>("KEY_SHOP_ID")!!
  private val shopName = savedState.get<String>("KEY_SHOP_NAME")?:""
  val announcementCache = ObservableList<AnnouncementItem>()
  private val loadingFlag = ObservableBoolean()

  data class AnnouncementDetailEvent(val shopName: String, val announcementId: Int)
  private val navigationEvents = SingleEventLiveData<AnnouncementDetailEvent>()
  val navigationEventsView : LiveData<AnnouncementDetailEvent> = navigationEvents

  private val messageEvents = SingleEventLiveData<BaseEvent>()
  val messageEventsView : LiveData<BaseEvent> = messageEvents

  /**
   * Becomes true only when a sync throws, and nothing resets it.
   */
  private var hasLoaded = false
  // Names the layout binds to (AnnouncementListContentBinding).
  val items get() = announcementCache
  val isLoaded get() = hasLoaded
  private fun loadAnnouncements() {
    viewModelScope.launch(exceptionHandler) {
      try {
        messageModel.syncAnnouncements(shopId)
      } catch (e: Exception) {
        // From here on refresh only waits and no longer fetches.
        hasLoaded = true
        messageEvents.postValue(BaseEvent)
      } finally {
        // The cached list is shown whether or not the sync succeeded
        announcementCache.replaceItems(cacheModel.getAnnouncements(shopId).map { AnnouncementItem(it as com.oblevel.okusuri.rest.dto.response.Announcement) })
      }
    }
  }

  fun clearNewFlag(id: Int) {
    // Only the first item with this id is changed. An id not in the list does nothing.
    val f = announcementCache.firstOrNull { it.info.id == id }
    if (f != null && f.unreadFlag.get()) {
      f.unreadFlag.set(false)
    }
  }
  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    loadAnnouncements()
  }
  fun refresh() {
    // A call that comes while a request or its wait is pending returns at once.
    if (loadingFlag.get()) return
    loadingFlag.set(true)

    if (hasLoaded || isLoading2()) {
      // No further page is requested; the flag is only held for a moment
      viewModelScope.launch {
        // Holding the flag for 2000 ms makes refresh ignore scroll triggers for that time.
        delay(2000)
        loadingFlag.set(false)
      }
    } else {
      viewModelScope.launch(exceptionHandler) {
        try {
          val watch = messageModel.fetchAnnouncements(shopId)
          // A null result adds nothing. The flag is still released in finally.
          if (watch != null) {
            announcementCache.addAll(watch.announcements.map{ AnnouncementItem(it)})
          }
        } finally {
          loadingFlag.set(false)
        }
      }
    }
  }
  fun selectAnnouncement(id: Int) {
    // postValue hands the event to the main thread, so this can be called from any thread.
    navigationEvents.postValue(AnnouncementDetailEvent(shopName, id))
  }
}
