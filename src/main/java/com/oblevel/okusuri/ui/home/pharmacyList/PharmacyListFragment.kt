/*
 * A fragment that shows the pharmacy list and turns events from PharmacyListViewModel into
 * dialogs, toasts, a permission request and activity launches. All observers are registered once
 * in onCreate through observeAllEvents, before any view exists; onCreateView then inflates the
 * binding, binds the same view model and adds it as an observer of the fragment's lifecycle.
 * Several handlers drop an event while the fragment is not resumed, and many dialog outcomes call
 * refreshShops. Results from the register screen come back through resultLauncher and cause a
 * reload that scrolls to the top.
 */
package com.oblevel.okusuri.ui.home.pharmacyList

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.base.BaseActivity
import com.oblevel.okusuri.ui.chat.ChatActivity
import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailActivity
import com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListActivity
import com.oblevel.okusuri.ui.register.RegisterPharmacyActivity
import com.oblevel.okusuri.ui.waitList.PharmacyWaitListActivity
import app.databinding.PharmacyListBinding
import app.dialog.CheckInDialog
import app.dialog.CheckboxDialogFragment
import app.dialog.DialogHelper2 as DialogHelper
import ui.linear.MedicineInfoBinder
import com.oblevel.okusuri.R
import app.bindingadapters.ui.clearTempDir
import app.bindingadapters.ui.observeNonNull

class PharmacyListFragment: PharmacyListBaseFragment() {

    companion object {
        fun newInstance() = PharmacyListFragment()
    }

    /**
     * Created lazily on first access and scoped to this fragment, so the binding and every
     * observer below share one instance.
     */
    private val viewModel: PharmacyListViewModel by viewModels()

    /**
     * registerForActivityResult must run before the fragment is started; as a property initializer
     * it runs at construction. Every result is passed to handleActivityResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::handleActivityResult)

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PharmacyListBinding

    /**
     * Only clears the view model's isLoading flag; nothing is fetched here. The cancel and
     * end-of-flow paths below call it.
     */
    private fun refreshShops() {
        viewModel.isLoading = false
    }

    private fun observeContactEvents() {
        observeNonNull(viewModel.phoneEvents, this) { telephoneNo ->
            if (!isResumed)
                return@observeNonNull
            DialogHelper.INSTANCE.showPositiveNegativeFragmentDialog(
                this,
                "",
                getString(R.string.callPharmacyMessage, telephoneNo),
                getString(R.string.ok),
                {
                    // 薬局に電話する
                    val uri = Uri.parse("tel:${telephoneNo.replace("-", "")}")
                    // Hyphens are stripped first, so "012-345-6789" becomes "tel:0123456789".
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    startActivity(intent)
                },
                getString(R.string.cancel),
                {},
            )
        }
        observeNonNull(viewModel.mapEvents, this) { event ->
            if (!isResumed)
                return@observeNonNull
            // The map dialog needs both coordinates. If either is null, control falls through to
            // the no-location dialog below.
            if (event.latitude != null && event.longitude != null) {
                val latitude = event.latitude
                val longitude = event.longitude
                val name = event.name
                DialogHelper.INSTANCE.showPositiveNegativeFragmentDialog(
                    this,
                    "",
                    getString(R.string.openMapMessage),
                    getString(R.string.ok),
                    {
                        // Open in the Maps app if installed, otherwise in the browser
                        val uri = Uri.parse("geo:0,0?q=$latitude,$longitude($name)")
                        // The geo query places a pin at the coordinates, labelled with the name.
                        // setPackage limits the intent to the Maps app, so resolveActivity returns
                        // null when that app cannot handle it, and the web URL below is opened
                        // instead.
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.setPackage("com.google.android.apps.maps")
                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(intent)
                        } else {
                            val webUri = Uri.parse("http://maps.google.com/maps?q=loc:$latitude,$longitude($name)")
                            startActivity(Intent(Intent.ACTION_VIEW, webUri))
                        }
                    },
                    getString(R.string.cancel),
                    {
                        refreshShops()
                    },
                )
                return@observeNonNull
            }
            // Reached only when a coordinate is missing. Loading is cleared right after the dialog
            // is shown, without waiting for OK.
            DialogHelper.INSTANCE.showPositiveFragmentDialog(
                this,
                getString(R.string.noLocationTitle),
                getString(R.string.noLocationMessage),
                getString(R.string.ok),
                {},
            )
            refreshShops()
        }
        observeNonNull(viewModel.cancelNotificationEvents, this) {
            // cancelAll removes every notification this app has posted, not only those tied to one
            // pharmacy.
            NotificationManagerCompat.from(requireContext()).cancelAll()
        }
    }

    private fun observeDialogAndToastEvents() {
        // The dialog's confirm callback calls checkIn with the shop captured from this event. The
        // dialog is shown on the activity's fragment manager, tagged with this class name.
        observeNonNull(viewModel.checkInEvents, this) { shop ->
            CheckInDialog
                .newInstance { viewModel.checkIn(shop) }
                .show(requireActivity().supportFragmentManager, javaClass.name)
        }
        observeNonNull(viewModel.toastEvents, this) {
            // The event's value is ignored; the toast text is always the same string resource.
            Toast.makeText(requireActivity(), R.string.toastMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeRegisterPromptEvents() {
        observeNonNull(viewModel.registerPromptEvents, this) { isSending ->
            if (!isResumed)
                return@observeNonNull
            // When isSending is true, only an explanatory dialog appears. Otherwise the register
            // screen is launched through resultLauncher, and a RESULT_OK from it reloads the list.
            if (isSending) {
                DialogHelper.INSTANCE.showPositiveFragmentDialog(
                    this,
                    getString(R.string.registerUnavailableTitle),
                    getString(R.string.registerUnavailableMessage),
                    getString(R.string.ok),
                    {},
                )
            } else {
                resultLauncher.launch(RegisterPharmacyActivity.createIntent(requireActivity()))
            }
        }
    }

    private fun observeAnnouncementEvents() {
        observeNonNull(viewModel.announcementEvents, this) { pharmacy ->
            AnnouncementDetailActivity.start(
                requireActivity(),
                pharmacy.shopName,
                pharmacy.shopId,
            )
        }
    }

    private fun observeChatEvents() {
        observeNonNull(viewModel.chatEvents, this) { shop ->
            if (!isResumed)
                return@observeNonNull
            ChatActivity.launch(requireActivity(), shop)
        }
    }

    private fun observeWaitListEvents() {
        observeNonNull(viewModel.waitListEvents, this) { shop ->
            PharmacyWaitListActivity.start(
                activity = requireActivity(),
                shopId = shop.shopId,
                shopName = shop.shopName,
            )
        }
    }

    private fun observeShopActionEvents() {
        // The host activity is cast to BaseActivity, so a different host throws
        // ClassCastException. Only an explicit true in the callback proceeds to checkInShop; false
        // or null does nothing.
        observeNonNull(viewModel.cameraPermissionEvents, this) { shop ->
            if (!isResumed)
                return@observeNonNull
            arrayOf(Manifest.permission.CAMERA)
                .let { (requireActivity() as BaseActivity).requestPermissionsWithCallback(it) { isAppPermissionGranted ->
                    if (isAppPermissionGranted == true) {
                        viewModel.checkInShop(shop)
                    }
                }}
        }
        // The flags are checked in order and the first true one wins. isEmpty2 shows a dialog and
        // clears loading. isClosedToday asks first: proceed selects the shop, cancel clears
        // loading. Otherwise the shop is selected directly.
        observeNonNull(viewModel.openingTimesEvents, this) { events ->
            if (events.isEmpty2) {
                DialogHelper.INSTANCE.showPositiveFragmentDialog(
                    this,
                    getString(R.string.unavailableTitle),
                    getString(R.string.unavailableMessage),
                    getString(R.string.ok),
                    {}
                )
                refreshShops()
            } else if (events.isClosedToday) {
                DialogHelper.INSTANCE.showFragmentDialog(
                    this,
                    getString(R.string.closedTodayTitle),
                    getString(R.string.closedTodayMessage),
                    false,
                    getString(R.string.proceed),
                    {
                        viewModel.selectShop(events.shop)
                    },
                    getString(R.string.cancel),
                    {
                        refreshShops()
                    },
                    null, null
                )
            } else {
                viewModel.selectShop(events.shop)
            }
        }
        // clearTempDir runs before the image-list screen is started. refreshShops runs right after
        // startActivity returns, which happens before the new screen is shown.
        observeNonNull(viewModel.shopSelectEvents, this) { shop ->
            clearTempDir(
                context = requireActivity(),
            )
            PrescriptionImageListActivity.start(
                activity = requireActivity(),
                shop = shop,
            )
            refreshShops()
        }
    }

    private fun observeWebLinkEvents() {
        observeNonNull(viewModel.webLinkEvents, this) { events ->
            if (!isResumed)
                return@observeNonNull
            // Close clears loading. The second button's label is null when the url is blank, so
            // the open-website action is only offered for a non-blank url.
            DialogHelper.INSTANCE.showFragmentDialog(
                this,
                "",
                events.shopName,
                true,
                getString(R.string.close),
                {
                    refreshShops()
                },
                null,
                null,
                if (events.url.isNotBlank()) getString(R.string.openWebsite) else null,
                {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(events.url)))
                    } catch (e: ActivityNotFoundException) {
                        // No app opens the link; the dialog just closes.
                    }
                },
            )
        }
    }

    private fun observeConnectionEvents() {
        // The message is formatted with the shop's name. The positive button calls disconnectShop
        // with the shop's id, and the negative button does nothing.
        observeNonNull(viewModel.connectionEvents, this) { connectionTokensShop ->
            DialogHelper.INSTANCE.showPositiveNegativeFragmentDialog(
                this,
                "",
                getString(R.string.addConnectionShopMessage, connectionTokensShop.name),
                getString(R.string.addConnectionShop),
                {
                    viewModel.disconnectShop(connectionTokensShop.id)
                },
                getString(R.string.notAddConnectionShop),
                {},
            )
        }
    }

    private fun observePrescriptionEvents() {
        observeNonNull(viewModel.prescriptionEvents, this) { events ->
            if (events.description.isEmpty()) {
                viewModel.sendPrescription(
                    shopData = events.shop,
                    isPrescriptionRequired = events.isPrescriptionRequired,
                )
            } else {
                val dialog = CheckboxDialogFragment(
                    events.description,
                    events.isPrescriptionRequired
                ) { checkboxChecked ->
                    viewModel.sendPrescription(
                        shopData = events.shop,
                        isPrescriptionRequired = events.isPrescriptionRequired,
                        checked = checkboxChecked,
                    )
                }
                dialog.show(requireActivity().supportFragmentManager, "SupportElectronicPrescriptionDialog")
            }
        }
    }

    private fun observePrimaryCarePharmacies() {
        observeNonNull(viewModel.primaryCarePharmacies, this) {
            // Writes into binding.linearLayout, which the extension at the end of the file maps to
            // rootLayout. This needs the binding, so it relies on values arriving only after
            // onCreateView.
            MedicineInfoBinder.bindItems(
                binding.linearLayout,
                it,
                21,
                R.layout.item_primary_care_pharmacy,
            )
        }
    }

    /**
     * Each group registers with the fragment itself as the owner, not viewLifecycleOwner. Because
     * this runs from onCreate, each observer is added once per fragment instance.
     */
    private fun observeAllEvents() {
        observePrimaryCarePharmacies()
        observeConnectionEvents()
        observeRegisterPromptEvents()
        observeWebLinkEvents()
        observeContactEvents()
        observeShopActionEvents()
        observeChatEvents()
        observeDialogAndToastEvents()
        observeAnnouncementEvents()
        observePrescriptionEvents()
        observeWaitListEvents()
    }

    /**
     * A null result or any result code other than RESULT_OK is ignored.
     */
    private fun handleActivityResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            reloadAndScrollToTop()
        }
    }

    /**
     * Only asks the view model to load shops; the scroll position is kept, unlike
     * reloadAndScrollToTop.
     */
    fun reloadShops() {
        viewModel.loadShops()
    }

    /**
     * Uses the binding, so calling it before onCreateView throws.
     */
    fun reloadAndScrollToTop() {
        viewModel.refresh()
        binding.contentScroll.scrollTo(0, 0)
    }

    /**
     * Alias of reloadShops; refresh below is likewise an alias of reloadAndScrollToTop.
     */
    fun reloadList() = reloadShops()

    fun refresh() = reloadAndScrollToTop()

    /** Home's "send a prescription?" Yes: as the send button of the first pharmacy in the list. */
    fun sendPrescription() = viewModel.getShopList().firstOrNull()?.let { viewModel.onSend(it.shop) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than in onCreateView keeps the handlers from being added again
        // each time the view is recreated.
        observeAllEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pharmacy_list,
            container,
            false)
        // The view model is bound here; the event handlers registered in onCreate use the same
        // instance.
        binding.setPharmacyListViewModel(viewModel)
        // Data-bound expressions in the layout follow the view's lifecycle and stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // This uses the fragment's lifecycle, and onCreateView can run again for the same
        // fragment. LifecycleRegistry ignores an observer that is already added, so the view model
        // is not registered twice.
        lifecycle.addObserver(viewModel)
        return binding.root
    }
}

// The binding's list container under the name this fragment uses.
private val PharmacyListBinding.linearLayout get() = rootLayout
