/*
 * Shows a single checkbox with a description and, when the confirm button is pressed, reports the
 * checkbox state through resultConsumer. onCreateDialog inflates the layout, hands this fragment
 * to it as item, and connects the button to onConfirmClicked, which delivers the Boolean and
 * dismisses. The fragment is not cancelable and outside taps do not close it, so the button is the
 * only path to a result. onPause dismisses without one.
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
import app.databinding.CheckItemBinding
import com.oblevel.okusuri.R

class CheckboxDialogFragment(
    val description: String,
    val initialChecked: Boolean,
    private val resultConsumer: ResultCallback<Boolean>
) : DialogFragment() {
    companion object {
        /**
         * Reports the checkbox state read at press time, then closes the dialog.
         */
        private fun onConfirmClicked(fragment: CheckboxDialogFragment, inputForm: View) {
            fragment.resultConsumer.onResult(fragment.binding.checkBox.isChecked)
            fragment.dismiss()
        }
    }

    lateinit var binding: CheckItemBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.setCancelable(false)
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_support_electronic_prescription, null, false)
        // The layout's item variable is this fragment, so its binding expressions can read
        // description and initialChecked.
        binding.item = this

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(this.binding.root)
        binding.button.setOnClickListener { view -> onConfirmClicked(this, view) }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.dialogBackground, null
            )
        )

        return dialog
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        val dialog: Dialog? = getDialog()
        // Sizes the window to the screen width less the horizontal margin on both sides, with the
        // height fitting the content.
        dialog?.window?.setLayout(
            getScreenWidth(requireActivity()) - resources.getDimensionPixelSize(R.dimen.dialogHorizontalMargin) * 2,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
