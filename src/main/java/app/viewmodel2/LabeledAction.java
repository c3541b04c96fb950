/*
 * Pairs a display label with a callback; run invokes the callback, so a view can show the label
 * and trigger the action through one object.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledAction {
    private final ActionCallback action;
    private final String label;

    public LabeledAction(String label, ActionCallback action) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(action, "delegate");
        this.label = label;
        this.action = action;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void run() {
        this.action.invoke();
    }

    // invoke interface
    public interface ActionCallback {
        void invoke();
    }
}
