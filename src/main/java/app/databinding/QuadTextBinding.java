/*
 * Abstract binding that exposes four text views and holds a QuestionItem for a subclass to
 * display; no setter or getter for the item is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.QuestionItem;

public abstract class QuadTextBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;


    protected QuestionItem item;

    /**
     * All four TextView parameters share one type, so only their order ties each view to its
     * field.
     */
    protected QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
