/*
 * Abstract binding base for a row with a title, a subtitle, an AlarmedMedicineItem held in the
 * icon field, and a click listener. Subclasses must implement setters for the title, subtitle and
 * listener. The icon field has no abstract setter here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.AlarmedMedicineItem;

public abstract class TitledItemBinding extends ViewDataBinding {


    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;
    protected AlarmedMedicineItem icon;
    protected View.OnClickListener clickListener;


    protected TitledItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String item);

    public abstract void setSubtitle(@Nullable String item);

    public abstract void setClickListener(@Nullable View.OnClickListener item);

}
