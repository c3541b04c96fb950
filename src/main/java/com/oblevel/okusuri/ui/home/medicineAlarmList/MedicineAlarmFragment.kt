/*
 * Shows a patient's medicine alarm schedule list by binding the layout to MedicineAlarmViewModel
 * and turning the view model's LiveData events into UI actions: dialogs, toasts, activity
 * launches, alarm rescheduling, list sections and scrolling. onCreateView inflates the binding,
 * registers the view model on the fragment lifecycle and attaches every observer to
 * viewLifecycleOwner. Patient selection goes out through patientSelected to the register screen
 * and comes back through patientRegisterLauncher into selectedPatient. Scroll position is kept in
 * the view model through saveLayoutState, then replayed once through layoutStateUpdate and
 * cleared.
 */
package com.oblevel.okusuri.ui.home.medicineAlarmList

import app.alarm.AlarmScheduler
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.bindingadapters.ui.AccessibilityUtils
import app.bindingadapters.ui.observeNonNull
import app.bindingadapters.ui.setAccessibilityDescription
import com.oblevel.okusuri.enums.TakingMedicineStatusEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.home.HomeActivity
import com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchActivity
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity
import com.oblevel.okusuri.ui.webView.WebViewActivity
import com.oblevel.okusuri.view.recyclerView.AdjustScrollPositionLayoutManager
import contract.PatientResultContract as PatientRegisterContract
import app.databinding.MedicineAlarmListBaseBinding
import app.dialog.MemoDialog
import app.dialog.SelectionFragment
import prompt.ActivityPrompt
import ui.recycler.RecyclerViewHelper
import com.oblevel.okusuri.R

class MedicineAlarmFragment : MedicineAlarmListFragmentBase() {
    private lateinit var binding: MedicineAlarmListBaseBinding

    private val viewModel: MedicineAlarmViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires; a null result leaves the current patient unchanged.
     */
    private val patientRegisterLauncher =
        registerForActivityResult(PatientRegisterContract()) { patient ->
            if (patient != null) {
                viewModel.selectedPatient.value = patient
            }
        }

    val selectedPatient: Patient?
        get() = viewModel.selectedPatient.value

    fun reloadAlarms() {
        viewModel.reloadScheduleList(reloadAlarms = true)
    }

    /**
     * Alias of reloadAlarms, so both always ask the view model to reload with alarms.
     */
    fun refresh() = reloadAlarms()

    companion object {
        /**
         * @param patientId 患者id
         * @param alarmTime 闹钟时间
         */
        fun newInstance(
            patientId: Int?,
            alarmTime: Long?
        ) = MedicineAlarmFragment().apply {
            arguments = Bundle().apply {
                // Both keys are written only together; newInstance(5, null) leaves an empty
                // Bundle, not a lone patient id.
                if (patientId != null && alarmTime != null) {
                    putInt("KEY_PATIENT_ID", patientId)
                    putLong("KEY_ALARM_TIME", alarmTime)
                }
            }
        }
    }

    /**
     * Builds a title-less, transparent-backed dialog holding only the animated completion image; a
     * tap anywhere on the frame dismisses it.
     */
    private fun showCompletionDialog() {
        val frameLayout = FrameLayout(requireContext())

        val imageView = ImageView(requireContext())
        imageView.setImageResource(R.drawable.ic_complete_record_navi)

        // アニメーションを作成
        val animationSet = AnimationSet(true)

        // Both scales pivot at parent-relative 0,0, the top-left corner; the first runs 1.3 to 0.9
        // over 250 ms, the second starts at 250 ms and runs 0.9 to 1.1 for 120 ms, so the set
        // lasts 370 ms.
        val scaleUpAnimation = ScaleAnimation(
            1.3f, 0.9f,
            1.3f, 0.9f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f
        )
        scaleUpAnimation.duration = 250
        val scaleDownAnimation = ScaleAnimation(
            0.9f, 1.1f,
            0.9f, 1.1f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f

        )
        scaleDownAnimation.startOffset = 250
        scaleDownAnimation.duration = 120
        // AnimationSetに追加
        animationSet.addAnimation(scaleUpAnimation)
        animationSet.addAnimation(scaleDownAnimation)
        animationSet.fillAfter = true // アニメーション後の状態を維持
        // The set was built with shareInterpolator true, so this interpolator drives both child
        // animations.
        animationSet.interpolator = AccelerateInterpolator(1.0f)
        imageView.startAnimation(animationSet)
        frameLayout.addView(imageView)
        val dialog = AlertDialog.Builder(requireContext(), R.style.DialogStyle).create()
        // The window feature is requested before show(), which is when the dialog installs its
        // content.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        frameLayout.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(frameLayout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    // region Observe
    private fun observeDialogs() {
        viewModel.patientChoice.observeNonNull(viewLifecycleOwner) {
            // The event carries the preselected index, the patient list and a callback; the chosen
            // index goes back through it.result.
            SelectionFragment.create(it.selected, getString(R.string.patient_select), it.patients) { index ->
                it.result.onResult(index)
            }.show(parentFragmentManager, "SelectRadioButtonDialog")
        }

        viewModel.memoEdit.observeNonNull(viewLifecycleOwner) {
            // The dialog title is the string resource filled with the entry's date and time; the
            // edited memo is returned through the event's callback.
            MemoDialog.show(requireActivity() as AppCompatActivity, getString(R.string.ui_dialog_message_2, it.date, it.time), it.memo) { memo ->
                it.result.onResult(memo)
            }
        }

        viewModel.medicineTakenToast.observeNonNull(viewLifecycleOwner) {
            // UNRECORDED shows nothing; TAKEN uses voice_5 and every other status voice_6.
            if (it.status == TakingMedicineStatusEnum.UNRECORDED) return@observeNonNull
            val endVoice = when (it.status) {
                TakingMedicineStatusEnum.TAKEN -> R.string.medicine_alarm_voice_5
                else -> R.string.medicine_alarm_voice_6
            }
            Toast.makeText(requireActivity(), endVoice, Toast.LENGTH_LONG).show()
        }

        viewModel.completion.observeNonNull(viewLifecycleOwner) {
            showCompletionDialog()
        }
    }

    private fun observeNavigationEvents() {
        viewModel.patientSelected.observeNonNull(viewLifecycleOwner) {
            patientRegisterLauncher.launch(PatientRegisterActivity.createIntent(requireActivity()))
        }
        viewModel.reload.observeNonNull(viewLifecycleOwner) {
            // After a reload, accessibility focus moves to the current day title.
            AccessibilityUtils.setAccessibilityFocus(binding.currentDayTextView)
        }
        viewModel.toast.observeNonNull(viewLifecycleOwner) {
            // The event's value is not read; any emission shows the prompt.
            ActivityPrompt(requireActivity())
                .show()
        }
    }

    private fun observeLinkEvents() {
        viewModel.webPage.observeNonNull(viewLifecycleOwner) { p ->
            WebViewActivity.start(requireActivity(), p.name, p.url)
        }
        viewModel.webPage1.observeNonNull(viewLifecycleOwner) { name ->
            SioriMedicineSearchActivity.start(requireActivity(), name)
        }
    }

    private fun observeAlarmTimes() {
        viewModel.record.observeNonNull(viewLifecycleOwner) {
            val alarmScheduler = AlarmScheduler(requireActivity())
            // The reschedule result goes back to the view model so it can reset its record status.
            val result = alarmScheduler.reschedule(it)
            viewModel.resetStatus(result)
        }
    }

    private fun observeListEvents() {
        viewModel.patientUpdate.observeNonNull(viewLifecycleOwner) {
            // A new patient reloads that patient's schedules and rewrites the patient button's
            // description with the patient's name.
            viewModel.loadSchedules(it)
            updatePatientListDescription(it.name)
        }

        viewModel.schedule.observeNonNull(viewLifecycleOwner) { scheduleList ->
            // 21 is the data-binding variable id used by every item layout
            RecyclerViewHelper.setSections(binding.alarmList, scheduleList, R.layout.header_medicine_alarm, 21, R.layout.item_medicine_alarm_detail, 21,
                R.layout.footer_white_button,
                21, viewModel.createTodayAction(getString(R.string.alarm_list_patient_selector_dialog_title)))
            // Runs after the sections are set so any scroll it triggers targets rows that now
            // exist.
            viewModel.scrollToPendingSchedule()
        }

        viewModel.scroll.observeNonNull(viewLifecycleOwner) { index ->
            binding.alarmList.postDelayed({ binding.alarmList.smoothScrollToPosition(index) }, 200)
        }

        viewModel.layoutStateUpdate.observeNonNull(viewLifecycleOwner) {
            binding.alarmList.layoutManager?.onRestoreInstanceState(it)
            // Cleared after use so a re-delivered value, such as on a recreated view, does not
            // restore an old position again.
            viewModel.clearLayoutState()
        }

        viewModel.dateLabel.observeNonNull(viewLifecycleOwner) { title ->
            updateCurrentDayDescription(title)
        }
    }

    /**
     * Only marks the date header as an accessibility heading; visibility is untouched.
     */
    private fun hideDateHeader() {
        AccessibilityUtils.markAsHeading(binding.dateHeaderLayout)
    }

    private fun updateCurrentDayDescription(name: String) {
        val description = getString(R.string.medicine_alarm_content_description_4, name)
        binding.currentDayTextView.contentDescription = description
    }

    private fun updatePatientListDescription(name: String) {
        val description = getString(R.string.medicine_alarm_content_description_5, name)
        binding.patientListButton.contentDescription = description
        // Sets a name-based description, then an additional accessibility description from another
        // string.
        binding.patientListButton.setAccessibilityDescription(getString(R.string.medicine_alarm_content_description_6))
    }

    private fun observeAllEvents() {
        // Order of registration; each group observes different LiveData, so they do not depend on
        // each other.
        observeListEvents()
        observeNavigationEvents()
        observeDialogs()
        observeAlarmTimes()
        observeLinkEvents()
    }
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medicine_alarm_list, container, false)
        binding.setViewModel(viewModel)
        // Lets data-binding expressions observe LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.alarmList.layoutManager = AdjustScrollPositionLayoutManager(requireContext())

        // Uses the fragment lifecycle, not the view one; re-adding the same observer when the view
        // is recreated has no extra effect.
        lifecycle.addObserver(viewModel)
        observeAllEvents()

        // Exact zero checks: a null patientId or alarmTime fails, so the app bar is shown only for
        // the 0/0L case.
        if (viewModel.patientId.value == 0 && viewModel.alarmTime.value == 0L) {
            (activity as? HomeActivity)?.showAppBar()
        }

        hideDateHeader()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Guards the lateinit binding when onResume runs without a created view.
        if (!::binding.isInitialized) return
        viewModel.ensureToday()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!::binding.isInitialized) return
        // 現在のスクロール位置を保存
        binding.alarmList.layoutManager?.onSaveInstanceState()?.let {
            viewModel.saveLayoutState(it)
        }
    }

}

// The binding's views under the names this fragment uses.
private val MedicineAlarmListBaseBinding.alarmList get() = recyclerView
private val MedicineAlarmListBaseBinding.currentDayTextView get() = titleText
private val MedicineAlarmListBaseBinding.dateHeaderLayout get() = container
/**
 * Descriptions set on patientListButton therefore land on the countText view, and dateHeaderLayout
 * is the binding's container.
 */
private val MedicineAlarmListBaseBinding.patientListButton get() = countText
