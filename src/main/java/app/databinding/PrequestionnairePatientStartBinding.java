/*
 * Abstract binding for a start screen that exposes its app bar, content LinearLayout and toolbar
 * as public final views and holds a PrequestionnairePatientStartViewModel in mViewModel. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding before
 * storing the three views. Subclasses implement setViewModel and the bind pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PrequestionnairePatientStartBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout mAppBar;
    @NonNull
    public final LinearLayout mContentLayout;
    @NonNull
    public final Toolbar mToolbar;

    protected PrequestionnairePatientStartViewModel mViewModel;

    protected PrequestionnairePatientStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , LinearLayout contentLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAppBar = appBar;
        this.mContentLayout = contentLayout;
        this.mToolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PrequestionnairePatientStartViewModel viewModel);
}
