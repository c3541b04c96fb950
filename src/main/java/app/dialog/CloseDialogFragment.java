/*
 * Shows a single-button dialog styled by closeDialogTheme; tapping the button runs the callback
 * supplied at construction and then dismisses. The binding is inflated in onCreateView and read in
 * onViewCreated, so wiring the listener relies on that call order. A pause also dismisses the
 * dialog, but without running the callback.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.databinding.ActionButtonBinding;
import com.oblevel.okusuri.R;

import kotlin.jvm.functions.Function0;

public final class CloseDialogFragment extends DialogFragment {

    private final Function0 onClickCloseButton;
    private ActionButtonBinding binding;

    public CloseDialogFragment(Function0 onClickCloseButton) {

        this.onClickCloseButton = onClickCloseButton;
    }

    @Override
    public int getTheme() {

        return R.style.closeDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        binding = ActionButtonBinding.inflate(inflater, container, false);

        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener(v -> onCloseClicked(v));
    }

    private final void onCloseClicked(View view) {

        // The callback runs before dismiss, while the dialog is still showing.
        onClickCloseButton.invoke();

        dismiss();
    }

    @Override
    public void onPause() {

        super.onPause();

        // Dismissing on pause keeps the dialog from outliving the host leaving the foreground.
        dismiss();
    }
}
