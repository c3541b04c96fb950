/*
 * Asks for a positive whole number and reports it as a string through resultConsumer, or reports
 * null on cancel. The input field uses PositiveIntegerFilter, and a text watcher enables the
 * secondary button only while the field is non-blank. confirm ignores a blank field, so a blank
 * value is never reported; cancel reports null; both dismiss. onPause also dismisses, without
 * reporting.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.bindingadapters.ui.ActivityExtensionsKt.getScreenWidth
import callback.ResultCallback
import app.databinding.InputFormBinding
import com.oblevel.okusuri.R

class NumberInputDialogFragment(private val resultConsumer: ResultCallback<String?>) : DialogFragment() {
    companion object {
    }

    lateinit var binding: InputFormBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.setCancelable(false)
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pharmacy_wait_number_input, null, false)
        // The layout receives this fragment as its view model.
        binding.setViewModel(this)
        binding.inputText.filters = arrayOf(PositiveIntegerFilter())

        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank covers both empty and whitespace-only text. The filter already keeps
                // whitespace out, so in practice this tracks whether the field is empty.
                binding.secondaryButton.isEnabled = !(s == null || s.isBlank())
            }
        })

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(this.binding.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.dialogBackground, null
            )
        )

        return dialog
    }

    fun confirm() {
        val inputText = binding.inputText.text
        // Guards on its own, independent of the secondary button's enabled state.
        if (!(null == inputText || inputText.isBlank())) {
            this.resultConsumer.onResult(binding.inputText.text.toString())
            this.dismiss()
        }
    }

    fun cancel() {
        // Null is the cancel signal to the consumer, distinct from any entered number.
        this.resultConsumer.onResult(null)
        this.dismiss()
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        val dialog: Dialog? = getDialog()
        dialog?.window?.setLayout(
            getScreenWidth(requireActivity()) - resources.getDimensionPixelSize(R.dimen.dialogHorizontalMargin) * 2,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // Accepts only digits and rejects a leading zero
    class PositiveIntegerFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // The whole source is parsed as one Int. Typing "5" at position 0 passes, "0" at
            // position 0 gives 0 and is dropped, "0" after existing text passes, and a pasted
            // "007" at position 0 becomes "7".
            try {
                val input = source.toString().toInt()

                return if (input > 0 || dstart > 0) {
                    input.toString()
                } else {
                    ""
                }
            } catch (exception: NumberFormatException) {
            }
            return ""
        }
    }
}
