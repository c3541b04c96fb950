package callback;

import app.bindingadapters.ui.ViewUtils;

/**
 * The long-click callback the bindings hand to ViewUtils.setLongClickAction. Each one carries the
 * id of its source view and passes it to the binding that made it.
 */
public final class ClickActionListener implements ViewUtils.ClickAction {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickActionListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void perform() {
        this.handler.onActionCallback(this.sourceId);
    }

    /** Implemented by a binding: one switch over the source ids of all its long-clickable views. */
    public interface ClickHandler {
        void onActionCallback(int sourceId);
    }
}
