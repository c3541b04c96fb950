/*
 * Shows a choice between setting an alarm and skipping it, with a checkbox whose state is reported
 * alongside the choice. onCreateDialog inflates the layout into binding and connects the row and
 * both buttons to companion handlers. Each button handler calls notifyWithAlarm or
 * notifyWithoutAlarm and then dismisses, so each button press delivers one Result to
 * resultConsumer. Because onPause always dismisses, leaving the screen closes the dialog with no
 * result.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.bindingadapters.ui.ActivityExtensionsKt.getScreenWidth
import callback.ResultCallback
import app.databinding.AlarmChoiceBinding
import com.oblevel.okusuri.R

class AlarmChoiceDialogFragment(private val resultConsumer: ResultCallback<Result>) : DialogFragment() {
    companion object {
        /**
         * Tapping anywhere on the row flips the checkbox, so the whole row acts as one hit target.
         */
        private fun onCheckboxRowClicked(fragment: AlarmChoiceDialogFragment, inputForm: View) {
            fragment.binding.checkBox.toggle()
        }

        private fun onNoAlarmClicked(fragment: AlarmChoiceDialogFragment, inputForm: View) {
            fragment.notifyWithoutAlarm()
            fragment.dismiss()
        }

        private fun onAlarmClicked(fragment: AlarmChoiceDialogFragment, inputForm: View) {
            fragment.notifyWithAlarm()
            fragment.dismiss()
        }
    }

    /**
     * isSendToMedicineAlarm is true only when the alarm button is pressed. The second flag copies
     * the checkbox at the moment of the press, so pressing the no-alarm button with the box ticked
     * yields Result(false, true).
     */
    data class Result(
        val isSendToMedicineAlarm: Boolean,
        val isCheckedCompleteRegisterNotebookDialog: Boolean
    )

    /**
     * Assigned in onCreateDialog. The handlers and notify methods read it, and they only run from
     * listeners registered after that assignment.
     */
    lateinit var binding: AlarmChoiceBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.setCancelable(false)
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_alarm_setting_guide, null, false)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(this.binding.root)

        // Starts unticked each time the dialog is created, so a recreated dialog does not keep an
        // earlier tick.
        binding.checkBox.isChecked = false
        binding.checkboxRow.setOnClickListener { view -> onCheckboxRowClicked(this, view) }

        binding.noAlarmButton.setOnClickListener { view -> onNoAlarmClicked(this, view) }

        binding.alarmButton.setOnClickListener { view -> onAlarmClicked(this, view) }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.dialogBackground, null
            )
        )

        return dialog
    }

    private fun notifyWithAlarm() {
        val result = Result(true, binding.checkBox.isChecked)
        resultConsumer.onResult(result)
    }

    private fun notifyWithoutAlarm() {
        val result = Result(false, binding.checkBox.isChecked)
        resultConsumer.onResult(result)
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        val dialog: Dialog? = getDialog()
        // The width is the screen width minus the margin on each side: a 1080 px screen with a 48
        // px margin gives a 984 px dialog. This is reapplied on every resume, and the height
        // follows the content.
        dialog?.window?.setLayout(
            getScreenWidth(requireActivity()) - resources.getDimensionPixelSize(R.dimen.dialogHorizontalMargin) * 2,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
