/*
 * The screen binds ManualInputPrescriptionMedicineViewModel and shows its medicineItems in a
 * RecyclerView, building a new adapter each time the list is published. Row actions come back from
 * the view model as events. A search request launches MedicineSearchActivity through
 * searchLauncher, and the result is written into the row at the returned index. A dialog request
 * shows ManualInputDialogFragment and forwards the user's pair. The finished JAHIS text opens the
 * register screen. The patient, the JAHIS text and the memo arrive through the extras that start
 * puts in.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register.manualInput.medicine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ui.observeNonNull
import app.databinding.ManualInputMedicineBindingBase
import app.dialog.ManualInputDialogFragment
import app.medicine.search.MedicineData
import app.ui.base.BaseActivity
import app.viewmodel2.DosageViewModel
import callback.ResultCallback
import com.oblevel.okusuri.R
import com.oblevel.okusuri.enums.RegisterFlowTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterActivity
import com.oblevel.okusuri.ui.medicineSearch.MedicineSearchActivity

/**
 * Manual input, second step: the prescribed medicines, each chosen by search with its dose, dosing
 * and usage. Register hands the whole JAHIS text to PrescriptionMedicineRegisterActivity.
 */
class ManualInputPrescriptionMedicineActivity : BaseActivity() {

    private val viewModel: ManualInputPrescriptionMedicineViewModel by viewModels()

    private lateinit var binding: ManualInputMedicineBindingBase

    // The search screen returns the chosen medicine for the row under "KEY_MEDICINE_INDEX".
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        // A cancelled search, or a result without data, leaves the row unchanged.
        if (it.resultCode == Activity.RESULT_OK && data != null) {
            // The -1 default is never a valid index, so a result without an index is dropped by
            // the range check below, as is an index past the list's end.
            val index = data.getIntExtra("KEY_MEDICINE_INDEX", -1)
            // A missing medicine extra yields null, which is then set on the row as it is.
            val medicine = data.getParcelableExtra<MedicineData>("KEY_MEDICINE_SEARCH")
            if (index in viewModel.medicineItems.indices) {
                viewModel.medicineItems[index].dosageInfo.set(medicine)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manual_input_prescription_medicine)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setScrollView(binding.scrollView)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        observeViewModel()
    }

    private fun observeViewModel() {
        // The adapter gets a snapshot copy of the list, so later changes to the list reach the
        // screen only when the list is published again.
        viewModel.medicineItems.observeNonNull(this) { items ->
            binding.recyclerView.adapter = MedicineAdapter(items.toList())
        }
        // The row's index goes with the search request so that the result can find the same row.
        viewModel.moveToMedicineSearch.observeNonNull(this) { event ->
            searchLauncher.launch(MedicineSearchActivity.Companion.createMedicalNoteIntent(this, event.index, event.medicine))
        }
        viewModel.showManualInputDialog.observeNonNull(this) { event ->
            ManualInputDialogFragment.show(this, event.manualType, event.text, event.enumItem, ResultCallback {
                // The second value is cast to String?, so a non-string value from the dialog would
                // throw.
                event.result.onResult(Pair(it.first, it.second as String?))
            })
        }
        // This passes the MANUAL flow type in place of the launcher's QR default.
        viewModel.move.observeNonNull(this) { jahis ->
            PrescriptionMedicineRegisterActivity.launcher.start(this, jahis, viewModel.patient, RegisterFlowTypeEnum.MANUAL)
        }
    }

    /** One item_input_medicine row per medicine. */
    private class MedicineAdapter(private val items: List<DosageViewModel>) :
        RecyclerView.Adapter<MedicineAdapter.Holder>() {
        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_input_medicine, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * executePendingBindings applies the item at once, so a recycled row does not show the
             * previous medicine for a frame.
             */
            holder.binding.setVariable(21, items[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /**
         * The memo is always put into the intent, though the view model falls back to an empty
         * memo when the extra is absent.
         */
        fun start(activity: Activity, patient: Patient, jahis: String, memo: String) {
            val intent = Intent(activity, ManualInputPrescriptionMedicineActivity::class.java)
            // Read by ManualInputPrescriptionMedicineViewModel from its SavedStateHandle.
            intent.putExtra("KEY_PATIENT", patient)
            intent.putExtra("KEY_JAHIS", jahis)
            intent.putExtra("KEY_MEMO", memo)
            activity.startActivity(intent)
        }
    }
}
