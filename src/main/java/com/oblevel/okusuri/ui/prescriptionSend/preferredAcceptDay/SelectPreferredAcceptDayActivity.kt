package com.oblevel.okusuri.ui.prescriptionSend.preferredAcceptDay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.SelectPreferredAcceptDayBinding
import app.livedata.ObservableList
import app.ui.base.BaseActivity
import app.viewmodel2.LabelItem
import com.oblevel.okusuri.R
import ui.recycler.BindingListAdapter

/**
 * The pick-up day (or time) of the send details: one row per day or time slot the pharmacy gave.
 * A row it does not offer (a closed day, a slot already past) is refused with the view model's
 * invalidOnDate text; a list without any row to choose shows its errorText. Returns the position.
 */
class SelectPreferredAcceptDayActivity : BaseActivity(), LabelItem.LabelListener {
	private lateinit var binding: SelectPreferredAcceptDayBinding
	private lateinit var labels: List<String>
	private lateinit var selectable: BooleanArray

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_select_preferred_accept_day)
		labels = intent.getStringArrayListExtra(KEY_LABELS).orEmpty()
		selectable = intent.getBooleanArrayExtra(KEY_SELECTABLE) ?: BooleanArray(0)
		val selected = intent.getIntExtra(KEY_SELECTED, -1)
		setSupportActionBar(binding.toolbar)
		title = intent.getStringExtra(KEY_TITLE)
		binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
		binding.setViewModel(SelectPreferredAcceptDayViewModel(
			errorText = if (selectable.none { it }) getString(R.string.preferredAcceptNoChoice) else null))
		val items = ObservableList<LabelItem>()
		items.replaceItems(labels.mapIndexed { position, label ->
			LabelItem(position, label, selectable[position], position == selected).apply { setListener(this@SelectPreferredAcceptDayActivity) }
		})
		// Variable id 21 is the item variable of item_single_choice.
		binding.recyclerView.adapter = BindingListAdapter(this, items, 21, R.layout.item_single_choice)
	}

	override fun onLabelClick(id: Int) {
		if (!selectable[id]) {
			binding.setViewModel(SelectPreferredAcceptDayViewModel(invalidOnDate = getString(R.string.preferredAcceptInvalid, labels[id])))
			return
		}
		setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_POSITION, id))
		finish()
	}

	companion object {
		private const val KEY_TITLE = "KEY_TITLE"
		private const val KEY_LABELS = "KEY_LABELS"
		private const val KEY_SELECTABLE = "KEY_SELECTABLE"
		private const val KEY_SELECTED = "KEY_SELECTED"
		const val RESULT_POSITION = "RESULT_POSITION"

		/** items: each row's label and whether it may be chosen, as the send details' events carry them. */
		fun createIntent(context: Context, title: String, items: List<Pair<String, Boolean>>, selectedPosition: Int) =
			Intent(context, SelectPreferredAcceptDayActivity::class.java)
				.putExtra(KEY_TITLE, title)
				.putStringArrayListExtra(KEY_LABELS, ArrayList(items.map { it.first }))
				.putExtra(KEY_SELECTABLE, items.map { it.second }.toBooleanArray())
				.putExtra(KEY_SELECTED, selectedPosition)
	}
}
