package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of include_error_messages: the map of error messages (field key to its messages)
 * it lists. The including layouts' bindings also name the map errors, errorMap and errorMessages;
 * those setters set the same variable.
 */
public abstract class ValueMapTextBinding extends ViewDataBinding {
    @Nullable
    protected ObservableMap mValues;

    protected ValueMapTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValues(@Nullable ObservableMap values);

    @Nullable
    public ObservableMap getValues() {
        return mValues;
    }

    public void setErrors(@Nullable ObservableMap errors) {
        setValues(errors);
    }

    public void setErrorMap(@Nullable ObservableMap errorMap) {
        setValues(errorMap);
    }

    public void setErrorMessages(@Nullable ObservableMap errorMessages) {
        setValues(errorMessages);
    }
}
