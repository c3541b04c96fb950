/*
 * Shows an AlertDialog whose content is any data-binding layout, with a caller-supplied view model
 * bound to one variable of that layout. showDialog wraps a layout id and a variable id in a
 * LayoutVariablePair and calls showDialogWithPair. That method stores the pair and view model in
 * fields, makes the dialog non-cancelable and shows it, returning the fragment, or null when
 * nothing was shown. A companion flag cleared in onDestroy blocks a second dialog until the first
 * is destroyed.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.oblevel.okusuri.R
import ui.binding.LayoutVariablePair

class VariableLayoutDialogFragment<T> : DialogFragment() {
    private var restored = false

    var variableLayoutPair: LayoutVariablePair? = null;
    var viewModel: T? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (variableLayoutPair == null) {
            // The pair is kept only in a field, so an instance rebuilt from saved state has none.
            // It falls back to a plain dialog and is flagged so that onResume dismisses it.
            restored = variableLayoutPair == null
            return super.onCreateDialog(savedInstanceState);
        }

        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater, variableLayoutPair!!.layoutId, null, false
            )

        // Binds viewModel, which may be null, to the layout variable that variableId identifies.
        binding.setVariable(variableLayoutPair!!.variableId, viewModel)

        val dialog = AlertDialog.Builder(requireActivity(), R.style.ALERT_DIALOG)
            .setView(binding.root)
        val alertDialog = dialog.create()
        val alertDialogWindow = alertDialog.window
        // A transparent window background leaves the dialog's look to the layout's own views.
        alertDialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        return alertDialog
    }

    override fun onDestroy() {
        super.onDestroy()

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

        fun <T> showDialog(
            fragmentManager: FragmentManager, viewModel: T?, layoutId: Int, variableId: Int
        ): VariableLayoutDialogFragment<T>? {
            return showDialogWithPair(
                fragmentManager, viewModel, LayoutVariablePair(layoutId, variableId)
            )
        }

        fun <T> showDialogWithPair(
            fragmentManager: FragmentManager, viewModel: T?, variableLayoutPair: LayoutVariablePair
        ): VariableLayoutDialogFragment<T>? {
            if (fragmentManager.isStateSaved) {
                // Null tells the caller that nothing was shown: here because state is saved, and
                // below because a dialog is already up.
                return null
            }
            if (showing) {
                return null
            }
            showing = true

            var dialogFragment =
                fragmentManager.findFragmentByTag(Companion::class.java.name)
            if (dialogFragment != null) {
                return null
            }

            dialogFragment = VariableLayoutDialogFragment<T>()
            dialogFragment.variableLayoutPair = (variableLayoutPair)
            dialogFragment.viewModel = (viewModel)
            // Back presses and outside touches do not close the dialog, so closing it is left to
            // code holding the returned fragment.
            dialogFragment.isCancelable = false;
            dialogFragment.show(
                fragmentManager, Companion::class.java.getName()
            )

            return dialogFragment
        }
    }
}
