// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data binding adapters library; not
// served by the registry): the android:checked binding, which leaves an unchanged state alone.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
