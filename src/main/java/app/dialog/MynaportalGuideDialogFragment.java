/*
 * Displays a non-cancelable guide dialog whose data-bound view model calls back into this fragment
 * through its Listener methods. Each of the three user actions reports one GuideAction to the
 * ResultCallback given at construction and then dismisses. A pause dismisses without reporting
 * anything. The binding is created and stored in onCreateView, which must run before onLater reads
 * the checkbox from it.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.databinding.MynaportalGuideBinding;
import com.oblevel.okusuri.R;

import callback.ResultCallback;

import com.oblevel.okusuri.view.dialog.viewModel.MynaportalGuideViewModel;

public final class MynaportalGuideDialogFragment extends DialogFragment implements MynaportalGuideViewModel.Listener {

    public static final Companion Companion = new Companion();

    public MynaportalGuideBinding binding;

    private final ResultCallback consumer;

    public MynaportalGuideDialogFragment(ResultCallback consumer) {

        this.consumer = consumer;
    }

    @Override
    public int getTheme() {

        return R.style.dialogTheme;
    }

    public final MynaportalGuideBinding getBinding() {

        return binding;
    }

    public final void setBinding(MynaportalGuideBinding mynaportalGuideBinding) {

        binding = mynaportalGuideBinding;
    }

    @Override
    public void onClose() {

        consumer.onResult(GuideAction.CLOSE);

        dismiss();
    }

    @Override
    public void onLater() {

        // A ticked confirmation box turns plain NEXT into NEXT_NOT_SHOW_ANYMORE: choosing later
        // with the box checked reports NEXT_NOT_SHOW_ANYMORE, and with it unchecked reports NEXT.
        consumer.onResult(getBinding().confirmCheckBox.isChecked() ? GuideAction.NEXT_NOT_SHOW_ANYMORE : GuideAction.NEXT);

        dismiss();
    }

    @Override
    public void onClickLink() {

        consumer.onResult(GuideAction.LINK);

        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        MynaportalGuideBinding inflate = MynaportalGuideBinding.inflate(inflater, container, false);

        setBinding(inflate);
        getBinding().setViewModel(new MynaportalGuideViewModel(this));
        // Using the view lifecycle owner ties LiveData updates in the layout to the view's
        // lifetime rather than the fragment's.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // Back presses and outside taps cannot close it, so the user must pick one of the actions.
        setCancelable(false);

        View root = getBinding().getRoot();

        return root;
    }

    @Override
    public void onPause() {

        super.onPause();

        dismiss();
    }

    /**
     * Outcomes passed to the consumer: LINK from onClickLink, NEXT or NEXT_NOT_SHOW_ANYMORE from
     * onLater, and CLOSE from onClose.
     */
    public enum GuideAction {
        LINK,
        NEXT,
        NEXT_NOT_SHOW_ANYMORE,
        CLOSE,
        ;

        private GuideAction() {
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
