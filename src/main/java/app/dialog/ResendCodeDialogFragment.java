/*
 * Shows a non-cancelable dialog for resending an authentication code to a mail address, backed by
 * a data-bound view model that calls back through onResend. Callers build it with
 * Companion.newInstance, which stores the address in the arguments under KEY_MAIL. onCreateView
 * reads the address back and fails if it is absent. Both a resend and a pause dismiss the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.databinding.ResendCodeDialogBinding;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.view.dialog.viewModel.ResendAuthenticationCodeViewModel;

import java.util.Objects;

public final class ResendCodeDialogFragment extends DialogFragment implements ResendAuthenticationCodeViewModel.Listener {

    public static final Companion Companion = new Companion();

    private ResendCodeDialogBinding binding;

    @Override
    public int getTheme() {

        return R.style.dialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        ResendCodeDialogBinding inflate = ResendCodeDialogBinding.inflate(inflater, container, false);
        binding = inflate;

        setCancelable(false);

        String string = getArguments() != null
            ? getArguments().getString("KEY_MAIL")
            : null;

        // Throws NullPointerException if the fragment was built without newInstance or given a
        // null address, instead of handing null to the view model.
        Objects.requireNonNull(string);

        binding.setViewModel(new ResendAuthenticationCodeViewModel(string, this));

        // Here the fragment itself, not its view lifecycle owner, observes the binding's data.
        binding.setLifecycleOwner(this);

        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onPause() {

        super.onPause();

        dismiss();
    }

    @Override
    public void onResend() {

        // Only dismisses; nothing is reported back to whoever showed the dialog.
        dismiss();
    }

    /**
     * {@link ResendCodeDialogFragment} Companion
     */
    public static final class Companion {
        private Companion() {
        }

        public final ResendCodeDialogFragment newInstance(String mail) {

            Bundle bundle = new Bundle();
            ResendCodeDialogFragment sendCodeDialogFragment = new ResendCodeDialogFragment();

            // Keeping the address in the arguments bundle lets it survive fragment re-creation,
            // which a constructor parameter would not.
            bundle.putString("KEY_MAIL", mail);
            sendCodeDialogFragment.setArguments(bundle);

            return sendCodeDialogFragment;
        }
    }
}
