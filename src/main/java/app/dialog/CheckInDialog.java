/*
 * A dialog fragment with a check-in button and a cancel button, whose binding is inflated in
 * onCreateView and wired in onViewCreated; the check-in action is a callback supplied through
 * newInstance.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.databinding.CheckInDialogBinding;

import com.oblevel.okusuri.R;

import kotlin.jvm.functions.Function0;

public final class CheckInDialog extends DialogFragment {

    public static final Companion companion = new Companion();

    public static CheckInDialog newInstance(Function0 onClickCheckInButton) {
        return companion.newInstance(onClickCheckInButton);
    }
    /**
     * Set only by newInstance and invoked without a null check, so the dialog must be created
     * through newInstance.
     */
    private Function0 onClickCheckInButton;
    private CheckInDialogBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public final CheckInDialog newInstance(Function0 onClickCheckInButton) {
            CheckInDialog checkInDialog = new CheckInDialog();
            checkInDialog.onClickCheckInButton = onClickCheckInButton;
            return checkInDialog;
        }
    }

    /**
     * Runs the caller's action first, then calls w().
     */
    private static final void onCheckInClick(CheckInDialog checkInDialog, View view) {
        Function0 function0 = checkInDialog.onClickCheckInButton;
        function0.invoke();
        checkInDialog.dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // binding must be assigned here because onViewCreated reads it to attach the click
        // listeners.
        CheckInDialogBinding inflatedBinding = CheckInDialogBinding.inflate(inflater, container, false);
        this.binding = inflatedBinding;
        View root = inflatedBinding.getRoot();
        return root;
    }

    /**
     * Calls w() on every pause, after the normal pause handling.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.cancelButton.setOnClickListener(clickedView -> dismiss());
        this.binding.checkInButton.setOnClickListener(clickedView -> onCheckInClick(this, clickedView));
    }
}
