package callback;

import android.view.View;

/**
 * The click callback the bindings hand to their views. Each one carries the id of its source
 * view and passes it, with the clicked view, to the binding that made it.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.handler.onClick(this.sourceId, view);
    }

    /** Implemented by a binding: one switch over the source ids of all its clickable views. */
    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
