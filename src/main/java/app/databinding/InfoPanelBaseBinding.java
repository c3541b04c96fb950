/*
 * Abstract data-binding base for an info panel layout, holding its name, subtitle and value texts,
 * an icon and a divider as public final views handed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.PatientNoteItem;

abstract public class InfoPanelBaseBinding extends ViewDataBinding {

    public final TextView nameText;
    public final ImageView iconView;
    public final View divider;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Holds the bound PatientNoteItem; no setter is declared here, so only subclass code assigns
     * it.
     */
    protected PatientNoteItem item;

    protected InfoPanelBaseBinding(Object bindingComponent, View view, int localFieldCount
            , TextView nameText, ImageView iconView, View divider, TextView subtitleText, TextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.nameText = nameText;
        this.iconView = iconView;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
