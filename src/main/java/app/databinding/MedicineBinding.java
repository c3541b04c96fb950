/*
 * Abstract binding base that only holds a nullable medicine response object for subclasses. It
 * adds no views, setters or inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.rest.dto.response.SioriMedicine;

public abstract class MedicineBinding extends ViewDataBinding {


    @Nullable
    protected SioriMedicine medicine;


    protected MedicineBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
