/*
 * Abstract data-binding base for a medicine alarm list layout. It exposes the recycler view, the
 * title and count texts and their container as public final views taken from a subclass
 * constructor, and leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel;

public abstract class MedicineAlarmListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final LinearLayoutCompat container;
    public final TextView countText;

    /**
     * MedicineAlarmViewModel slot for subclass bindings; nothing in this class reads or writes it
     * beyond declaring it.
     */
    protected MedicineAlarmViewModel viewModel;

    @SuppressWarnings("unused")
    protected MedicineAlarmListBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                 RecyclerView recyclerView, TextView titleText, LinearLayoutCompat container, TextView countText) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.container = container;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable MedicineAlarmViewModel model);
}
