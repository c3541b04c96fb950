/*
 * Shows a dialog for a phone-number string, delivering it to a ResultCallback on the positive
 * button or running a Runnable on the negative one. The layout binds to the fragment itself. Its
 * inputField holds the entry and is edited by appendDigit, deleteLastDigit and clearInput, with
 * appendDigit capping it at 11 characters. show forwards to the companion's showDialog, which
 * packs the title, message, initial text and button labels into the arguments and keeps both
 * callbacks in fields; onCreateDialog reads them back. The positive click handler is attached only
 * when the dialog is shown, so a short entry keeps the dialog open.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import callback.ResultCallback
import app.databinding.DialogBinding
import com.oblevel.okusuri.R

object PhoneNumberDialogs {
    class PhoneNumberDialogFragment : DialogFragment() {
        private var onPositiveClick: ResultCallback<String>? = null
        private var onNegativeClick: Runnable? = null
        /**
         * Set for an instance rebuilt from saved state, which has neither callback because
         * showDialog sets them only on the instance it creates; onResume dismisses it.
         */
        private var restored = false

        /**
         * Observable, so the bound layout follows every change; onCreateDialog fills it from
         * KEY_TEXT before the dialog is shown.
         */
        val inputField = ObservableField<String>()

        fun deleteLastDigit() {
            // Null or empty input is a no-op; otherwise one trailing character is removed, e.g.
            // "123" becomes "12".
            if (inputField.get().isNullOrEmpty()) {
                return
            }
            inputField.set(inputField.get()!!.substring(0, inputField.get()!!.length - 1))
        }

        fun clearInput() {
            inputField.set("")
        }

        fun appendDigit(digit: Int) {
            // Appends the digit's decimal text and rejects any result longer than 11 characters.
            // For example, a 10-character entry plus 7 is accepted at 11 characters, while one
            // more digit would make 12 and is dropped.
            val nextText = "" + inputField.get() + digit
            if (nextText.length > 11) {
                return
            }
            inputField.set(nextText)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val layoutInflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =
                DataBindingUtil.inflate<DialogBinding>(layoutInflater, R.layout.dialog_edit_tel_number, null, false)
            binding.setViewModel(this)
            restored = savedInstanceState != null

            // A null or empty KEY_MESSAGE is passed as null, so no message is set.
            val dialog = AlertDialog.Builder(requireActivity(), R.style.ALERT_DIALOG)
                .setTitle(requireArguments().getString("KEY_TITLE"))
                .setMessage(
                    if (TextUtils.isEmpty(requireArguments().getString("KEY_MESSAGE"))) {
                        null
                    } else {
                        requireArguments().getString("KEY_MESSAGE")
                    }
                )
                .setView(binding.root)

            // KEY_TEXT may be null because show takes a nullable initial text; in that case the
            // field starts as an empty string.
            inputField.set(requireArguments().getString("KEY_TEXT") ?: "")

            val textPositiveButton = requireArguments().getString("KEY_TEXT_POSITIVE_BUTTON")
            if (textPositiveButton != null) {
                // This null listener is replaced in onDialogShown, which stops AlertDialog from
                // closing itself on click so validation can keep the dialog open.
                dialog.setPositiveButton(textPositiveButton, null)
            }

            val textNegativeButton = requireArguments().getString("KEY_TEXT_NEGATIVE_BUTTON")
            if (textNegativeButton != null) {
                // After this listener runs the Runnable, AlertDialog closes itself.
                dialog.setNegativeButton(textNegativeButton) { dialog, _ ->
                    onNegativeButtonClicked(dialog)
                }
            }

            val alertDialog = dialog.create()
            alertDialog.setOnShowListener { onDialogShown(alertDialog) }

            return alertDialog
        }

        private fun onNegativeButtonClicked(dialog: DialogInterface) {
            onNegativeClick?.run()
        }

        private fun onDialogShown(dialog: AlertDialog) {
            // getButton returns the button only once the dialog is shown, which is why this runs
            // from the show listener.
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener { view ->
                onPositiveButtonClicked(dialog, view)
            }
        }

        private fun onPositiveButtonClicked(dialog: AlertDialog, view: View) {
            // Without a callback the input is not checked, and the dialog just closes.
            if (onPositiveClick != null) {
                // Validate.
                if (inputField.get()!!.length < 11) {
                    Toast.makeText(context, "11桁入力してください", Toast.LENGTH_SHORT).show()
                    return
                }

                onPositiveClick!!.onResult(inputField.get())
            }

            // Dismissal is explicit because the default click handling was replaced.
            dialog.dismiss()
        }

        override fun onDestroy() {
            super.onDestroy()

            // Clearing the flag lets the next showDialog call open a dialog again.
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
            private var showing = false

            fun showDialog(
                fragmentManager: FragmentManager,
                title: String,
                message: String,
                text: String?,
                textPositiveButton: String,
                onClickPositiveButton: ResultCallback<String>,
                textNegativeButton: String,
                onClickNegativeButton: Runnable
            ) {
                // Committing a transaction after state is saved would throw, so the call is
                // dropped.
                if (fragmentManager.isStateSaved) {
                    return
                }
                if (showing) {
                    return
                }
                showing = true

                val dialogFragment =
                    fragmentManager.findFragmentByTag(Companion::class.java.name)
                if (dialogFragment != null) {
                    return
                }

                val newDialogFragment = PhoneNumberDialogFragment()
                val args = Bundle()
                args.putString("KEY_TITLE", title)
                args.putString("KEY_MESSAGE", message)
                args.putString("KEY_TEXT", text)
                args.putString("KEY_TEXT_POSITIVE_BUTTON", textPositiveButton)
                args.putString("KEY_TEXT_NEGATIVE_BUTTON", textNegativeButton)
                newDialogFragment.arguments = args
                newDialogFragment.onPositiveClick = onClickPositiveButton
                newDialogFragment.onNegativeClick = onClickNegativeButton
                newDialogFragment.show(
                    fragmentManager, Companion::class.java.getName()
                )
            }
        }
    }

    fun show(
        activity: AppCompatActivity,
        title: String,
        message: String,
        confirmation: String?,
        textPositiveButton: String,
        onClickPositiveButton: ResultCallback<String>,
        textNegativeButton: String,
        onClickNegativeButton: Runnable
    ) {
        PhoneNumberDialogFragment.showDialog(
            activity.supportFragmentManager, title, message, confirmation,
            textPositiveButton, onClickPositiveButton, textNegativeButton, onClickNegativeButton
        )
    }
}
