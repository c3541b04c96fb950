package paymenthistorydi;

import com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryActivity;

/**
 * Hilt's per-screen injector for PaymentHistoryActivity (the generated PaymentHistoryActivity_GeneratedInjector): the
 * activity component implements it, and HiltPaymentHistoryActivity casts its generated component to it.
 */
public interface PaymentHistoryInjector {
    void injectPaymentHistoryActivity(PaymentHistoryActivity activity);
}
