/*
 * Abstract view holder for the send-complete screen. It exposes the app bar, header and message
 * texts and the toolbar, plus the view model that the concrete binding reads the title from and
 * forwards action clicks to. Subclasses implement setViewModel to store the model and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PrescriptionSendCompleteBinding extends ViewDataBinding {


    public final AppBarLayout appBar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Null until setViewModel is called. The binding then shows a null title and ignores clicks.
     */
    protected PrescriptionSendCompleteViewModel viewModel;

    protected PrescriptionSendCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , TextView headerText
            , TextView messageText
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerText = headerText;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PrescriptionSendCompleteViewModel item);

}
