/*
 * Abstract data-binding base for a history screen, keeping its app bar, content layout and toolbar
 * as public final views from the subclass constructor. PrescriptionHistoryBinding implements
 * setViewModel by storing the model in the protected field and scheduling a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrequestionnaireHistoryViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PrescriptionHistoryBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;
    /**
     * Read by PrescriptionHistoryBinding.executeBindings; a null value leaves the status text on
     * its not-loaded wording.
     */
    protected PrequestionnaireHistoryViewModel model;

    @SuppressWarnings("unused")
    protected PrescriptionHistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,AppBarLayout appBar, LinearLayout contentLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    /**
      * Sets the model property.
      * @param model the model property.
      */
    public abstract void setViewModel(@Nullable PrequestionnaireHistoryViewModel model);

}
