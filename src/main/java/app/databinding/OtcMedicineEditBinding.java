/*
 * Abstract view holder for the over-the-counter medicine edit screen. It exposes the app bar and
 * toolbar and holds the edit view model. A concrete subclass implements setViewModel and binds the
 * name input, save button and included header to that model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class OtcMedicineEditBinding extends ViewDataBinding {


    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Read by the subclass's click handlers and text watcher, each of which checks it for null
     * first.
     */
    protected OtcMedicineEditViewModel viewModel;

    protected OtcMedicineEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable OtcMedicineEditViewModel item);

}
