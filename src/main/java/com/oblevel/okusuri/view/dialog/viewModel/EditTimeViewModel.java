/*
 * Holds the time string for an edit-time dialog and passes its confirm and cancel actions straight
 * to the Listener given at construction; neither argument may be null, and the time is only stored
 * here.
 */
package com.oblevel.okusuri.view.dialog.viewModel;

import com.oblevel.okusuri.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EditTimeViewModel extends BaseViewModel {
    private final Listener delegate;
    private final String time;

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    public EditTimeViewModel(String time, Listener listener) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(listener, "delegate");
        this.time = time;
        this.delegate = listener;
    }

    public final void onConfirm() {
        this.delegate.onConfirm();
    }

    public final void onCancel() {
        this.delegate.onCancel();
    }
}
