package com.oblevel.okusuri.ui.medicineNotebook.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.PrescriptionDoctorEditBinding
import app.dialog.DialogHelper2
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.base.Notebook

/**
 * Edits the prescribing clinic, department and doctor of a notebook entry. It returns RESULT_OK
 * with the notebook id under "RESULT" once saved, or RESULT_CANCELED when the user confirms leaving.
 */
class PrescriptionDoctorEditActivity : PrescriptionDoctorEditHiltActivity() {

    private val viewModel: PrescriptionDoctorEditViewModel by viewModels()

    private lateinit var binding: PrescriptionDoctorEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_doctor_edit)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setScrollView(binding.scrollView)
        setSupportActionBar(binding.toolbar)
        // The toolbar arrow goes through the back dispatcher, so it asks before leaving too.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this, true) {
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this@PrescriptionDoctorEditActivity, "", getString(R.string.confirm_leave_message),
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
        hideKeyboard()
    }

    private fun observeViewModel() {
        viewModel.liveEvent.observeNonNull(this) { notebookId ->
            setResult(Activity.RESULT_OK, Intent().putExtra("RESULT", notebookId))
            finish()
        }
        // finishScreen's event also asks before leaving.
        viewModel.events.observeNonNull(this) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(activity: Activity, editNotebook: Notebook): Intent {
            val intent = Intent(activity, PrescriptionDoctorEditActivity::class.java)
            // Read by PrescriptionDoctorEditViewModel from its SavedStateHandle.
            intent.putExtra("KEY_EDIT_NOTEBOOK", editNotebook)
            return intent
        }
    }
}
