/*
 * Hosts the chat screen for one shop: it binds a ChatViewModel to the chat layout and turns the
 * view model's one-shot LiveData events into dialogs, permission requests, activity launches and
 * list scrolls. onCreate sets up binding, the list and every observer before asking about
 * notifications, so events emitted early already have a receiver. Results come back along three
 * routes: activity-result launchers, permission callbacks and dialog buttons. Each one calls back
 * into the view model or marks a message item as answered. The view model is the single shared
 * state, and the activity keeps only the binding and the favorite menu item.
 */
package com.oblevel.okusuri.ui.chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ui.ActivityExtensionsKt.areNotificationsEnabled2
import app.bindingadapters.ui.clearTempDir
import app.bindingadapters.ui.observeNonNull
import app.bindingadapters.ui.requireValue
import com.oblevel.okusuri.extension.updateListItem as updateListItems
import app.databinding.ChatBaseBinding
import com.oblevel.okusuri.R
import app.dialog.DialogHelper2
import app.dialog.YesNoFragment
import contract.CameraResultContract
import contract.EnqueteResultContract
import permission.VideoChatPermissions
import ui.recycler.BindingListAdapter
import com.oblevel.okusuri.ui.camera.CameraActivity
import com.oblevel.okusuri.ui.chat.announcement.AnnouncementListActivity
import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailActivity
import com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaEnqueteActivity
import com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteActivity
import com.oblevel.okusuri.ui.chat.payment.PaymentActivity
import com.oblevel.okusuri.ui.chat.videoChat.VideoChatActivity
import com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailActivity
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryActivity
import com.oblevel.okusuri.ui.viewer.PdfUrlViewerActivity
import com.oblevel.okusuri.ui.waitList.PharmacyWaitListActivity
import com.oblevel.okusuri.ui.webView.ImagePreviewActivity

/**
 * Every observer uses observeNonNull with this activity as lifecycle owner, so callbacks only run
 * while the activity's lifecycle allows LiveData delivery.
 */
class ChatActivity : ChatBaseActivity() {

    companion object {
        /**
         * The shop id goes into the extra "KEY_SHOP_ID". The view model is expected to read it
         * from there.
         */
        fun launch(activity: Context, shopId: Int) {
            activity.startActivity(
                Intent(activity, ChatActivity::class.java).apply {
                    putExtra("KEY_SHOP_ID", shopId)
                    // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context. Android
                    // rejects startActivity from such a context without this flag.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    }

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes while the
     * binding and menu item are rebuilt.
     */
    val viewModel: ChatViewModel by viewModels()

    private lateinit var binding: ChatBaseBinding

    /**
     * Null until onCreateOptionsMenu runs. The unreadAnnouncement observer uses a safe call, so an
     * update that arrives before the menu exists is skipped.
     */
    private var menuFavorite: MenuItem? = null

    /**
     * Both launchers are registered as property initializers, which is before the activity is
     * created, as the Activity Result API requires. A null uri from a cancelled pick stops in the
     * dialog helper.
     */
    private val openDocument =
        registerForActivityResult(CameraResultContract()) { uri ->
            showPdfUploadDialog(this, uri)
        }

    /**
     * Launched only by imagePickEvent, with the ImageOnly filter.
     */
    private val getImage =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            showFileUploadDialog(this, uri)
        }

    /**
     * Both the rationale flag read before the request and the permission string are passed on.
     * onNotificationPermissionResult compares that flag with the one read after the result.
     */
    private fun requestNotificationPermission() {
        val permissionString = Manifest.permission.POST_NOTIFICATIONS
        val shouldShowInfo = ActivityCompat.shouldShowRequestPermissionRationale(this, permissionString)
        requestPermissionsWithCallback(arrayOf(permissionString)) { isGranted ->
            onNotificationPermissionResult(this, permissionString, shouldShowInfo, isGranted)
        }
    }

    fun refreshChat() {
        viewModel.refreshMessagesOnce()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = BindingListAdapter(
            this,
            viewModel.messageItems,
            // data binding variable id of the item layout
            21,
            viewType  = R.layout.item_message_list
        )
        // Tracks two view-model flags while the list scrolls and triggers refreshes and
        // older-message loads.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down, so
                // newState is true exactly when the last item is fully reached.
                val newState = !recyclerView.canScrollVertically(1)
                if (viewModel.isInitialLoad != newState) {
                    viewModel.isInitialLoad = newState
                }
                // Scrolling up (dy < 0) checks the top zone. For example, first visible position 3
                // gives atLeft true, while 7 gives false.
                if (dy < 0) {
                    val atRight = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val atLeft  = atRight < 5
                    // onScrolledNearTop fires only on the transition into the zone, not on every
                    // scroll event inside it, because the flag must change first.
                    if (atLeft != viewModel.isAtBottom) {
                        viewModel.isAtBottom = atLeft
                        if (atLeft) viewModel.refreshWithoutShopCheck()
                    }
                } else {
                    // Downward or horizontal scrolls that reach the end request a silent refresh.
                    // This can fire repeatedly while the user keeps scrolling at the bottom.
                    if (newState) viewModel.markLastMessageRead()
                }
            }
        })
    }

    /**
     * Each group is registered once from onCreate, so calling this again would add duplicate
     * observers.
     */
    private fun bindObservers() {
        bindViewModelObservers()
        observeDialogEvents()
        observeNavigationEvents()
        observePermissionEvents()
    }

    private fun bindViewModelObservers() {
        viewModel.shopLoaded.observeNonNull(this) {
            viewModel.loadInitialData()
        }
        viewModel.shopName.observeNonNull(this) { shopName ->
            setTitle(shopName)
        }
        viewModel.messageItems.observeNonNull(this) { items ->
            binding.recyclerView.updateListItems(items)
        }
        viewModel.events.observeNonNull(this) {
            Toast.makeText(this, R.string.finish_activity_message, Toast.LENGTH_SHORT).show()
            this.finish()
        }
        viewModel.scrollEventLive.observeNonNull(this) { event ->
            if (event.isSmoothScroll) {
                binding.recyclerView.smoothScrollToPosition(event.position)
            } else {
                binding.recyclerView.scrollToPosition(event.position)
            }
        }
        // Answers the view model's query with the current notification state through the response
        // object it supplied.
        viewModel.enableChatCallbackLive.observeNonNull(this) { response ->
            response.onResult(areNotificationsEnabled2(this))
        }
        // A yellow face under the item's word signals unread announcements, and white means none.
        viewModel.unreadAnnouncement.observeNonNull(this) { hasUnread ->
            ((menuFavorite?.actionView as? ViewGroup)?.getChildAt(0) as? ImageView)?.setImageResource(
                if (hasUnread) R.drawable.ic_favorite_yellow_30dp
                else R.drawable.ic_favorite_white_30dp
            )
        }
        // The view model waits for the answer: Yes delivers true and Cancel delivers false.
        viewModel.loadMessageCallbackLive.observeNonNull(this) { response ->
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this,
                this.getString(R.string.dialog_title_information),
                this.getString(R.string.permission_confirmation),
                this.getString(R.string.yes),
                { response.onResult(true) },
                this.getString(R.string.dialog_cancel),
                { response.onResult(false) })
        }
        // Each error event shows a new dialog, so several events stack several dialogs.
        viewModel.imageSaveFailed.observeNonNull(this) {
            AlertDialog.Builder(this, R.style.ChatActivityTheme_Dialog)
                .setTitle(R.string.dialog_title_error)
                .setMessage(R.string.error_message)
                .setPositiveButton(R.string.dialog_ok, null)
                .show()
        }
    }

    private fun observeDialogEvents() {
        // Offers two choices, announcements and the dysphagia questionnaire. The Cancel button's
        // empty handler only closes the dialog.
        viewModel.scrollToTop.observeNonNull(this) {
            val items: Array<CharSequence> = arrayOf(
                getString(R.string.announcement_title),
                getString(R.string.dysphagia_title)
            )
            AlertDialog.Builder(this, R.style.ChatActivityTheme_Dialog)
                .setItems(items) { _, position ->
                    val selected = items[position]
                    // The tapped entry is matched against the same array, so index 0 opens the
                    // announcement list and index 1 opens the dysphagia questionnaire.
                    if (selected == items[0]) viewModel.requestOpenAnnouncement()
                    else if (selected == items[1]) viewModel.requestOpenDysphagia()
                }
                .setPositiveButton(getString(R.string.dialog_cancel)) { _, _ -> }
                .show()
        }
        viewModel.openDysphagia.observeNonNull(this) {
            getImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // The camera opens only when the callback result is exactly true. False or null does
        // nothing. The activity title is handed to the camera screen.
        viewModel.openAnnouncement.observeNonNull(this) {
            requestPermissionsWithCallback(arrayOf(android.Manifest.permission.CAMERA)) { result ->
                if (result == true) {
                    openDocument.launch(CameraActivity.createIntent(this, title.toString()))
                }
            }
        }
        viewModel.chatUnavailable.observeNonNull(this) {
            DialogHelper2.INSTANCE.showPositiveDialog(
                this,
                "",
                this.getString(R.string.dialog_title_alert),
                this.getString(R.string.dialog_ok),
                { })
        }
    }

    /**
     * The contract returns the id of the answered questionnaire, or null. That id is matched
     * against message items in highlightFollowUpItem.
     */
    private val followUpResultLauncher = registerForActivityResult(
        EnqueteResultContract()) { result ->
        highlightFollowUpItem(this, result)
    }
    private val dysphagiaResultLauncher = registerForActivityResult(
        EnqueteResultContract()) { result ->
        highlightDysphagiaItem(this, result)
    }

    private fun observeNavigationEvents() {
        // Follow-up and dysphagia questionnaires go through result launchers so their items can be
        // marked answered on return. The other targets are started without waiting for a result.
        viewModel.followUp.observeNonNull(this) { event ->
            followUpResultLauncher.launch(
                FollowUpEnqueteActivity.createIntent(this, event.shopId, event.id)
            )
        }

        viewModel.announcementDetail.observeNonNull(this) { event ->
            AnnouncementDetailActivity.start(this, event.shopName, event.announcementId)
        }

        viewModel.dysphagia.observeNonNull(this) { event ->
            dysphagiaResultLauncher.launch(
                DysphagiaEnqueteActivity.createIntent(this, event.shopId, event.id)
            )
        }

        viewModel.imageUrl.observeNonNull(this) { event ->
            ImagePreviewActivity.start(this, event.shopName, event.url)
        }

        // From Android 10 (API level 29, Q) the viewer opens directly. Older versions first
        // request both external-storage permissions, and the viewer opens only on a true result.
        viewModel.pdfUrl.observeNonNull(this) { event ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PdfUrlViewerActivity.launcher.launch(this, event.fileName, event.fileUrl)
            } else {
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissionsWithCallback(permissions) { result ->
                    if (result == true) PdfUrlViewerActivity.launcher.launch(
                        this,
                        event.fileName,
                        event.fileUrl
                    )
                }
            }
        }

        viewModel.payment.observeNonNull(this) { event ->
            PaymentActivity.start(this, event.shopName, event.code)
        }

        viewModel.medicineNotebookDetail.observeNonNull(this) { event ->
            MedicineNotebookDetailActivity.start(this, event.patient, event.notebookId)
        }

        viewModel.shopClosed.observeNonNull(this) {
            DialogHelper2.INSTANCE.showPositiveDialog(
                this,
                "",
                this.getString(R.string.dialog_title_notice),
                this.getString(R.string.dialog_ok),
                {  })
        }

        viewModel.dismiss.observeNonNull(this) {
            PrescriptionHistoryActivity.companion.start(this)
        }

        // Opens the notification settings through openNotificationSettings.
        viewModel.followUpNeeded.observeNonNull(this) {
            openNotificationSettings()
        }

        viewModel.pharmacyWaitList.observeNonNull(this) { event ->
            PharmacyWaitListActivity.starter.start(this, event.shopId, event.shopName)
        }
    }

    private fun observePermissionEvents() {
        viewModel.videoChatId.observeNonNull(this) { shopName ->
            val permissions = VideoChatPermissions.requiredPermissions()
            // Asks for every permission that VideoChatPermissions lists. A true result lets the
            // view model go on with the shop name it sent.
            requestPermissionsWithCallback(permissions) { result ->
                if (result == null) return@requestPermissionsWithCallback
                if (result == true) {
                    viewModel.loadVideoChat(shopName)
                } else {
                    // Only permissions that are still not granted after the request are named. For
                    // example, if camera and microphone were refused, the text reads camera・record
                    // audio in their localized names.
                    val deniedList = permissions.filter {
                        ContextCompat.checkSelfPermission(this, it) !=
                                android.content.pm.PackageManager.PERMISSION_GRANTED
                    }

                    val deniedText = deniedList.joinToString("・") {
                        when (it) {
                            Manifest.permission.BLUETOOTH_CONNECT -> getString(R.string.permission_name_bluetooth_connect)
                            Manifest.permission.INTERNET -> getString(R.string.permission_name_internet)
                            Manifest.permission.CAMERA -> getString(R.string.permission_name_camera)
                            Manifest.permission.RECORD_AUDIO -> getString(R.string.permission_name_record_audio)
                            else -> getString(R.string.permission_name_other)
                        }
                    }

                    AlertDialog.Builder(this, R.style.ChatActivityTheme_Dialog)
                        .setMessage(getString(R.string.video_chat_permission_rationale, deniedText))
                        .setPositiveButton(getString(R.string.dialog_setting_permission)) { _, _ ->
                            viewModel.onVideoChat(shopName)
                        }
                        .setNegativeButton(getString(R.string.dialog_cancel), null)
                        .show()
                }
            }
        }

        // Before joining a call, the dialog text reflects the current connection type. The call
        // screen starts only from the positive button.
        viewModel.videoChat.observeNonNull(this) { event ->
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // If there is no active network or no capabilities, the value is null. The "== true"
            // check then counts that as not Wi-Fi, so the cellular texts are shown.
            val isWifi = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            val title = getString(
                if (isWifi) R.string.wifi_connection_title else R.string.cellular_connection_title
            )
            val message = getString(
                if (isWifi) R.string.wifi_connection_message else R.string.cellular_connection_message
            )
            val okBtn = getString(
                if (isWifi) R.string.wifi_connection_ok_btn else R.string.cellular_connection_ok_btn
            )
            AlertDialog.Builder(this, R.style.ChatActivityTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okBtn) { _, _ ->
                    VideoChatActivity.start(
                        activity     = this,
                        videoChatId  = event.videoChatId,
                        shopName     = event.shopName,
                        sessionId    = event.sessionId,
                        token        = event.token
                    )
                }
                .setNegativeButton(getString(R.string.dialog_cancel), null)
                .show()
        }
    }

    /**
     * The order matters: the binding and view model link come first, then the layout manager
     * before the adapter setup, and observers come before the notification check, whose dialog
     * result reaches the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The view model is added as a lifecycle observer, so it receives this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        // An IndexOutOfBoundsException thrown during a layout pass is swallowed, so that pass ends
        // without crashing the screen.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) { /* ignore */ }
            }
        }
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setupRecyclerView()
        bindObservers()
        checkNotificationSettings()
    }

    /**
     * Nothing is shown if notification permission is already held. Otherwise a yes/no dialog asks
     * first, and only a yes leads to the system permission request.
     */
    private fun checkNotificationSettings() {
        if (hasNotificationPermission()) return
        YesNoFragment {
            onPushAcceptResult(this, it)
        }.show(
            supportFragmentManager,
            "AcceptPushNotificationDialog")
    }

    /**
     * Keeps the favorite item so unread-announcement updates can change its face later.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.chatMenu, menu)
        menuFavorite = menu.findItem(R.id.favorite)
        // The item shows its word on its face (its action view), and a press on the face is the item's.
        menuFavorite?.let { item -> (item.actionView as ViewGroup).getChildAt(0).setOnClickListener { onOptionsItemSelected(item) } }
        return true
    }

    /**
     * requireValue needs shopName to hold a value when the favorite item is tapped.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.favorite -> {
                AnnouncementListActivity.start(this, viewModel.shopId, requireValue(viewModel.shopName))
            }
        }
        return false
    }

    /**
     * clearTempDir runs before super.onDestroy, while the activity is still a valid context.
     */
    override fun onDestroy() {
        clearTempDir()
        super.onDestroy()
    }

    /* ---------- Shared result handlers ---------- */

    private fun onNotificationPermissionResult(
        activity: ChatActivity,
        permissionString: String,
        shouldShowInfo: Boolean,
        isGranted: Boolean?
    ) {
        // The rationale flag is read again after the request, so it can be compared with the value
        // captured before it.
        val shouldShowPrompt =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionString)

        // loadOlderMessages runs only when the permission was refused, a rationale was available
        // before the request and is not available after it. checkFollowUp runs in every case.
        if (isGranted != true && shouldShowInfo && !shouldShowPrompt) {
            activity.viewModel.loadOlderMessages()
        }
        activity.viewModel.checkFollowUp()
    }

    /**
     * A null uri, from a picker closed without a choice, shows no dialog. Yes sends the picked
     * image through sendImage.
     */
    private fun showFileUploadDialog(activity: ChatActivity, it: Uri?) {
        if (it == null) return
        AlertDialog.Builder(activity, R.style.ChatActivityTheme_Dialog)
            .setMessage(R.string.upload_message)
            .setPositiveButton(R.string.yes) { _, _ -> activity.viewModel.sendImage(activity, it) }
            .setNegativeButton(R.string.dialog_cancel) { _, _ -> activity.viewModel.requestOpenDysphagia() }
            .show()
    }

    private fun showPdfUploadDialog(activity: ChatActivity, it: Uri?) {
        if (it == null) return
        AlertDialog.Builder(activity, R.style.ChatActivityTheme_Dialog)
            .setMessage(R.string.upload_message)
            .setPositiveButton(R.string.yes) { _, _ -> activity.viewModel.sendImage(activity, it) }
            .setNegativeButton(R.string.dialog_cancel) { _, _ -> activity.viewModel.requestOpenAnnouncement() }
            .show()
    }

    /**
     * A no answer ends here, and no system permission request is made.
     */
    private fun onPushAcceptResult(activity: ChatActivity, isAccepted: Boolean) {
        if (isAccepted){
            activity.requestNotificationPermission()
        }
    }

    /**
     * The first message whose follow-up question id equals the returned id is marked answered. A
     * null result or no matching item changes nothing.
     */
    private fun highlightFollowUpItem(activity: ChatActivity, result: Int?) {
        if (result == null) return
        activity.viewModel.messageItems
            .firstOrNull { it.message.followUpQuestion?.id == result }
            ?.answered?.set(true)
    }

    /**
     * This works the same way as highlightFollowUpItem, but it matches the dysphagia question id.
     */
    private fun highlightDysphagiaItem(activity: ChatActivity, result: Int?) {
        if (result == null) return
        activity.viewModel.messageItems
            .firstOrNull { it.message.dysphagiaQuestion?.id == result }
            ?.answered?.set(true)
    }
}
