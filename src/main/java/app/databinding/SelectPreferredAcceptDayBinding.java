/*
 * Abstract binding for a preferred accept day selection screen, holding an app bar, a day text
 * view, a recycler view and a toolbar. Setting the view model is left to a subclass, and no getter
 * is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevel.okusuri.ui.prescriptionSend.preferredAcceptDay.SelectPreferredAcceptDayViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SelectPreferredAcceptDayBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final TextView dayText;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;


    protected SelectPreferredAcceptDayViewModel viewModel;

    protected SelectPreferredAcceptDayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView dayText, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.dayText = dayText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The parameter is marked nullable, so null is a permitted argument.
     */
    public abstract void setViewModel(@Nullable SelectPreferredAcceptDayViewModel viewModel);
}
