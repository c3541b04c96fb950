/*
 * Describes one clickable label with an id, text, an enabled state and an observable flag seeded
 * from isInitial. A click is forwarded as the label's id to the listener from setListener, and is
 * ignored while none is set. The plain selected field is separate from the flag and changes only
 * through setSelected.
 */
package app.viewmodel2;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * ラベル用
 */
public final class LabelItem {

    private final int id;
    private final String label;
    private final boolean enabled;
    private final boolean initial;
    private final ObservableBoolean flag;
    private boolean selected;

    public interface LabelListener {
        /**
         * ラベルがクリックされたときに呼び出される
         */
        void onLabelClick(int id);
    }

    private LabelListener listener;

    public LabelItem(int id, String label, boolean isEnabled, boolean isInitial) {
        super();
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.enabled = isEnabled;
        this.initial = isInitial;
        var initialFlag = new ObservableBoolean();
        // The flag mirrors isInitial only at the start; later changes go through getFlag.
        initialFlag.set(isInitial);
        this.flag = initialFlag;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final ObservableBoolean getFlag() {
        return this.flag;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void onClick() {
        // Clicks that arrive before setListener are dropped.
        if (this.listener != null)
            this.listener.onLabelClick(this.id);
    }

    public final void setListener(LabelItem.LabelListener listener) {
        this.listener = listener;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }


}
