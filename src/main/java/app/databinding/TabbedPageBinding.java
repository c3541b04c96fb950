/*
 * Holds the four views a subclass constructor passes in, in the order app bar, tab layout,
 * toolbar, pager; MainTabsBinding fills them from its bindings array slots 1, 3, 2 and 4.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for a page with an app bar, tabs, a toolbar and a pager.
 **/
public abstract class TabbedPageBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 pager;

    @SuppressWarnings("unused")
    protected TabbedPageBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, TabLayout tabLayout, Toolbar toolbar, ViewPager2 pager) {
        // localFieldCount is the number of observable fields the subclass registers;
        // MainTabsBinding passes zero.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.toolbar =toolbar;
        this.pager = pager;
    }

}
