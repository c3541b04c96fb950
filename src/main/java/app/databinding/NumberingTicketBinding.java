/*
 * Holds three text views of a layout and a protected numberingTicket field. No setter is declared
 * here, so assigning the ticket is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NumberingTicketBinding extends ViewDataBinding {
        public final android.widget.TextView firstText;
        public final android.widget.TextView secondText;
        public final android.widget.TextView thirdText;
    /**
     * Protected and never assigned in this class.
     */
    protected com.oblevel.okusuri.rest.dto.base.Message.NumberingTicket numberingTicket;
    protected NumberingTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
