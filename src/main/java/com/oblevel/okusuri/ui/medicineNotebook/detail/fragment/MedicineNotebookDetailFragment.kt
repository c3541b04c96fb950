/*
 * Shows one medicine notebook entry as a page whose layout is data-bound to a view model, and
 * turns that view model's events into screen actions. The Notebook travels in the arguments under
 * "KEY_NOTEBOOK". The view model observes the fragment's lifecycle, is attached on each start, and
 * calls back through the viewer interface. Events open a memo dialog, a yes/no confirmation, web
 * pages or a medicine search, or restart the detail activity.
 */
package com.oblevel.okusuri.ui.medicineNotebook.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.bindingadapters.ui.observeNonNull
import app.databinding.MedicineNotebookDetailPageBinding
import com.oblevel.okusuri.R
import app.dialog.DialogHelper2
import app.dialog.MemoDialogHelper
import com.oblevel.okusuri.enums.MedicineNotebookEditTypeEnum
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailActivity
import com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchActivity
import com.oblevel.okusuri.ui.webView.WebViewActivity
import ui.linear.MedicineInfoBinder

class MedicineNotebookDetailFragment(private val delegate: EditListener? = null) : HiltMedicineNotebookDetailFragment(), MedicineNotebookDetailPageViewModel.IMedicineNotebookDetailPageViewer {
    companion object {
        /**
         * The notebook is put in the arguments bundle, so it is kept when the system recreates the
         * fragment; the delegate is held only in the constructor field.
         */
        fun newInstance(notebook: Notebook, delegate: EditListener): MedicineNotebookDetailFragment {
            val fragment = MedicineNotebookDetailFragment(delegate)
            val args = Bundle()
            args.putParcelable("KEY_NOTEBOOK", notebook)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Whoever takes edit requests: the delegate if one was given, otherwise the host activity,
     * which must then implement this interface or the cast fails.
     */
    interface EditListener {
        fun onEditRequested(editType: MedicineNotebookEditTypeEnum, notebook: Notebook)
    }

    private lateinit var binding: MedicineNotebookDetailPageBinding
    private val viewModel: MedicineNotebookDetailPageViewModel by viewModels()

    /**
     * The view model's edit request is passed to the delegate unchanged; a page the system made
     * again (after a rotation) has none and hands it to its activity.
     */
    override fun onEditRequested(editType: MedicineNotebookEditTypeEnum, notebook: Notebook) {
        (delegate ?: requireActivity() as EditListener).onEditRequested(editType, notebook)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate<MedicineNotebookDetailPageBinding>(
                inflater,
                R.layout.fragment_medicine_notebook_page,
                container,
                false
            ).apply {
                this.viewModel = this@MedicineNotebookDetailFragment.viewModel
                // Binding to the view lifecycle stops bound data from updating a destroyed view.
                this.lifecycleOwner = this@MedicineNotebookDetailFragment.viewLifecycleOwner
            }

        // Registers on the fragment's own lifecycle, which outlives the view, so the view model
        // gets lifecycle callbacks from here on.
        lifecycle.addObserver(viewModel)
        // Must come after binding is assigned, because the observers write into binding.
        bindObservers()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done on every start, so the view model always calls back into the current fragment
        // instance.
        viewModel.attachFragment(this)
    }

    private fun bindObservers() {
        // Each non-null info rebuilds the medicineInformation container from the given item
        // layout.
        viewModel.medicineInfo().observeNonNull(viewLifecycleOwner) { medicineInfo ->
            MedicineInfoBinder.bind(binding.medicineInformation, medicineInfo, 21, R.layout.item_medicine_information)
        }

        // The memo typed in the dialog goes back through the callback carried by the event.
        viewModel.showNoteEditDialog().observeNonNull(viewLifecycleOwner) { info ->
            MemoDialogHelper.show(
                activity = requireActivity() as AppCompatActivity,
                memoTypeEnum = info.memoType,
                text = info.text,
                textPositiveButton = getString(R.string.memo_save)
            ) { newMemo ->
                info.callback.onResult(newMemo)
            }
        }

        // The cast means this event only works when the page is hosted in
        // MedicineNotebookDetailActivity.
        viewModel.restartEvent().observeNonNull(viewLifecycleOwner) {
            (requireActivity() as MedicineNotebookDetailActivity).restartActivity()
        }

        // The dialog has an empty title; positive answers true and negative answers false.
        viewModel.confirmEvent().observeNonNull(viewLifecycleOwner) { info ->
            DialogHelper2.INSTANCE.showPositiveNegativeFragmentDialog(
                this,
                "",
                getString(R.string.confirm_message),
                getString(R.string.confirm_positive),
                { info.onResult(true) },
                getString(R.string.confirm_negative),
                { info.onResult(false) }
            )
        }

        // Opens the title and URL from the event in the in-app web view.
        viewModel.moveToSioriWebPage().observeNonNull(viewLifecycleOwner) { info ->
            WebViewActivity.start(requireActivity(), info.title, info.url)
        }

        viewModel.openSioriMedicineSearch().observeNonNull(viewLifecycleOwner) { query ->
            SioriMedicineSearchActivity.start(requireActivity(), query)
        }

        // OTC pages use the same web view path as the Siori pages.
        viewModel.moveToOtcWebPage().observeNonNull(viewLifecycleOwner) { info ->
            WebViewActivity.start(requireActivity(), info.title, info.url)
        }
    }
}
