/*
 * Declares the abstract binding for a tabbed pager screen. It holds the app bar, a ViewPager2 and
 * the toolbar, all passed in by a concrete subclass, and it has no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ViewPager2 pager;
    public final Toolbar toolbar;

    /**
     * Argument order is appBar, pager, toolbar.
     */
    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount,
                              AppBarLayout appBar,
                              ViewPager2 pager,
                              Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.pager = pager;
        this.toolbar = toolbar;
    }

}
