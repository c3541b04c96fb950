/*
 * Lists a patient's medicine history and lets the user change the period and open a medicine's
 * page. The view model supplies the period, the prescription items and the OTC items as observable
 * streams. A period change asks the view model to reload, and each item stream redraws the whole
 * list. Row taps and the period dialog's answer go back to the view model, and a web page event
 * opens the in-app web view with its title and URL.
 */
package com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.MedicineHistoryListBinding
import app.dialog.SelectionFragment
import app.viewmodel2.MedicineItem
import com.oblevel.okusuri.R
import com.oblevel.okusuri.enums.MedicinePeriodSelectTypeEnum
import com.oblevel.okusuri.ui.webView.WebViewActivity

/**
 * The prescription and OTC medicines a patient has had over a chosen period. A medicine with a
 * drug-information page opens it in the in-app web view.
 */
class MedicineHistoryListActivity : HiltMedicineHistoryListActivity() {

    private val viewModel: MedicineHistoryListViewModel by viewModels()

    private lateinit var binding: MedicineHistoryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_history_list)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Every period, the first one included, reloads the history.
        viewModel.selectedPeriod.observeNonNull(this) {
            viewModel.loadMedicineHistory()
        }
        // Either stream redraws the full list from both, so the list stays whole whichever one
        // changes first.
        viewModel.medicineItems.observeNonNull(this) { showItems() }
        viewModel.otcItems.observeNonNull(this) { showItems() }
        viewModel.periodSelectDialogEvent.observeNonNull(this) { event ->
            val labels = MedicinePeriodSelectTypeEnum.values().map { it.label }
            // Labels follow the enum's declaration order, so a label's position in the dialog
            // equals its constant's ordinal.
            SelectionFragment.factory.create(event.selected, getString(R.string.confirm), labels) {
                event.result.onResult(it)
            }.show(supportFragmentManager, "SelectRadioButtonDialog")
        }
        viewModel.moveToWebPageEvent.observeNonNull(this) { event ->
            WebViewActivity.start(this, event.title, event.url)
        }
    }

    private fun showItems() {
        // Prescription items come before OTC items; with two prescription items and one OTC item,
        // the list has three rows in that order.
        val items = viewModel.medicineItems.toList() + viewModel.otcItems.toList()
        // Clearing first matters because both streams call this method; without it, each emission
        // would append duplicate rows.
        binding.listLayout.removeAllViews()
        items.forEach { addRow(binding.listLayout, it) }
        // The empty view shows only when both lists are empty.
        binding.emptyLayout.visibility = if (items.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }

    private fun addRow(parent: LinearLayout, item: MedicineItem) {
        val row = LayoutInflater.from(this)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        row.text = item.medicineName
        row.setOnClickListener { viewModel.onMedicineSelected(item) }
        parent.addView(row)
    }

    companion object {
        fun start(activity: Activity, patientId: Int) {
            val intent = Intent(activity, MedicineHistoryListActivity::class.java)
            // Read by MedicineHistoryListViewModel from its SavedStateHandle.
            intent.putExtra("KEY_PATIENT_ID", patientId)
            activity.startActivity(intent)
        }
    }
}
