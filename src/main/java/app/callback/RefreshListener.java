package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh callback the bindings hand to a SwipeRefreshLayout. It carries the id of its
 * source view and passes it to the binding that made it.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final RefreshHandler handler;
    private final int sourceId;

    public RefreshListener(RefreshHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        this.handler.onRefresh(this.sourceId);
    }

    /** Implemented by a binding: one switch over the source ids of its refreshable views. */
    public interface RefreshHandler {
        void onRefresh(int sourceId);
    }
}
