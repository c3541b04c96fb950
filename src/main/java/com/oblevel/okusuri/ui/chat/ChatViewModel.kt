/*
 * Runs a chat screen with one shop. It first loads the shop's name, icon and chat availability,
 * refreshing shop data once if the shop is missing. It then loads a page of older messages from
 * cacheModel, syncs chat status, appends the newest messages from messageModel, and polls every
 * two minutes while started. Messages live in messageItems as MessageItem wrappers, each paired
 * with its file URL, and day headers are recomputed after every insertion. Row actions arrive
 * through MessageItem.MessageActions and become one-shot SingleEventLiveData events for the screen
 * to observe. onStart picks between loading the shop and loading messages, and onStop cancels
 * polling.
 */
package com.oblevel.okusuri.ui.chat

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.CrashReporter
import app.bindingadapters.ui.createTempFile
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import app.repository.MessageRepository
import app.repository.NewArrivalsRepository as ShopRepository
import app.repository.TopRepository
import app.viewmodel2.MessageItem
import com.oblevel.okusuri.enums.MessageTypeEnum
import com.oblevel.okusuri.enums.OperationStatusTypeEnum
import com.oblevel.okusuri.rest.dto.base.Message
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.response.MessageFile
import com.oblevel.okusuri.ui.base.BaseViewModel
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import event.HideKeyboardEvent
import callback.ResultCallback

/**
 * Acts as the MessageActions handler for every MessageItem it builds by passing itself as the
 * first constructor argument.
 */
class ChatViewModel(
    savedState: SavedStateHandle,
    private val cacheModel: TopRepository,
    private val messageModel: MessageRepository,
    private val medicineNotebookModel: MedicalNotebookRepository,
    private val shopModel: ShopRepository
) : BaseViewModel(), MessageItem.MessageActions {
    /**
     * Set just before fetchLatestMessages reaches the network and cleared in its finally block, so
     * a second call while one is running returns at once.
     */
    private var isLoading: Boolean = false
    /**
     * The shop id must be in the saved state; if it is absent, `!!` throws during construction.
     */
    val shopId = savedState.get<Int>("KEY_SHOP_ID")!!
    /**
     * Becomes true only when loadShop cannot find the shop even after its one retry; from then on
     * loadInitialData skips the older-message load.
     */
    private var isRefreshing = false
    /**
     * Read by fetchLatestMessages: when true, new messages scroll the list to the bottom; when
     * false, the newest message's content goes to lastMessageContent instead.
     */
    var isInitialLoad = true
    /**
     * 1000 × 60 × 2 = 120000 ms, used as both the first delay and the period of the poll timer.
     */
    private val refreshIntervalMillis = (1000 * 60 * 2).toLong()
    /**
     * Replaced with a new Timer on every cancel, because a cancelled java.util.Timer cannot
     * schedule further tasks.
     */
    private var pollTimer = Timer()
    val shopName = MutableLiveData("")
    /**
     * Passed to every MessageItem through requireValue, so it should be set before messages are
     * built.
     */
    private val shopIconUrl = MutableLiveData("")
    val chatableHour = MutableLiveData("")
    val enableChat = MutableLiveData(false)
    val messageInput = MutableLiveData("")
    /**
     * Holds the newest message's content after a non-initial fetch, and is cleared once
     * markLastMessageRead succeeds.
     */
    val lastMessageContent = MutableLiveData("")
    val messageItems = ObservableList<MessageItem>()
    val unreadAnnouncement = MutableLiveData<Boolean>()
    var isAtBottom = false
    private val _shopLoaded = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val shopLoaded: LiveData<BaseViewModel.BaseEvent> = _shopLoaded

    private val _scrollEvent = SingleEventLiveData<RecyclerViewScrollEvent>()
    val scrollEventLive: LiveData<RecyclerViewScrollEvent> = _scrollEvent

    /**
     * Makes sure shopClosed fires at most once for this ViewModel, even though checkChatStatus
     * runs on every loadInitialData.
     */
    private var shopClosedNoticeShown = false
    private val _shopClosed = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val shopClosed: LiveData<BaseViewModel.BaseEvent> = _shopClosed

    /**
     * Carries a callback the screen must answer; a false result starts polling, and a true result
     * does nothing here.
     */
    private val _enableChatCallback = SingleEventLiveData<ResultCallback<Boolean>>()
    val enableChatCallbackLive: LiveData<ResultCallback<Boolean>> = _enableChatCallback

    private val _scrollToTop = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val scrollToTop: LiveData<BaseViewModel.BaseEvent> = _scrollToTop

    private val _openDysphagia = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val openDysphagia: LiveData<BaseViewModel.BaseEvent> = _openDysphagia

    private val _openAnnouncement = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val openAnnouncement: LiveData<BaseViewModel.BaseEvent> = _openAnnouncement

    private val _followUp = SingleEventLiveData<MoveToFollowUpEvent>()
    val followUp: LiveData<MoveToFollowUpEvent> = _followUp

    private val _announcementDetail = SingleEventLiveData<MoveToAnnouncementDetailEvent>()
    val announcementDetail: LiveData<MoveToAnnouncementDetailEvent> = _announcementDetail

    private val _dysphagia = SingleEventLiveData<MoveToDysphagiaEvent>()
    val dysphagia: LiveData<MoveToDysphagiaEvent> = _dysphagia

    private val _imageUrl = SingleEventLiveData<MoveToImageUrlViewEvent>()
    val imageUrl: LiveData<MoveToImageUrlViewEvent> = _imageUrl

    private val _pdfUrl = SingleEventLiveData<MoveToPdfUrlViewerEvent>()
    val pdfUrl: LiveData<MoveToPdfUrlViewerEvent> = _pdfUrl

    private val _payment = SingleEventLiveData<MoveToPaymentEvent>()
    val payment: LiveData<MoveToPaymentEvent> = _payment

    private val _videoChatId = SingleEventLiveData<Int>()
    val videoChatId: LiveData<Int> = _videoChatId

    private val _videoChat = SingleEventLiveData<MoveToVideoChatEvent>()
    val videoChat: LiveData<MoveToVideoChatEvent> = _videoChat

    private val _medicineNotebookDetail = SingleEventLiveData<MoveToMedicineNotebookDetailEvent>()
    val medicineNotebookDetail: LiveData<MoveToMedicineNotebookDetailEvent> = _medicineNotebookDetail

    private val _chatUnavailable = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val chatUnavailable: LiveData<BaseViewModel.BaseEvent> = _chatUnavailable

    private val _dismiss = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val dismiss: LiveData<BaseViewModel.BaseEvent> = _dismiss

    /**
     * Carries a delete-confirmation callback; only a true answer deletes the message.
     */
    private val _loadMessageCallback = SingleEventLiveData<ResultCallback<Boolean>>()
    val loadMessageCallbackLive: LiveData<ResultCallback<Boolean>> = _loadMessageCallback

    private val _followUpNeeded = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val followUpNeeded: LiveData<BaseViewModel.BaseEvent> = _followUpNeeded

    private val _imageSaveFailed = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val imageSaveFailed: SingleEventLiveData<BaseViewModel.BaseEvent> = _imageSaveFailed

    private val _pharmacyWaitList = SingleEventLiveData<MoveToPharmacyWaitListEvent>()
    val pharmacyWaitList: LiveData<MoveToPharmacyWaitListEvent> = _pharmacyWaitList

    /**
     * The deleted ids are removed through messageModel and also flagged on the matching in-memory
     * items. Those items stay in messageItems, so list positions and sizes do not change.
     */
    private suspend fun checkChatStatus() {
        val chatSync = messageModel.syncChat(shopId)
        unreadAnnouncement.postValue(chatSync.hasUnreadAnnouncement)
        if (!chatSync.shopOpen && !shopClosedNoticeShown) {
            _shopClosed.postValue(BaseViewModel.BaseEvent)
            shopClosedNoticeShown = true
        }
        messageModel.deleteMessages(chatSync.deletedMessageIds)
        messageItems.filter { chatSync.deletedMessageIds.contains(it.message.id) }.forEach { it.deleted.set(true) }
    }

    private suspend fun fetchLatestMessages() {
        // Returns before the try, so the finally block (and setLoading2(false)) does not run for a
        // skipped call.
        if (isLoading) return
        try {
            isLoading = true
            val messages = messageModel.fetchMessages(shopId, ArrayList())
            if (messages.isNotEmpty()) {
                val files = loadMessageFiles(messages)
                // New messages are appended to the end. Each one gets the first MessageFile whose
                // messageId equals its id, or null if there is none.
                messageItems.addAll(messages.map { message ->
                    MessageItem(this, shopIconUrl.requireValue(), message, files.firstOrNull { f -> message.id == f.messageId })
                })
                updateDayHeaders()
                if (isInitialLoad) {
                    scrollToBottom()
                } else {
                    // For example, after a poll brings in two messages, the content of the second
                    // (last) one is shown.
                    lastMessageContent.postValue(messageItems.last().message.content)
                }
            }
        } finally {
            // Runs on success and on failure, which ends the loading state that reloadMessages
            // turns on.
            setLoading2(false)
            isLoading = false
        }
    }

    /**
     * Walks the items in order and shows a day header only when an item's createdDay differs from
     * the item before it. For days A, A, B the headers are shown, hidden, shown. The first item is
     * shown unless its createdDay is null.
     */
    private fun updateDayHeaders() {
        var lastDay: String? = null
        messageItems.forEach { messageItem ->
            messageItem.setVisible(lastDay != messageItem.message.createdDay)
            lastDay = messageItem.message.createdDay
        }
    }

    /**
     * Uses the current item count as the offset and 20 as the page size, so with 35 items loaded
     * it asks for 20 messages starting at offset 35. The results are inserted at index 0.
     */
    private suspend fun fetchOlderMessages(goTop: Boolean) {
        val messages = cacheModel.getMessages(shopId, 20, messageItems.size)
        val files = loadMessageFiles(messages)
        messageItems.addAll(0, messages.map { message ->
            MessageItem(this, shopIconUrl.requireValue(), message, files.firstOrNull { f -> message.id == f.messageId })
        })
        updateDayHeaders()
        if (goTop && messageItems.isNotEmpty()) {
            // Jumps without animation to the last index, the newest message, after the page is
            // prepended.
            _scrollEvent.postValue(RecyclerViewScrollEvent(messageItems.size - 1, isSmoothScroll = false))
        }
    }

    /**
     * Runs on the IO dispatcher when called from sendImage, so the list change and header update
     * are switched to Main. The LiveData updates use postValue.
     */
    private suspend fun sendImageMessage(uri: Uri) {
        val messages = messageModel.postImageMessage(shopId, uri)
        val files = loadMessageFiles(messages)
        withContext(Dispatchers.Main) {
            messageItems.addAll(messages.map { message ->
                MessageItem(this@ChatViewModel, shopIconUrl.requireValue(), message, files.firstOrNull { f -> message.id == f.messageId })
            })
            updateDayHeaders()
        }
        messageInput.postValue("")
        scrollToBottom()
    }

    private fun cancelPolling() {
        pollTimer.cancel()
        pollTimer = Timer()
    }

    /**
     * Schedules a fixed-rate task with a two-minute delay and period. Each run fetches the latest
     * messages and then calls startPolling again, which cancels and replaces the timer. As a
     * result, the next fetch comes two minutes after the previous fetch finishes rather than on
     * the original schedule.
     */
    private fun startPolling() {
        cancelPolling()
        pollTimer.schedule(object : TimerTask() {
            override fun run() {
                viewModelScope.launch(coroutineContext) {
                    fetchLatestMessages()
                    startPolling()
                }
            }
        }, refreshIntervalMillis, refreshIntervalMillis)
    }

    /**
     * Asks for file URLs only for IMAGE and PDF messages. Any exception yields an empty list, so
     * the messages are still shown, just without attached files.
     */
    private suspend fun loadMessageFiles(messages: List<Message>): List<MessageFile> {
        return try {
            val fileMessageIds = messages
                .filter {
                    val contentType = MessageTypeEnum.getEnum(it.contentTypeCode)
                    contentType == MessageTypeEnum.IMAGE || contentType == MessageTypeEnum.PDF
                }
                .map { it.id }
            messageModel.requestMessageFileUrls(shopId, fileMessageIds).files
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Has three outcomes: the shop is found and its fields are posted; the shop is missing but a
     * retry is allowed and the patient list is empty, so shop data is refreshed and this runs once
     * more with retry off; or every other case, where chat is disabled and the base singleEvent
     * fires.
     */
    private fun loadShop(retry: Boolean = true) {
        viewModelScope.launch(coroutineContext) {
            val favoriteShop = cacheModel.getFavoriteShop(shopId)
            if (favoriteShop != null) {
                shopName.postValue(favoriteShop.name)
                shopIconUrl.postValue(favoriteShop.iconUrl)
                // When the shop is not OPEN, the chat hours are blanked and chat is disabled,
                // whatever the shop data says.
                if (favoriteShop.operationStatus === OperationStatusTypeEnum.OPEN) {
                    chatableHour.postValue(favoriteShop.chatableHour)
                    enableChat.postValue(favoriteShop.enableChat)
                } else {
                    chatableHour.postValue("")
                    enableChat.postValue(false)
                }
                _shopLoaded.postValue(BaseViewModel.BaseEvent)
            } else if (retry && cacheModel.isPatientListEmpty()) {
                shopModel.runWhileLoading {
                    shopModel.refreshShop()
                    loadShop(false)
                }
            } else {
                chatableHour.postValue("")
                enableChat.postValue(false)
                // Makes later loadInitialData calls skip fetchOlderMessages.
                isRefreshing = true
                singleEvent.postValue(BaseViewModel.BaseEvent)
            }
        }
    }

    fun loadVideoChat(videoChatId: Int) {
        viewModelScope.launch(coroutineContext) {
            val videoChat = messageModel.fetchVideoChats(videoChatId)
            // requireValue on shopName assumes the shop was loaded before a video chat is opened.
            _videoChat.postValue(MoveToVideoChatEvent(videoChatId, shopName.requireValue(), videoChat.sessionId, videoChat.token))
        }
    }

    fun refreshMessagesOnce() {
        viewModelScope.launch(coroutineContext) {
            fetchLatestMessages()
        }
    }

    fun refreshWithoutShopCheck() {
        viewModelScope.launch(coroutineContext) {
            fetchOlderMessages(false)
        }
    }

    fun markLastMessageRead() {
        viewModelScope.launch(coroutineContext) {
            try {
                // last() throws on an empty list. That exception is caught below and recorded like
                // a network failure.
                messageModel.markMessageRead(shopId, messageItems.last().message.id)
                lastMessageContent.postValue("")
            } catch (e: Exception) {
                CrashReporter().recordException(e)
            }
        }
    }

    /**
     * Runs in this order: older messages, then status sync, then the newest messages (appended
     * after the older page), and finally the polling-decision callback.
     */
    fun loadInitialData() {
        viewModelScope.launch(coroutineContext) {
            if (!isRefreshing) fetchOlderMessages(true)
            checkChatStatus()
            fetchLatestMessages()
            _enableChatCallback.postValue(object : ResultCallback<Boolean> {
                override fun onResult(result: Boolean) {
                    if (!result) startPolling()
                }
            })
        }
    }

    fun requestScrollToTop() {
        _scrollToTop.postValue(BaseViewModel.BaseEvent)
    }

    /**
     * Only clears the data store through cacheModel and adds no messages itself.
     */
    fun loadOlderMessages() {
        viewModelScope.launch(coroutineContext) {
            cacheModel.clearDataStore()
        }
    }

    fun startPollingOnce() {
        startPolling()
    }

    fun scrollToBottom() {
        // Posts nothing when the list is empty; otherwise it smooth-scrolls to the last index.
        if (messageItems.isEmpty()) return
        _scrollEvent.postValue(RecyclerViewScrollEvent(messageItems.size - 1, isSmoothScroll = true))
    }

    fun requestOpenAnnouncement() {
        _openAnnouncement.postValue(BaseViewModel.BaseEvent)
    }

    fun requestOpenDysphagia() {
        _openDysphagia.postValue(BaseViewModel.BaseEvent)
    }

    fun checkFollowUp() {
        viewModelScope.launch(coroutineContext) {
            // Signals the screen only when the stored flag reads true.
            if (cacheModel.readDataStoreFlag()) {
                _followUpNeeded.postValue(BaseViewModel.BaseEvent)
            }
        }
    }

    override fun onRefresh() {
        _pharmacyWaitList.postValue(MoveToPharmacyWaitListEvent(shopId, shopName.requireValue()))
    }

    override fun onPayment(code: String?) {
        // `code!!` throws if a row reports a payment without a code.
        _payment.postValue(MoveToPaymentEvent(shopName.requireValue(), code!!))
    }

    override fun onVideoChat(videoChatId: Int) {
        _videoChatId.postValue(videoChatId)
    }

    override fun onShareContent(messageId: Int, name: String?) {
        viewModelScope.launch(coroutineContext) {
            // A null file result ends the coroutine without posting anything. A null name throws
            // at `name!!`.
            val messageFile = messageModel.fetchMessageFiles(shopId, messageId) ?: return@launch
            _pdfUrl.postValue(MoveToPdfUrlViewerEvent(name!!, messageFile.url))
        }
    }

    override fun onMedicalNotebook(notebookId: Int) {
        viewModelScope.launch(coroutineContext) {
            // Refreshes the notebook list before looking up the id. A missing notebook posts
            // chatUnavailable instead of navigating.
            medicineNotebookModel.fetchNotebooks()
            val patient = medicineNotebookModel.fetchNotebook(notebookId)
            if (patient == null) {
                _chatUnavailable.postValue(BaseViewModel.BaseEvent)
            } else {
                _medicineNotebookDetail.postValue(
                    MoveToMedicineNotebookDetailEvent(patient, notebookId)
                )
            }
        }
    }

    override fun onFollowUpQuestion(id: Int) {
        _followUp.postValue(MoveToFollowUpEvent(shopId, id))
    }

    override fun onDysphagiaQuestion(id: Int) {
        _dysphagia.postValue(MoveToDysphagiaEvent(shopId, id))
    }

    override fun onAnnouncement(announcementId: Int) {
        _announcementDetail.postValue(MoveToAnnouncementDetailEvent(shopName.requireValue(), announcementId))
    }

    override fun onDismiss() {
        _dismiss.postValue(BaseViewModel.BaseEvent)
    }

    /**
     * Deletes nothing directly. The screen receives a callback, and only a true answer clears the
     * message through messageModel and flags the matching items as deleted.
     */
    override fun onMessageDelete(messageId: Int) {
        _loadMessageCallback.postValue(object : ResultCallback<Boolean> {
            override fun onResult(v: Boolean) {
                if (v) {
                    viewModelScope.launch(coroutineContext) {
                        messageModel.clearMessages(messageId)
                        messageItems.filter { it.message.id == messageId }.forEach { it.deleted.set(true) }
                    }
                }
            }
        })
    }

    fun sendMessage() {
        // Input that is empty or only whitespace sends nothing and leaves the keyboard open.
        if (messageInput.requireValue().trim().isBlank()) return

        // Asks for the keyboard to close through EventBus before the network call starts.
        org.greenrobot.eventbus.EventBus.getDefault().post(HideKeyboardEvent())
        viewModelScope.launch(coroutineContext) {
            // Reads the input again inside the coroutine, so it sends the value current at that
            // point, not necessarily the one that was checked.
            val messages = messageModel.postMessage(shopId, messageInput.requireValue())
            val files = loadMessageFiles(messages)
            messageItems.addAll(messages.map { message ->
                MessageItem(this@ChatViewModel, shopIconUrl.requireValue(), message, files.firstOrNull { f -> message.id == f.messageId })
            })
            updateDayHeaders()
            messageInput.postValue("")
            scrollToBottom()
        }
    }

    fun sendImage(context: Context, uri: Uri) {
        org.greenrobot.eventbus.EventBus.getDefault().post(HideKeyboardEvent())
        // Decodes the picked image with Coil through MaxSideTransformation on the IO dispatcher,
        // re-encodes it as JPEG at quality 100 into a temp file, and uploads that file.
        viewModelScope.launch(Dispatchers.IO) {
            val request = coil.request.ImageRequest.Builder(context)
                .data(uri)
                .transformations(n1.MaxSideTransformation())
                .build()
            val bitmap = coil.Coil.imageLoader(context).execute(request).drawable?.toBitmap()
            // A null drawable or bitmap is reported as imageSaveFailed, and no file is written.
            if (bitmap == null) {
                _imageSaveFailed.postValue(BaseViewModel.BaseEvent)
                return@launch
            }
            val outputFile = context.createTempFile(true)
            val out = FileOutputStream(outputFile)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                // Recycled before the upload to free memory. The check in finally recycles it only
                // if an exception stopped the code before this line.
                bitmap.recycle()
                sendImageMessage(Uri.fromFile(outputFile))
            } catch (e: IOException) {
                CrashReporter().recordException(e)
                _imageSaveFailed.postValue(BaseViewModel.BaseEvent)
            } finally {
                // The stream stays open until the upload inside the try has finished.
                out.close()
                if (!bitmap.isRecycled) bitmap.recycle()
            }
        }
    }
    override fun onImage(messageFileId: Int) {
        viewModelScope.launch(coroutineContext) {
            // A null file result ends the coroutine without posting anything.
            val fileInfo = messageModel.fetchMessageFiles(shopId, messageFileId) ?: return@launch
            _imageUrl.postValue(MoveToImageUrlViewEvent(shopName.requireValue(), fileInfo.url))
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // A blank or missing name or icon means the shop has not been loaded, so loadShop runs;
        // otherwise the message loading starts directly.
        if (shopName.value.isNullOrBlank() || shopIconUrl.value.isNullOrBlank()) {
            loadShop()
        } else {
            loadInitialData()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Polling stops when the screen stops. It restarts only through startPolling, for example
        // from the enableChat callback.
        cancelPolling()
    }

    fun reloadMessages() {
        // Turns loading on before the coroutine starts; fetchLatestMessages turns it off in its
        // finally block.
        setLoading2(true)
        viewModelScope.launch(coroutineContext) {
            // Scrolls to the current last item before the fetch; new messages then scroll again
            // only while isInitialLoad is true.
            scrollToBottom()
            fetchLatestMessages()
        }
    }

    /**
     * position is an index into messageItems. isSmoothScroll is false only for the jump after an
     * older page is prepended.
     */
    data class RecyclerViewScrollEvent(val position: Int, val isSmoothScroll: Boolean)

    data class MoveToFollowUpEvent(val shopId: Int, val id: Int)

    data class MoveToDysphagiaEvent(val shopId: Int, val id: Int)

    data class MoveToAnnouncementDetailEvent(val shopName: String, val announcementId: Int)

    /**
     * sessionId and token come from messageModel.fetchVideoChats for the given videoChatId.
     */
    data class MoveToVideoChatEvent(val videoChatId: Int, val shopName: String, val sessionId: String, val token: String)

    data class MoveToPaymentEvent(val shopName: String, val code: String)

    data class MoveToMedicineNotebookDetailEvent(val patient: Patient, val notebookId: Int)

    data class MoveToImageUrlViewEvent(val shopName: String, val url: String)

    data class MoveToPdfUrlViewerEvent(val fileName: String, val fileUrl: String)

    data class MoveToPharmacyWaitListEvent(val shopId: Int, val shopName: String)
}
