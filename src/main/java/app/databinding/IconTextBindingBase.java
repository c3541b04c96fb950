/*
 * Abstract binding base that holds a click listener, an icon and a text as variables, with
 * abstract setters that subclasses implement to push them into views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding {
	// variables
	protected View.OnClickListener clickListener;
	protected Drawable icon;
	protected String text;

	public abstract void setClickListener(View.OnClickListener clickListener);
	public abstract void setIcon(Drawable icon);
	public abstract void setText(String text);

	protected IconTextBindingBase(Object component, View root, int fieldCount) {
		super(component, root, fieldCount);
	}

	/** Sets the label (the text variable). */
	public void setTitle(String title) {
		// Delegates to the abstract setText, so a title is simply the text variable and needs no
		// handling of its own in subclasses.
		setText(title);
	}
}
