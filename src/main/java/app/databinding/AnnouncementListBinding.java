/*
 * Declares the abstract binding for the announcement list screen. It holds the list, app bar and
 * toolbar views that a concrete subclass passes in, and the view model that the subclass stores.
 * Callers reach the views through the public final fields or getAnnounceList, and attach a model
 * through setViewModel, which the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AnnouncementListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    /**
     * Written only by a subclass's setViewModel, so getViewModel returns null until that has run.
     */
    protected AnnouncementListViewModel viewModel;

    protected AnnouncementListBinding(Object bindingComponent, View root, int localFieldCount,
                                      RecyclerView recyclerView, AppBarLayout appBar,
                                      Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AnnouncementListViewModel viewModel);

    public AnnouncementListViewModel getViewModel() {
        return viewModel;
    }

    /** The announcement list; the screen calls it announceList. */
    public RecyclerView getAnnounceList() {
        return recyclerView;
    }

}
