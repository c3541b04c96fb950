/*
 * Lets the user pick one of four contact types in a radio group and passes the choice to a
 * Consumer. onViewCreated fills the buttons with the enum's labels and checks the current
 * selection. The confirm click maps the checked button's position back to an enum value by its
 * code, passes that value on, and then calls w().
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.util.Consumer;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.ContactTypeDialogBinding;

import com.oblevel.okusuri.R;

import com.oblevel.okusuri.enums.ContactTypeEnum;

import java.util.NoSuchElementException;

public final class ContactTypeDialog extends DialogFragment {

    public static final Companion companion = new Companion();
    private ContactTypeDialogBinding binding;
    /**
     * selected and the Consumer arrive only through the constructor, so this fragment has no
     * no-argument constructor.
     */
    private final ContactTypeEnum selected;
    private final Consumer<ContactTypeEnum> onContactTypeSelected;

    public static final class Companion {
        private Companion() {
        }

        public final ContactTypeDialog newInstance(ContactTypeEnum selected, Consumer<ContactTypeEnum> consumer) {
            return new ContactTypeDialog(selected, consumer);
        }
    }

    public ContactTypeDialog(ContactTypeEnum selected, Consumer<ContactTypeEnum> consumer) {
        this.selected = selected;
        this.onContactTypeSelected = consumer;
    }

    // Picks the contact type whose code is the checked button's position, counted from 1
    private static final void onConfirmClick(ContactTypeDialog contactTypeDialog, View view) {
        int checkedRadioButtonId = contactTypeDialog.binding.contactTypeGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) contactTypeDialog.binding.contactTypeGroup.findViewById(checkedRadioButtonId);
        // The position is zero-based; for example, the third radio button gives 2, which is
        // matched against the code "3".
        int indexOfChild = contactTypeDialog.binding.contactTypeGroup.indexOfChild(radioButton);
        for (ContactTypeEnum contactTypeEnum : ContactTypeEnum.values()) {
            if (contactTypeEnum.getCode().equals(String.valueOf(indexOfChild + 1))) {
                contactTypeDialog.onContactTypeSelected.accept(contactTypeEnum);
                contactTypeDialog.dismiss();
                return;
            }
        }
        // Reached when no enum code equals the computed number, so the button order in the layout
        // and the codes must stay in step.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public int getTheme() {
        return R.style.dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ContactTypeDialogBinding inflatedBinding = ContactTypeDialogBinding.inflate(inflater, container, false);
        this.binding = inflatedBinding;
        inflatedBinding.setLifecycleOwner(this);
        setCancelable(true);
        ViewDataBinding dataBinding = this.binding;
        View root = dataBinding.getRoot();
        return root;
    }

    /**
     * Calls w() on each pause, like the other dialogs here.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Button texts come from the enum labels rather than from the layout.
        this.binding.category1Button.setText(ContactTypeEnum.CATEGORY1.getLabel());
        this.binding.category2Button.setText(ContactTypeEnum.CATEGORY2.getLabel());
        this.binding.category3Button.setText(ContactTypeEnum.CATEGORY3.getLabel());
        this.binding.category4Button.setText(ContactTypeEnum.CATEGORY4.getLabel());
        // Checks the child at selected's ordinal, so the group's child order must match the enum's
        // declaration order, just as the 1-based code lookup on confirm expects.
        View childAt = this.binding.contactTypeGroup.getChildAt(this.selected.ordinal());
        this.binding.contactTypeGroup.check(childAt.getId());
        this.binding.cancelButton.setOnClickListener(clickedView -> dismiss());
        this.binding.confirmButton.setOnClickListener(clickedView -> onConfirmClick(this, clickedView));
    }
}
