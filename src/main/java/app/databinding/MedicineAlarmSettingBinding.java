/*
 * Abstract binding for the medicine alarm settings layout. It holds public references to the
 * layout's app bar, toolbar, title, tab bar, icons, start and end time rows and texts, day row,
 * the two medicine-list containers and the patient list button, plus the view model. A concrete
 * subclass supplies setViewModel and the binding logic, and calls the constructor with the views
 * it found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MedicineAlarmSettingBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.LinearLayoutCompat tabs;
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout startTimeLayout;
    public final android.widget.LinearLayout endTimeLayout;
    public final android.widget.TextView startTimeText;
    public final android.widget.TextView endTimeText;
    public final androidx.appcompat.widget.LinearLayoutCompat daysLayout;
    public final android.widget.ImageView alarmIcon;
    public final Toolbar toolbarView;
    public final LinearLayout medicineListNotSet;
    public final LinearLayout medicineListAlreadySet;
    public final TextView patientListButton;
    /**
     * Protected, so the subclass that implements setViewModel can store and read it during
     * binding.
     */
    protected MedicineAlarmSettingViewModel viewModel;

    protected MedicineAlarmSettingBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , android.widget.TextView titleText
        , androidx.appcompat.widget.LinearLayoutCompat tabs
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout startTimeLayout
        , android.widget.LinearLayout endTimeLayout
        , android.widget.TextView startTimeText
        , android.widget.TextView endTimeText
        , androidx.appcompat.widget.LinearLayoutCompat daysLayout
        , android.widget.ImageView alarmIcon
        , Toolbar toolbarView
        , LinearLayout medicineListNotSet
        , LinearLayout medicineListAlreadySet
        , TextView patientListButton
        ) {
        // Only the observable field count goes to ViewDataBinding. Every view argument is stored
        // exactly as given, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.tabs = tabs;
        this.iconImage = iconImage;
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.daysLayout = daysLayout;
        this.alarmIcon = alarmIcon;
        this.toolbarView = toolbarView;
        this.medicineListNotSet = medicineListNotSet;
        this.medicineListAlreadySet = medicineListAlreadySet;
        this.patientListButton = patientListButton;
    }

    public abstract void setViewModel(MedicineAlarmSettingViewModel viewModel);
}
