/*
 * Shows a numeric-entry dialog as a DialogFragment whose layout is data-bound to the fragment.
 * show2 forwards to InputDialogFragment.showDialog, which passes the labels through the argument
 * Bundle and the callbacks through fields. onCreateDialog builds an AlertDialog, and appendDigit,
 * appendDecimalPoint and clearInput edit the typed value, keeping it within [0.1, 1000) with at
 * most one decimal digit. A positive click checks the value before handing it to the callback. A
 * companion-level showing flag, set in showDialog and cleared in onDestroy, blocks a second dialog
 * while one is alive, and a dialog recreated from saved state dismisses itself on resume.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import callback.ResultCallback
import app.databinding.MenuCardBindingBase
import com.oblevel.okusuri.R
import java.math.BigDecimal

object DialogHelper {

    class InputDialogFragment : DialogFragment() {
        companion object {
            /**
             * Shared by every instance through the companion; it stays true from a showDialog call
             * that passes the state check until the fragment's onDestroy, and while true further
             * showDialog calls return at once.
             */
            var showing = false

            private const val KEY_TITLE = "KEY_TITLE"
            private const val KEY_MESSAGE = "KEY_MESSAGE"
            private const val KEY_TEXT = "KEY_TEXT"
            private const val KEY_TEXT_POSITIVE_BUTTON = "KEY_TEXT_POSITIVE_BUTTON"
            private const val KEY_TEXT_NEGATIVE_BUTTON = "KEY_TEXT_NEGATIVE_BUTTON"

            fun showDialog(
                fragmentManager: FragmentManager,
                title: String,
                message: String,
                text: String?,
                textPositiveButton: String,
                onClickPositiveButton: ResultCallback<String>,
                textNegativeButton: String,
                onClickNegativeButton: Runnable,
            ) {
                // Fragment commits made after state is saved throw IllegalStateException, so the
                // request is dropped instead.
                if (fragmentManager.isStateSaved()) {
                    return
                }

                if (showing) {
                    return
                }

                showing = true

                // The companion's class name serves as the tag both for this lookup and for
                // show(), so a fragment already added under it is not added twice.
                if (fragmentManager.findFragmentByTag(Companion::class.java.name) == null) {
                    val inputDialogFragment = InputDialogFragment()

                    val args = Bundle()
                    args.putString(KEY_TITLE, title)
                    args.putString(KEY_MESSAGE, message)
                    args.putString(KEY_TEXT, text)
                    args.putString(KEY_TEXT_POSITIVE_BUTTON, textPositiveButton)
                    args.putString(KEY_TEXT_NEGATIVE_BUTTON, textNegativeButton)
                    inputDialogFragment.arguments = args

                    // Callbacks are plain fields rather than Bundle entries, so an instance the
                    // system recreates has them null; onResume handles that case.
                    inputDialogFragment.onPositiveClick = onClickPositiveButton
                    inputDialogFragment.onNegativeClick = onClickNegativeButton

                    inputDialogFragment.show(fragmentManager, Companion::class.java.name)
                }
            }

            private fun handleNegativeClick(
                me: InputDialogFragment,
                dialogInterface: DialogInterface,
                which: Int,
            ) {
                me.onNegativeClick?.run()
            }

            private fun handleShow(
                me: InputDialogFragment,
                dialog: AlertDialog,
                dialogInterface: DialogInterface,
            ) {
                // Replacing the positive button's listener after show stops AlertDialog from
                // dismissing on every click, so invalid input can leave the dialog open with a
                // toast.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { v ->
                    handlePositiveClick(me, dialog, v)
                }
            }

            // Passes the input on only when it lies in [minValue, maxValue); otherwise the dialog just closes.
            private fun handlePositiveClick(
                me: InputDialogFragment,
                dialog: AlertDialog,
                v: View,
            ) {
                if (me.onPositiveClick != null) {
                    // Empty input, and input ending in a point such as "12.", show a toast and
                    // return without dismissing.
                    if (TextUtils.isEmpty(me.input.get())) {
                        Toast.makeText(
                            me.context,
                            me.getString(R.string.invalidInput),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    } else if (me.input.get()?.endsWith(".") == true) {
                        Toast.makeText(
                            me.context,
                            me.getString(R.string.invalidInput),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    } else if (BigDecimal(me.input.get()!!) < BigDecimal(me.maxValue) &&
                        BigDecimal(me.input.get()!!) >= BigDecimal(me.minValue)
                    ) {
                        me.onPositiveClick!!.onResult(me.input.get())
                    }
                }

                // Reached for accepted and out-of-range values alike, and also when no positive
                // callback is set.
                dialog.dismiss()
            }
        }

        /**
         * True when onCreateDialog received a saved state, meaning the system rebuilt this
         * fragment without its callbacks.
         */
        private var restore: Boolean = false

        private val title = ObservableField<String>()
        private val message = ObservableField<String>()
        private val input = ObservableField<String>()

        /**
         * These getters expose the ObservableFields to data binding, so the set() calls below
         * update what the dialog shows.
         */
        fun getTitle() = title

        fun getMessage() = message

        fun getInput() = input

        fun clearInput() {
            input.set("")
        }

        /**
         * Adds at most one point: blank input becomes "0." and "12" becomes "12.".
         */
        fun appendDecimalPoint() {
            if (input.get()?.contains(".") == true) {
                return
            }

            if (input.get().isNullOrBlank()) {
                input.set("0.")

                return
            }

            input.set(input.get() + ".")
        }

        fun appendDigit(digit: Int) {
            // A null input or "0.0" is cleared first, so the digit starts a new number.
            if (input.get() == null || input.get() == "0.0") {
                input.set("")
            }
            val newValueString = "${input.get()}${digit}"
            val newValueDecimal = BigDecimal(newValueString)

            // Allows only one decimal digit: "12.3" plus 4 gives "12.34", which has scale 2, so
            // the input stays "12.3".
            if (newValueDecimal.scale() == 2) {
                return
            }

            // Keeps values below 1000: "100" plus 0 gives 1000 and is refused.
            if (newValueDecimal >= BigDecimal(maxValue)) {
                return
            }

            // Values under 0.1 are refused, so a lone 0 typed into empty input, or "0." plus 0,
            // never sticks; values below 1 start with appendDecimalPoint, e.g. "0." plus 5 becomes
            // "0.5".
            if (newValueDecimal < BigDecimal(minValue)) {
                return
            }

            // toPlainString keeps the stored text free of exponent notation.
            input.set(newValueDecimal.toPlainString())
        }

        /**
         * The bounds are parsed to BigDecimal at each check; the accepted range is [0.1, 1000).
         */
        private val maxValue = "1000"
        private val minValue = "0.1"

        private var onPositiveClick: ResultCallback<String>? = null
        private var onNegativeClick: Runnable? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val layoutInflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: MenuCardBindingBase = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_input_weight,
                null,
                false
            )
            binding.setFragment(this)
            restore = savedInstanceState != null

            val dialogBuilder =
                AlertDialog
                    .Builder(requireActivity(), R.style.alertDialogTheme)
                    .setView(binding.root)

            // The labels and starting text come from the arguments, so they are set again each
            // time the dialog is rebuilt.
            title.set(requireArguments().getString(KEY_TITLE))
            message.set(requireArguments().getString(KEY_MESSAGE))
            input.set(requireArguments().getString(KEY_TEXT))

            val textPositiveButton = requireArguments().getString(KEY_TEXT_POSITIVE_BUTTON)
            // A button is added only when its label argument is present; the positive button gets
            // a null listener because handleShow installs the real one.
            if (textPositiveButton != null) {
                dialogBuilder.setPositiveButton(
                    textPositiveButton,
                    null,
                )
            }

            val textNegativeButton = requireArguments().getString(KEY_TEXT_NEGATIVE_BUTTON)
            if (textNegativeButton != null) {
                // After the callback runs, AlertDialog's default handling dismisses the dialog.
                dialogBuilder.setNegativeButton(
                    textNegativeButton,
                ) { dialogInterface: DialogInterface, i: Int ->
                    handleNegativeClick(this, dialogInterface, i)
                }
            }

            val dialog = dialogBuilder.create()
            dialog.setOnShowListener { dialogInterface ->
                handleShow(this, dialog, dialogInterface)
            }

            return dialog
        }

        override fun onResume() {
            super.onResume()

            // A recreated dialog closes itself, because its callbacks were not carried over.
            if (restore) {
                dismiss()
            }
        }

        override fun onDestroy() {
            super.onDestroy()

            // Clearing the flag lets the next showDialog call open a dialog.
            showing = false
        }
    }

    /**
     * Entry point that takes an activity and uses its supportFragmentManager.
     */
    fun show2(
        activity: AppCompatActivity,
        title: String,
        message: String,
        text: String?,
        textPositiveButton: String,
        onClickPositiveButton: ResultCallback<String>,
        textNegativeButton: String,
        onClickNegativeButton: Runnable,
    ) {
        InputDialogFragment.showDialog(
            activity.supportFragmentManager,
            title,
            message,
            text,
            textPositiveButton,
            onClickPositiveButton,
            textNegativeButton,
            onClickNegativeButton,
        )
    }
}
