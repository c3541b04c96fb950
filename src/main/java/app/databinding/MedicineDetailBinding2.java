/*
 * Abstract binding that holds one Medicines.Medicine value for its layout and adds no views or
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MedicineDetailBinding2  extends ViewDataBinding  {

    // values
    protected com.oblevel.okusuri.rest.dto.response.Medicines.Medicine medicine;

    protected MedicineDetailBinding2(final Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
