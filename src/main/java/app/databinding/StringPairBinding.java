/*
 * Declares an abstract binding with one TextView and two string variables. Subclasses implement
 * setFirstText and setSecondText and keep the values in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StringPairBinding extends ViewDataBinding {

    public final TextView textView;

    protected String firstText;

    protected String secondText;

    protected StringPairBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView textView) {
        super(bindingComponent, root, localFieldCount);

        this.textView = textView;
    }

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);

}
