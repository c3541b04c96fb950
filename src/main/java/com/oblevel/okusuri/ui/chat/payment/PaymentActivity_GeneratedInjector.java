package com.oblevel.okusuri.ui.chat.payment;

/**
 * Hilt's per-screen injector for PaymentActivity: the activity component implements it, and PaymentBaseActivity
 * casts its generated component to it.
 */
public interface PaymentActivity_GeneratedInjector {
    void injectPaymentActivity(PaymentActivity activity);
}
