/*
 * Abstract binding for a layout with three variables (title, click handler, subtitle) whose
 * concrete subclass implements the setters. setClickListener and setValue forward to setOnClick
 * and setSubtitle, so calls by either name run the same subclass logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding3 extends ViewDataBinding {

    protected String title;
    protected View.OnClickListener onClick;
    protected String subtitle;

    protected ClickableTextBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setOnClick(View.OnClickListener onClick);

    public abstract void setSubtitle(String subtitle);

    /** Sets the click handler (the onClick variable). */
    public void setClickListener(View.OnClickListener clickListener) {
        setOnClick(clickListener);
    }

    /** Sets the value shown (the subtitle variable). */
    public void setValue(String value) {
        setSubtitle(value);
    }
}
