package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * The dialog_edit_tel_number binding as MenuGridBinding extends it: DialogBinding plus the zero
 * key's card.
 */
public abstract class ViewDataBindingBase3 extends DialogBinding {
    public final CardView cardItem0;

    protected ViewDataBindingBase3(Object _bindingComponent, View _root, int _localFieldCount, CardView cardItem0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItem0 = cardItem0;
    }
}
