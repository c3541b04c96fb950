/*
 * Pages through one patient's notebook entries with a ViewPager2 and a linked tab row. onCreate
 * starts the first load, and each non-null state from the view model rebuilds the adapter and the
 * tabs from the view model's notebooks and titleList. A page asks for an edit through
 * onEditRequested, and the edit screen is opened with editLauncher. A RESULT_OK from that screen
 * reloads on the returned notebook id, while the view model's event closes this screen.
 */
package com.oblevel.okusuri.ui.medicineNotebook.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bindingadapters.ui.observeNonNull
import app.databinding.MainTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.oblevel.okusuri.R
import com.oblevel.okusuri.enums.MedicineNotebookEditTypeEnum
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailFragment
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditActivity
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditActivity
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditActivity
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditActivity
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditActivity

/**
 * The notebook entries of one patient, one page per entry, titled with the dispensing date. The
 * pages ask this screen to open the edit screens; a saved edit reloads the pages on the edited entry.
 */
class MedicineNotebookDetailActivity : HiltMedicineNotebookDetailActivity(),
    MedicineNotebookDetailFragment.EditListener {

    /**
     * Kept across configuration changes, so the loaded notebooks and the selected index survive
     * rotation.
     */
    private val viewModel: MedicineNotebookDetailViewModel by viewModels()

    private lateinit var binding: MainTabsBinding

    /**
     * Held so that a later reload can detach the mediator that is linked to the old adapter.
     */
    private var tabMediator: TabLayoutMediator? = null

    // The edit screens return RESULT_OK with the saved notebook id under "RESULT".
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled edit changes nothing, so the pages are not reloaded.
        if (it.resultCode == Activity.RESULT_OK) {
            // Falls back to the current notebook id when there is no data or no "RESULT" extra.
            // For example, a returned 42 reloads on entry 42.
            val notebookId = it.data?.getIntExtra("RESULT", viewModel.notebookId) ?: viewModel.notebookId
            viewModel.loadNotebooks(notebookId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_notebook_detail)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        intent.getStringExtra(KEY_TITLE)?.let { title = it }
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        observeViewModel()
        // The first load passes null rather than an edited notebook's id.
        viewModel.loadNotebooks(null)
    }

    private fun observeViewModel() {
        viewModel.state.observeNonNull(this) {
            showPages()
        }
        // Sent when the patient has no notebook entries left.
        viewModel.events.observeNonNull(this) {
            finish()
        }
    }

    private fun showPages() {
        // Copies the entries, so this adapter keeps its own list even if the view model's
        // collection changes later.
        val notebooks = viewModel.notebooks.toList()
        val titles = viewModel.titleList
        // A new adapter on each state, so every page fragment is created again from the new
        // entries.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = notebooks.size

            // The activity is passed as the page's EditListener, so edit requests come back to
            // onEditRequested.
            override fun createFragment(position: Int): Fragment =
                MedicineNotebookDetailFragment.newInstance(notebooks[position], this@MedicineNotebookDetailActivity)
        }
        // A reload replaces the adapter, so the tabs are re-linked to the new one.
        tabMediator?.detach()
        // titleList must hold at least as many titles as there are notebooks, or this index lookup
        // throws.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = titles[position]
        }.also { it.attach() }
        // Jumps straight to the selected entry without a scroll animation. A null index leaves the
        // pager where it is.
        viewModel.selectedIndex?.let { binding.pager.setCurrentItem(it, false) }
    }

    /**
     * As a when expression over the enum, every edit type needs a branch here to compile.
     */
    override fun onEditRequested(editType: MedicineNotebookEditTypeEnum, notebook: Notebook) {
        val intent = when (editType) {
            MedicineNotebookEditTypeEnum.PRESCRIBING_DOCTOR ->
                PrescriptionDoctorEditActivity.createIntent(this, notebook)
            MedicineNotebookEditTypeEnum.DRUG_INFORMATION ->
                PrescriptionMedicineEditActivity.createIntent(this, notebook)
            MedicineNotebookEditTypeEnum.DISPENSING_PHARMACY ->
                PrescriptionPharmacyEditActivity.LAUNCHER.createIntent(this, viewModel.patientId, notebook)
            MedicineNotebookEditTypeEnum.OVER_THE_COUNTER_DRUG_INFORMATION ->
                OtcMedicineEditActivity.companion.createIntent(this, notebook)
            MedicineNotebookEditTypeEnum.OVER_THE_COUNTER_DRUG_START_TAKING ->
                OtcMedicineStartDateEditActivity.companion.createIntent(this, notebook)
        }
        // Every edit type goes through the same launcher, so any saved edit triggers the reload
        // above.
        editLauncher.launch(intent)
    }

    /**
     * Starts this screen again with the same extras, so the pages are rebuilt from a fresh load.
     */
    fun restartActivity() {
        // Copied before finish so that the new instance gets the same patient, notebook and title
        // extras.
        val restart = Intent(intent)
        finish()
        startActivity(restart)
    }

    /**
     * Implemented by the companion, so callers can hold the screen's starter as a Launcher.
     */
    interface Launcher {
        fun start(activity: Activity, patient: Patient, notebookId: Int)
    }

    companion object : Launcher {
        private const val KEY_TITLE = "KEY_TITLE"

        /**
         * The patient name becomes the toolbar title in onCreate.
         */
        override fun start(activity: Activity, patient: Patient, notebookId: Int) {
            val intent = Intent(activity, MedicineNotebookDetailActivity::class.java)
            // Read by MedicineNotebookDetailViewModel from its SavedStateHandle.
            intent.putExtra(MedicineNotebookDetailViewModel.KEY_PATIENT_ID, patient.id)
            intent.putExtra(MedicineNotebookDetailViewModel.KEY_NOTEBOOK_ID, notebookId)
            intent.putExtra(KEY_TITLE, patient.name)
            activity.startActivity(intent)
        }
    }
}
