/*
 * Abstract base declaring the variables of a list-style layout (texts, click listener, items and
 * three flags), with abstract setters for a subclass to implement. setErrors, setHint and
 * setOnClick simply forward to setItems, setMessage and setClickListener, so they get the same
 * change tracking as the setters they call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class ListContentBinding extends ViewDataBinding {
    protected String title;
    protected String subtitle;
    protected String message;
    protected View.OnClickListener clickListener;
    protected List items;
    /**
     * loading, enabled and selected default to false; selected has no setter declared here.
     */
    protected boolean loading;
    protected boolean enabled;
    protected boolean selected;

    protected ListContentBinding(Object localFieldCount, View view, int v) {
        super(localFieldCount, view, v);
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public abstract void setItems(List arg0);

    public abstract void setTitle(String arg0);

    public abstract void setLoading(boolean arg0);

    public abstract void setEnabled(boolean arg0);

    public abstract void setMessage(String arg0);

    public abstract void setClickListener(View.OnClickListener arg0);

    public abstract void setSubtitle(String arg0);

    /** Sets the error messages (the items variable). */
    public void setErrors(List errors) {
        setItems(errors);
    }

    /** Sets the hint (the message variable). */
    public void setHint(String hint) {
        setMessage(hint);
    }

    /** Sets the click handler (the clickListener variable). */
    public void setOnClick(View.OnClickListener onClick) {
        setClickListener(onClick);
    }
}
