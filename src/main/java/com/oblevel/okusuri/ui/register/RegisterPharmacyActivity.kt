package com.oblevel.okusuri.ui.register

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.bindingadapters.ui.observeNonNull
import app.databinding.RegisterPharmacyBindingBase
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.register.account.RegisterMainPatientActivity
import ui.recycler.RecyclerViewHelper

/**
 * Pharmacy registration: searches pharmacies near a place and registers the chosen one. In the
 * sign-up flow the chosen pharmacy is handed to the main patient step; otherwise it is added as a
 * favourite and the screen closes.
 */
class RegisterPharmacyActivity : RegisterPharmacyBaseActivity() {
    private val viewModel by viewModels<RegisterPharmacyViewModel>()
    private lateinit var binding: RegisterPharmacyBindingBase

    private val placeSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it?.resultCode == Activity.RESULT_OK) {
            val place = it.data?.getParcelableExtra<PlaceSearchViewModel.PlaceData>(PlaceSearchActivity.KEY_PLACE_DATA)
                ?: return@registerForActivityResult
            viewModel.selectShop(place.name, place.latitude, place.longitude)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_pharmacy)
        setScrollView(binding.nestScrollView)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.pharmacyList.layoutManager = LinearLayoutManager(this)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.results.observeNonNull(this) {
            RecyclerViewHelper.setItems(binding.pharmacyList, it, R.layout.item_search_shop, 21)
        }
        viewModel.registerConfirmDialogLive.observeNonNull(this) { event ->
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.registerPharmacyConfirmMessage, event.shopName))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> event.result.onResult(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> event.result.onResult(false) }
                .show()
        }
        viewModel.moveToRegisterAccountLive.observeNonNull(this) {
            RegisterMainPatientActivity.start(this, it.shopId, it.shopName, it.connectionPatient)
        }
        viewModel.shopNameLive.observe(this) {
            placeSearchLauncher.launch(PlaceSearchActivity.createIntent(this, it))
        }
        viewModel.backEventLive.observeNonNull(this) {
            finish()
        }
        viewModel.telEventLive.observeNonNull(this) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
        }
        viewModel.mapEventLive.observeNonNull(this) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${it.latitude},${it.longitude}?q=${Uri.encode(it.name)}")))
        }
        // Posted once the pharmacy is added as a favourite (outside the sign-up flow).
        viewModel.events.observeNonNull(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * @param isRegisterFlow true in the sign-up flow (the chosen pharmacy goes on to the
         * account step), false when a pharmacy is added from My page
         */
        fun createIntent(activity: Activity, isRegisterFlow: Boolean = false): Intent =
            Intent(activity, RegisterPharmacyActivity::class.java).putExtra("KEY_IS_REGISTER_FLOW", isRegisterFlow)

        fun start(activity: Activity, isRegisterFlow: Boolean = false) {
            val intent = Intent(activity, RegisterPharmacyActivity::class.java)
            // Read by RegisterPharmacyViewModel from its SavedStateHandle.
            intent.putExtra("KEY_IS_REGISTER_FLOW", isRegisterFlow)
            activity.startActivity(intent)
        }
    }
}
