package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;

/**
 * A layout with a single button. Its binding class is resolved from R.layout.footer_white_button.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;

    /** The labelled action the button shows and runs (set by the subclass). */
    protected app.viewmodel2.LabeledAction labeledAction;

    protected SingleButtonBinding(Object localFieldCount, View view, int v, AppCompatButton appCompatButton) {
        super(localFieldCount, view, v);
        this.submitButton = appCompatButton;
    }

    public static SingleButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return SingleButtonBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleButtonBinding inflateWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's generated binding is not a
        // SingleButtonBinding.
        return (SingleButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer_white_button, root, attachToRoot, component);
    }
}
