/*
 * Shows an input dialog whose form follows a ManualTypeEnum: a number picker over the type's list,
 * a text field with type-specific input rules, or both. Callers go through show or
 * showInFragmentManager, which pass the type, text and item as arguments and attach the result
 * callback directly. onCreateDialog rebuilds the form from those arguments. confirm sends a pair
 * of the entered text and the picked item (or null) to onClickPositiveButton, while cancel closes
 * without calling it. A companion flag blocks a second dialog until onDestroy clears it.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.bindingadapters.ui.StringUtils
import callback.ResultCallback
import app.databinding.ValueInputBinding
import com.oblevel.okusuri.R
import com.oblevel.okusuri.enums.ManualTypeEnum

internal class ManualInputDialogFragment : DialogFragment() {
    lateinit var typeEnum: ManualTypeEnum
    val textValue = ObservableField<String>()
    val itemValue = ObservableField<String>()
    /**
     * Set only by showInFragmentManager and not kept in arguments, so an instance recreated by the
     * system never has it.
     */
    lateinit var onClickPositiveButton: ResultCallback<Pair<String?, Any?>>
    /**
     * True when onCreateDialog ran with saved state, meaning the system recreated this fragment
     * rather than showInFragmentManager creating it.
     */
    private var restored = false
    lateinit var binding: ValueInputBinding

    companion object {
        // Guards against opening the dialog twice while one is already showing
        private var showing = false
        fun isShowing(): Boolean {
            return showing
        }

        fun setShowing(showing: Boolean) {
            ManualInputDialogFragment.showing = showing
        }

        fun show(
            activity: AppCompatActivity,
            typeEnum: ManualTypeEnum,
            text: String?,
            itemValue: String?,
            onClickPositiveButton: ResultCallback<Pair<String?, Any?>>
        ) {
            val fragmentManager = activity.supportFragmentManager
            showInFragmentManager(
                fragmentManager,
                typeEnum,
                text,
                itemValue,
                onClickPositiveButton
            )
        }

        fun showInFragmentManager(
            fragmentManager: FragmentManager, typeEnum: ManualTypeEnum, text: String?,
            itemValue: String?, onClickPositiveButton: ResultCallback<Pair<String?, Any?>>
        ) {
            // Showing after state is saved would throw, so the request is dropped instead. A
            // request made while the flag is set is dropped too.
            if (fragmentManager.isStateSaved()) return
            if (isShowing()) return
            // The flag is set before the tag lookup, so it stays set even when a fragment with
            // this tag already exists and nothing new is shown. Only onDestroy clears it.
            setShowing(true)
            if (fragmentManager.findFragmentByTag(ManualInputDialogFragment.Companion::class.java.name) == null) {
                val newFragment = ManualInputDialogFragment()
                val args = Bundle()
                args.putSerializable("KEY_TYPE_ENUM", typeEnum)
                args.putString("KEY_TEXT", text)
                args.putString("KEY_ENUM_ITEM", itemValue)
                newFragment.arguments = args
                newFragment.onClickPositiveButton = onClickPositiveButton
                newFragment.show(fragmentManager, ManualInputDialogFragment.Companion::class.java.name)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // API 33 added a typed getSerializable, and older versions use the untyped call with a
        // safe cast. In either case a missing or mistyped argument throws at the !!.
        this.typeEnum = (if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(
                "KEY_TYPE_ENUM",
                ManualTypeEnum::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("KEY_TYPE_ENUM") as? ManualTypeEnum
        })!!
        // Bundle.getString returns the default for a stored null as well, so a null text passed to
        // show becomes an empty string.
        textValue.set(requireArguments().getString("KEY_TEXT", ""))
        val item = requireArguments().getString("KEY_ENUM_ITEM", "")
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_manual, null, false)
        binding.setViewModel(this)
        this.restored = savedInstanceState != null

        if (typeEnum.picker) {
            val pickerValues = typeEnum.list!!

            // The picker uses 1-based values: value n displays pickerValues[n - 1], and confirm
            // subtracts 1 to map back.
            binding.numberPicker.maxValue = pickerValues.size
            binding.numberPicker.minValue = 1

            binding.numberPicker.displayedValues = pickerValues
            // The second list entry gives index 1 and picker value 2. An item not in the list
            // gives indexOf -1, which becomes 0 and is raised to 1, selecting the first entry.
            binding.numberPicker.value = (pickerValues.indexOf(item) + 1).coerceAtLeast(1)
        } else {
            // Without a picker, the incoming item is kept in itemValue for the layout.
            itemValue.set(item)
        }

        if (typeEnum.edit) {
            // Edit types must define inputType and maxLength, because a null value throws here.
            binding.valueInput.inputType = typeEnum.inputType!!
            StringUtils.setMaxLengthFilter(binding.valueInput, typeEnum.maxLength!!)

            if (typeEnum == ManualTypeEnum.DAILY_DOSE || typeEnum == ManualTypeEnum.DAILY_DOSE_ALARM) {
                // For the two daily-dose types, the field's filter array is replaced with a
                // DecimalInputFilter after the max-length step.
                binding.valueInput.filters = arrayOf(
                    DecimalInputFilter(
                        6,
                        5
                    )
                )
            }
        }

        val builder = AlertDialog.Builder(requireActivity(), R.style.dialogTheme)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setView(binding.root)
        dialog.setCancelable(false)
        // DialogFragment applies its own isCancelable to the dialog, so both flags are set to keep
        // back presses and outside taps from closing it.
        isCancelable = false
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    // Read by ManualTypeItemBinding: the value shown beside the input, and the negative button.
    val liveText get() = itemValue
    /**
     * Closes without calling onClickPositiveButton.
     */
    fun cancel() = dismissDialog()

    fun dismissDialog() {
        dismiss()
    }

    fun confirm() {
        // Only the dose and total-amount types pass the text through StringUtils.formatFloat.
        // Every other type sends the raw text, which may be empty.
        val text = when (typeEnum) {
            ManualTypeEnum.DAILY_DOSE, ManualTypeEnum.DAILY_DOSE_ALARM, ManualTypeEnum.TOTAL_AMOUNT ->
                StringUtils.formatFloat(
                    textValue.get(), true
                )

            else -> textValue.get()
        }
        if (typeEnum.picker) {
            val pickerValues = typeEnum.list!!
            // Picker value 1 maps to index 0, and the range set in onCreateDialog keeps the index
            // inside the list.
            val item = pickerValues[binding.numberPicker.value - 1]
            onClickPositiveButton.onResult(Pair(text, item))
        } else {
            onClickPositiveButton.onResult(Pair(text, null))
        }
        dismissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared here rather than on dismiss, so a new dialog can open only after
        // this fragment is destroyed.
        setShowing(false);
    }

    override fun onResume() {
        super.onResume();
        // A recreated instance lacks onClickPositiveButton, so it is closed as soon as it resumes
        // instead of staying open with no way to report a result.
        if (this.restored) {
            dismissDialog();
        }
    }
}
