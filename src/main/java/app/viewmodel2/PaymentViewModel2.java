/*
 * Payment row model that exposes observable amount, subject, sent time, status and a
 * status-dependent date for data binding. One constructor takes a payment code and shop name and
 * leaves the observables empty, with status NONE, until bind is called; the other takes a
 * PaymentDetail, copies its code and shop name and binds at once. onActionClick reads the current
 * status to decide whether to open the payment URL or report expiry.
 */
package app.viewmodel2;

import app.bindingadapters.ui.DateExtensionsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.oblevel.okusuri.enums.PaymentStatusTypeEnum;
import com.oblevel.okusuri.rest.dto.response.PaymentDetail;

import java.util.Arrays;

public final class PaymentViewModel2 {
    private final PaymentActions actions;
    private final ObservableField amount;
    private final ObservableField status;
    private final String paymentCode;
    private final String shopName;
    private final ObservableField dateTime;
    private final ObservableField subject;
    private final ObservableField sentAt;
    /**
     * The only non-final field; set by bind and read by onActionClick, so it stays null until bind
     * runs.
     */
    private String url;
    public interface PaymentActions {
        void onExpired();
        void onOpenUrl(@Nullable String arg1);
    }
    public PaymentViewModel2(PaymentActions actions, String paymentCode, String shopName) {
        super();
        // Starts as NONE, a status onActionClick ignores, so clicks before bind do nothing.
        this.status = new ObservableField(PaymentStatusTypeEnum.NONE);
        this.amount = new ObservableField();
        this.subject = new ObservableField();
        this.sentAt = new ObservableField();
        this.dateTime = new ObservableField();
        this.actions = actions;
        this.paymentCode = paymentCode;
        this.shopName = shopName;
    }

    public final void bind(@NonNull PaymentDetail payment) {
        String ef;
        ObservableField amountField = this.amount;
        // Formats with grouping separators of the default locale, e.g. a billing amount of 12345
        // becomes 12,345 where the comma is the separator; Arrays.copyOf just builds the
        // one-element varargs array.
        ef = String.format("%,d", Arrays.copyOf(new Object[]{payment.getBillingAmount()}, 1));
        amountField.set(ef);
        this.subject.set(payment.getSubject());
        // Every date goes through reformatDate with the same pattern: year/month/day then
        // hour:minutes, with month, day and hour not zero-padded.
        this.sentAt.set(DateExtensionsKt.reformatDate(payment.getSentAt(), "yyyy/M/d H:mm"));
        this.status.set(payment.getStatus());
        this.url = payment.getUrl();

        // Picks the date to show from the status: cancellation time for CANCEL, paid time for
        // DONE, and the due time for every other status.
        switch (payment.getStatus()) {
            case CANCEL: {
                this.dateTime.set(DateExtensionsKt.reformatDate(payment.getCancelledAt(), "yyyy/M/d H:mm"));
                break;
            }
            case DONE: {
                this.dateTime.set(DateExtensionsKt.reformatDate(payment.getPaidAt(), "yyyy/M/d H:mm"));
                break;
            }
            default: {
                this.dateTime.set(DateExtensionsKt.reformatDate(payment.getDueAt(), "yyyy/M/d H:mm"));
                break;
            }
        }
    }

    public final ObservableField getDateTime() {
        return this.dateTime;
    }

    public final String getPaymentCode() {
        return this.paymentCode;
    }

    public final ObservableField getStatus() {
        return this.status;
    }

    public final ObservableField getAmount() {
        return this.amount;
    }

    public final ObservableField getSentAt() {
        return this.sentAt;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final ObservableField getSubject() {
        return this.subject;
    }

    // Names the row layout binds to (PaymentItemBinding).
    public final ObservableField getTitle() { return this.subject; }
    public final ObservableField getSubtitle() { return this.sentAt; }
    public final ObservableField getStatusText() { return this.dateTime; }
    public final ObservableField getPaymentStatus() { return this.status; }

    /**
     * Only PAYMENT and EXPIRED act: PAYMENT opens the stored URL when bind supplied one, EXPIRED
     * reports expiry; any other status, or a null value, does nothing.
     */
    public final void onActionClick() {
        PaymentStatusTypeEnum status = (PaymentStatusTypeEnum) this.status.get();

        if (status != null) {
            switch (status) {
                case PAYMENT: {
                    if (this.url != null) {
                        this.actions.onOpenUrl(this.url);
                    }
                    break;
                }
                case EXPIRED: {
                    this.actions.onExpired();
                    break;
                }
            }

        }
    }

    public PaymentViewModel2(PaymentActions actions, PaymentDetail payment) {
        super();
        ObservableField statusField = new ObservableField(PaymentStatusTypeEnum.NONE);
        this.status = statusField;
        this.amount = new ObservableField();
        this.subject = new ObservableField();
        this.sentAt = new ObservableField();
        this.dateTime = new ObservableField();

        this.actions = actions;
        this.paymentCode = payment.getBillingCode();
        this.shopName = payment.getShopName();
        this.bind(payment);
    }
}
