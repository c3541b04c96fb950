package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import databinding.FragmentOtcMedicineStartDateEditBinding;

/**
 * The activity_otc_medicine_start_date_edit binding as OtcMedicineStartDateEditActivity names it;
 * its views and view model are those of FragmentOtcMedicineStartDateEditBinding.
 */
public abstract class OtcMedicineStartDateEditBinding extends FragmentOtcMedicineStartDateEditBinding {
    protected OtcMedicineStartDateEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount, appBarLayout, toolbar);
    }
}
