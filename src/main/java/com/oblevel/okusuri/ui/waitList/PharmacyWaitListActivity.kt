package com.oblevel.okusuri.ui.waitList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import app.bindingadapters.ui.observeNonNull
import app.databinding.PharmacyWaitListBinding
import app.dialog.DialogHelper2
import app.dialog.NumberInputDialogFragment
import callback.ResultCallback
import com.oblevel.okusuri.R
import ui.grid.GridBindingAdapter

/**
 * Numbering-ticket screen of one pharmacy: the ready and waiting numbers, and the patient's own
 * subscribed number. Opened from the pharmacy list and from chat.
 */
class PharmacyWaitListActivity : HiltPharmacyWaitListBaseActivity() {
	private val viewModel by viewModels<PharmacyWaitListViewModel>()
	private lateinit var binding: PharmacyWaitListBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_pharmacy_wait_list)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// Registering the ViewModel as an observer makes its onStart load the tickets.
		lifecycle.addObserver(viewModel)
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
		observeViewModel()
	}

	private fun observeViewModel() {
		viewModel.shopNameLiveData.observeNonNull(this) { title = it }
		// Variable id 21 is the item variable of the ticket cell layouts.
		viewModel.readyTickets.observeNonNull(this) {
			binding.gridView.adapter = GridBindingAdapter(binding.gridView, ObservableArrayList<Any?>().apply { addAll(it) }, R.layout.item_ticket_ready, 21, null)
		}
		viewModel.waitingTickets.observeNonNull(this) {
			binding.secondGridView.adapter = GridBindingAdapter(binding.secondGridView, ObservableArrayList<Any?>().apply { addAll(it) }, R.layout.item_ticket_wait, 21, null)
		}
		// Asks for the number to subscribe; a cancelled input (null) sends nothing.
		viewModel.unsubscribeEventLiveData.observeNonNull(this) { callback ->
			NumberInputDialogFragment(ResultCallback { number ->
				if (number != null) callback.onResult(number)
			}).show(supportFragmentManager, "NumberInputDialogFragment")
		}
		// Confirms dropping the subscribed number; the answer goes back to the ViewModel.
		viewModel.showEventLiveData.observeNonNull(this) { event ->
			DialogHelper2.INSTANCE.showPositiveNegativeDialog(
				this, "", getString(R.string.cancel_wait_list_confirm_message, event.number),
				getString(R.string.dialog_ok), { event.result.onResult(true) },
				getString(R.string.cancel), { event.result.onResult(false) }
			)
		}
	}

	companion object {
		/** The same entry point, reached as PharmacyWaitListActivity.starter.start(...). */
		val starter: Companion get() = this

		fun start(activity: Activity, shopId: Int, shopName: String) {
			val intent = Intent(activity, PharmacyWaitListActivity::class.java)
			// These keys are read by PharmacyWaitListViewModel from its SavedStateHandle.
			intent.putExtra("KEY_SHOP_ID", shopId)
			intent.putExtra("KEY_SHOP_NAME", shopName)
			activity.startActivity(intent)
		}
	}
}
