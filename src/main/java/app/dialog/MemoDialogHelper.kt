/*
 * Shows an editable memo dialog, titled by a MemoTypeEnum and prefilled with text, that hands the
 * edited text to a ResultCallback when the positive button is pressed. show forwards to the
 * companion's showDialog, which skips the call when state is saved or a dialog is already up,
 * packs the type, text and button label into the arguments and keeps the callback in a field.
 * onCreateDialog reads the arguments back and builds the AlertDialog. The companion's showing flag
 * is cleared in onDestroy, which lets a later call open a new dialog.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import callback.ResultCallback
import app.databinding.TextInputBinding
import com.oblevel.okusuri.R
import com.oblevel.okusuri.enums.MemoTypeEnum

object MemoDialogHelper {
    class MemoEditDialogFragment : DialogFragment() {
        private var onPositiveClick: ResultCallback<String>? = null
        /**
         * Set when onCreateDialog receives saved state; onResume then dismisses the dialog, since
         * onPositiveClick is set only by showDialog and an instance rebuilt from saved state has
         * none.
         */
        private var restored = false
        lateinit var memoTypeEnum: MemoTypeEnum
        // Read by MemoInputBinding for the hint; null until onCreateDialog has read the arguments.
        val memoType: MemoTypeEnum? get() = if (::memoTypeEnum.isInitialized) memoTypeEnum else null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val layoutInflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =
                DataBindingUtil.inflate<TextInputBinding>(
                    layoutInflater, R.layout.dialog_edit_text, null, false
                )
            binding.setViewModel(this)
            restored = savedInstanceState != null

            // Android 13 added the typed getSerializable overload and deprecated the untyped one.
            // On either path the !! throws if KEY_MEMO_TYPE is missing, so the fragment needs the
            // arguments that showDialog puts.
            memoTypeEnum = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable("KEY_MEMO_TYPE", MemoTypeEnum::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                (requireArguments().getSerializable("KEY_MEMO_TYPE") as? MemoTypeEnum)!!
            }

            val text =
                requireArguments().getString("KEY_TEXT")
            // This AlertDialog closes itself after the positive listener runs, so the text goes
            // straight to the callback with no validation step.
            val dialog = AlertDialog.Builder(requireActivity(), R.style.ALERT_DIALOG)
                .setTitle(memoTypeEnum.title)
                .setView(binding.root).setPositiveButton(
                    requireArguments().getString("KEY_TEXT_POSITIVE_BUTTON")
                ) { dialog, _ -> onPositiveButtonClicked(binding, dialog) }
            val alertDialog = dialog.create()
            // The text and caret are set once the dialog is shown, and the soft keyboard is then
            // requested for the field.
            alertDialog.setOnShowListener { onDialogShown(binding, text, alertDialog) }
            return alertDialog
        }

        private fun onPositiveButtonClicked(binding: TextInputBinding, dialog: DialogInterface) {
            val text = binding.textInput.text.toString()
            if (onPositiveClick != null) {
                onPositiveClick!!.onResult(text)
            }
        }

        private fun onDialogShown(binding: TextInputBinding, text: String?, dialog: DialogInterface) {
            val editText = binding.textInput
            editText.setText(text)
            // text comes from KEY_TEXT, which showDialog fills from a non-null String. Selecting
            // at its length puts the caret at the end, e.g. at position 5 for "hello".
            editText.setSelection(text!!.length)

            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, 0)
        }

        override fun onDestroy() {
            super.onDestroy()
            // Clearing the shared flag lets the next showDialog call open a dialog again.
            showing = false
        }

        override fun onResume() {
            super.onResume()

            // Close a dialog that was recreated from saved state.
            if (restored) {
                dismiss()
            }
        }

        companion object {
            var showing = false

            fun showDialog(
                fragmentManager: FragmentManager,
                memoTypeEnum: MemoTypeEnum,
                text: String,
                textPositiveButton: String,
                onClickPositiveButton: ResultCallback<String>
            ) {
                // Showing now would commit a fragment transaction after state is saved, which
                // throws.
                if (fragmentManager.isStateSaved) {
                    return
                }
                // showing lives in the companion, so every instance of this fragment shares it.
                if (showing) {
                    return
                }
                showing = true

                val dialogFragment =
                    fragmentManager.findFragmentByTag(Companion::class.java.name)
                if (dialogFragment != null) {
                    return
                }

                val newDialogFragment = MemoEditDialogFragment()
                val args = Bundle()
                args.putSerializable("KEY_MEMO_TYPE", memoTypeEnum)
                args.putString("KEY_TEXT", text)
                args.putString("KEY_TEXT_POSITIVE_BUTTON", textPositiveButton)
                newDialogFragment.arguments = args
                newDialogFragment.onPositiveClick = onClickPositiveButton
                newDialogFragment.show(
                    fragmentManager, Companion::class.java.getName()
                )
            }
        }
    }

    fun show(
        activity: AppCompatActivity,
        memoTypeEnum: MemoTypeEnum,
        text: String,
        textPositiveButton: String,
        onClickPositiveButton: ResultCallback<String>
    ) {
        MemoEditDialogFragment.showDialog(
            activity.supportFragmentManager,
            memoTypeEnum,
            text,
            textPositiveButton,
            onClickPositiveButton
        )
    }
}
