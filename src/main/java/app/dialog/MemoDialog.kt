/*
 * Shows a memo editor with a title and an optional prefilled memo, and returns the edited text
 * through a callback. MemoDialog.show forwards to the fragment's companion show. That method drops
 * the request when state is saved or another memo dialog is open; otherwise it creates the
 * fragment with title and memo in arguments and sets the callback directly. Submitting hands the
 * field's text to the callback and dismisses, while tapping the title dismisses with no result.
 * onDestroy clears the showing flag so the next request can open.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import callback.ResultCallback
import app.databinding.FormInputBinding
import com.oblevel.okusuri.R

object MemoDialog {
    fun show(activity: AppCompatActivity, title: String, memo: String?, onClickPositiveButton: ResultCallback<String>) {
        val fragmentManager = activity.supportFragmentManager
        MemoDialogFragment.show(fragmentManager, title, memo, onClickPositiveButton)
    }

    internal class MemoDialogFragment : DialogFragment() {
        /**
         * Not saved with the fragment, so it is uninitialized after recreation, and onResume
         * checks for that.
         */
        lateinit var onClickPositiveButton: ResultCallback<String>
        var memo: String? = null
            private set
        private var pendingRefresh = false

        companion object {
            // Guards against opening the dialog twice while one is already showing
            private var showing = false
            fun isShowing(): Boolean {
                return showing
            }

            fun setShowing(showing: Boolean) {
                MemoDialogFragment.showing = showing
            }

            fun show(
                fragmentManager: FragmentManager,
                title: String,
                memo: String?,
                onClickPositiveButton: ResultCallback<String>
            ) {
                if (fragmentManager.isStateSaved()) return
                if (isShowing()) return
                // Set before the tag lookup, so it stays set even when a fragment with this tag
                // already exists. Only onDestroy clears it.
                setShowing(true)
                if (fragmentManager.findFragmentByTag(MemoDialogFragment.Companion::class.java.name) == null) {
                    val nextFragment = MemoDialogFragment()
                    val args = Bundle()
                    args.putString("KEY_TITLE", title)
                    args.putString("KEY_MEMO", memo)
                    nextFragment.arguments = args
                    nextFragment.onClickPositiveButton = onClickPositiveButton
                    nextFragment.show(fragmentManager, MemoDialogFragment.Companion::class.java.name)
                }
            }

            /**
             * memo is non-empty here because the call is posted only under that check, so the !!
             * holds. The cursor lands after the last character.
             */
            private fun moveCursorToEnd(binding: FormInputBinding, fragment: MemoDialogFragment) {
                binding.inputField.setSelection(fragment.memo!!.length)
            }

            /**
             * Sends the field's current text, which may be empty, and then dismisses the dialog
             * itself.
             */
            private fun onConfirmClicked(
                fragment: MemoDialogFragment,
                binding: FormInputBinding,
                dialog: AlertDialog,
                view: View
            ) {
                fragment.onClickPositiveButton.onResult(binding.inputField.text.toString())
                dialog.dismiss()
            }

            private fun onCancelClicked(dialog: AlertDialog, view: View) {
                dialog.dismiss()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            val binding: FormInputBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_medicine_alarm_memo,
                null, false
            )
            binding.setViewModel(this)
            binding.messageView.text = requireArguments().getString("KEY_TITLE")
            // A null memo passed to show stays null here, and the field is left empty.
            memo = requireArguments().getString("KEY_MEMO")
            if (!memo.isNullOrEmpty()) {
                binding.inputField.setText(memo)
                // Posted so the selection is applied after the field has taken the new text.
                binding.inputField.post { moveCursorToEnd(binding, this) }
            }

            val dialog: AlertDialog = AlertDialog.Builder(requireActivity(), R.style.dialogTheme)
                .setView(binding.root)
                .create()
            binding.submitButton.setOnClickListener { view ->
                onConfirmClicked(
                    this,
                    binding,
                    dialog,
                    view
                )
            }
            // The title view also serves as the cancel control.
            binding.titleView.setOnClickListener { view -> onCancelClicked(dialog, view) }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }

        override fun onDestroy() {
            super.onDestroy()
            setShowing(false)
        }

        override fun onResume() {
            super.onResume()
            // Closes a recreated fragment, whose callback was never set, before the user can press
            // submit.
            if (this.pendingRefresh || !this::onClickPositiveButton.isInitialized) {
                dismiss()
            }
        }
    }
}
