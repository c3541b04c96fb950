/*
 * Passes the terms dialog's three actions, accept, decline and view terms, one-to-one to the
 * Listener given at construction, which must not be null; no other state is kept.
 */
package com.oblevel.okusuri.view.dialog.viewModel;

import com.oblevel.okusuri.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MedicineNotebookTermsViewModel extends BaseViewModel {
    private final Listener delegate;

    public interface Listener {
        void onAccept();

        void onDecline();

        void onViewTerms();
    }

    public MedicineNotebookTermsViewModel(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "delegate");
        this.delegate = listener;
    }

    public final void onAccept() {
        this.delegate.onAccept();
    }

    public final void onViewTerms() {
        this.delegate.onViewTerms();
    }

    public final void onDecline() {
        this.delegate.onDecline();
    }
}
