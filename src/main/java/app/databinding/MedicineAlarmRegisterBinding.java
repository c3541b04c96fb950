/*
 * Abstract binding for a medicine alarm registration screen. It holds a content layout, an app
 * bar, a scroll view and a toolbar, and leaves applying the view model to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MedicineAlarmRegisterBinding extends ViewDataBinding {
    public final LinearLayout layout;

    public final AppBarLayout appBarLayout;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;


    /**
     * Kept for the subclass to read when it binds; no getter is declared here.
     */
    protected MedicineAlarmRegisterViewModel mViewModel;

    protected MedicineAlarmRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, AppBarLayout appBarLayout, NestedScrollView scrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MedicineAlarmRegisterViewModel viewModel);
}
