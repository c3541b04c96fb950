/*
 * Edits the medicine rows of one notebook entry and returns the result to the screen that opened
 * it. The view model fills medicineItems, and each new list rebinds the rows. A row's search event
 * opens the search screen, and its result goes back into that row by index. Manual input goes
 * through a dialog whose answer is handed back to the event's callback. A finished save returns
 * the notebook id, and any other exit passes the leave confirmation.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.ActivityPrescriptionMedicineEditBinding
import app.dialog.DialogHelper2
import app.dialog.ManualInputDialogFragment
import app.medicine.search.MedicineData
import app.viewmodel2.DosageViewModel
import callback.ResultCallback
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.ui.medicineSearch.MedicineSearchActivity
import ui.linear.MedicineInfoBinder

/**
 * Edits the prescribed medicines of a notebook entry: each medicine is chosen by search, with its
 * dose, dosing and usage. It returns RESULT_OK with the notebook id under "RESULT" once saved, or
 * RESULT_CANCELED when the user confirms leaving.
 */
class PrescriptionMedicineEditActivity : PrescriptionMedicineEditHiltActivity() {

    /**
     * Kept across configuration changes, so the edited rows survive rotation.
     */
    private val viewModel: PrescriptionMedicineEditViewModel by viewModels()

    private lateinit var binding: ActivityPrescriptionMedicineEditBinding

    // The search screen returns the chosen medicine for the row under "KEY_MEDICINE_INDEX".
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == Activity.RESULT_OK && data != null) {
            // A missing index reads as -1 and fails the range check. With 3 rows, only 0 to 2
            // reach the update.
            val index = data.getIntExtra("KEY_MEDICINE_INDEX", -1)
            val medicine = data.getParcelableExtra<MedicineData>("KEY_MEDICINE_SEARCH")
            // Each row must be a DosageViewModel, or this cast throws.
            if (index in viewModel.medicineItems.indices) {
                (viewModel.medicineItems[index] as DosageViewModel).dosageInfo.set(medicine)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_medicine_edit)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // onResume loads the medicines and onPause keeps the edits in the saved state.
        lifecycle.addObserver(viewModel)
        setScrollView(binding.scrollView)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Enabled and tied to this activity's lifecycle, it takes every back press while the
        // screen is started. Confirming cancels and closes the screen, and declining keeps the
        // edits open.
        onBackPressedDispatcher.addCallback(this, true) {
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this@PrescriptionMedicineEditActivity, "", getString(R.string.confirm_leave_message),
                getString(R.string.confirm_leave_positive), {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                },
                getString(R.string.confirm_leave_negative), {}
            )
        }
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard so it does not stay up over the next screen after this one pauses.
        hideKeyboard()
    }

    private fun observeViewModel() {
        // Each new list rebinds all the rows into medicineList.
        viewModel.medicineItems.observeNonNull(this) { items ->
            MedicineInfoBinder.bind(binding.medicineList, items, 21, R.layout.item_input_medicine)
        }
        // The row index goes with the request, and the search screen hands it back as
        // "KEY_MEDICINE_INDEX".
        viewModel.moveToMedicineSearch.observeNonNull(this) { event ->
            searchLauncher.launch(MedicineSearchActivity.Companion.createMedicalNoteIntent(this, event.index, event.medicine))
        }
        viewModel.showManualInputDialog.observeNonNull(this) { event ->
            ManualInputDialogFragment.show(this, event.manualType, event.text, event.enumItem, ResultCallback {
                // The dialog's second value is cast to String? before it reaches the view model's
                // callback, so any other type throws here.
                event.result.onResult(Pair(it.first, it.second as String?))
            })
        }
        // The detail screen reloads its pages on this notebook id.
        viewModel.patchCompleted.observeNonNull(this) { notebookId ->
            setResult(Activity.RESULT_OK, Intent().putExtra("RESULT", notebookId))
            finish()
        }
        // requestFinish's event also asks before leaving.
        viewModel.events.observeNonNull(this) {
            // Goes through the dispatcher so that the leave confirmation above is shown.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        /**
         * Lets Java callers call createIntent on the class directly.
         */
        @JvmStatic
        fun createIntent(activity: Activity, editNotebook: Notebook): Intent {
            val intent = Intent(activity, PrescriptionMedicineEditActivity::class.java)
            // Read by PrescriptionMedicineEditViewModel from its SavedStateHandle.
            intent.putExtra("KEY_EDIT_NOTEBOOK", editNotebook)
            return intent
        }
    }
}
