/*
 * Passes the guide dialog's buttons to a non-null Listener given at construction; close and later
 * go to the listener methods of the same name.
 */
package com.oblevel.okusuri.view.dialog.viewModel;

import com.oblevel.okusuri.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MynaportalGuideViewModel extends BaseViewModel {
    private final Listener delegate;

    public interface Listener {
        void onClose();

        void onLater();

        void onClickLink();
    }

    public MynaportalGuideViewModel(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "delegate");
        this.delegate = listener;
    }

    /**
     * Starting the guide calls the listener's onClickLink, not a method named after the guide.
     */
    public final void onStartGuide() {
        this.delegate.onClickLink();
    }

    public final void onLater() {
        this.delegate.onLater();
    }

    public final void onClose() {
        this.delegate.onClose();
    }
}
