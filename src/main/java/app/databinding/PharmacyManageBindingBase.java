package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The activity_pharmacy_manage binding as PharmacyManageFragmentBinding extends it; its views and
 * view model are those of PharmacyManageBinding.
 */
public abstract class PharmacyManageBindingBase extends PharmacyManageBinding {
    protected PharmacyManageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, LinearLayout contentLayout, NestedScrollView nestScrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount, appbar, contentLayout, nestScrollView, toolbar);
    }
}
