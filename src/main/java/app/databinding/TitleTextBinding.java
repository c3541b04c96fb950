/*
 * Abstract binding base exposing one title TextView from the subclass constructor, plus a
 * protected EnqueteListItem item field for which no setter is declared here.
 */
package app.databinding;

import android.view.View;

abstract public class TitleTextBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView titleView;
    protected app.viewmodel2.EnqueteListItem item;
    protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
