package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The generated form of TwoButtonBinding for two_button: its two buttons by id. It binds nothing, as the
 * layout has no variables: the question is the layout's own text and YesNoFragment sets the buttons' listeners.
 */
public class TwoButtonBindingImpl extends TwoButtonBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.oblevel.okusuri.R.id.confirmButton, 1);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.cancelButton, 2);
    }

    public TwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (androidx.appcompat.widget.AppCompatButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
