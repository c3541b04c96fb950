/*
 * Keeps the header's icon, title and checked state for a subclass to bind. Setters are abstract;
 * getters return the protected fields those setters fill. The boxed setChecked maps a nullable
 * Boolean onto the primitive one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;

/**
 * Base binding of include_over_the_counter_drugs_header: its icon, title and checked state. It is the
 * ValueBinding that OtcMedicineRegisterBinding2 holds for the same include.
 */
public abstract class OverTheCounterDrugsHeaderBinding extends ValueBinding {
    @Nullable
    protected Drawable mIconDrawable;

    @Nullable
    protected String mTitle;

    protected OverTheCounterDrugsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

    @Nullable
    public Drawable getIconDrawable() {
        return mIconDrawable;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    protected boolean mChecked;

    public abstract void setChecked(boolean checked);

    @Override
    public void setChecked(@Nullable Boolean checked) {
        // safeUnbox turns null into false, so setChecked(null) acts like setChecked(false); true
        // stays true.
        setChecked(ViewDataBinding.safeUnbox(checked));
    }

    public boolean getChecked() {
        return mChecked;
    }
}
