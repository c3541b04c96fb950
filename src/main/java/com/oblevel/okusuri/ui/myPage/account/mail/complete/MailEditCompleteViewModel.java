/*
 * Holds two one-shot event streams for the completion screen: emitComplete posts to completeEvents
 * and emitNavigate to navigateEvents, each carrying the shared BaseEvent instance.
 */
package com.oblevel.okusuri.ui.myPage.account.mail.complete;

import androidx.lifecycle.LiveData;

import app.livedata.SingleEventLiveData;

import com.oblevel.okusuri.ui.base.BaseViewModel;

public final class MailEditCompleteViewModel extends BaseViewModel {
    private final SingleEventLiveData completeTrigger = new SingleEventLiveData();
    /**
     * Exposed as plain LiveData so observers only read the stream.
     */
    private final LiveData completeEvents = completeTrigger;
    private final SingleEventLiveData navigateTrigger = new SingleEventLiveData();
    private final LiveData navigateEvents = navigateTrigger;

    public final LiveData getCompleteEvents() {
        return this.completeEvents;
    }

    public final LiveData getNavigateEvents() {
        return this.navigateEvents;
    }

    public final void emitComplete() {
        // postValue may be called from any thread; delivery happens on the main thread, and
        // several posts before delivery collapse into the last.
        this.completeTrigger.postValue(BaseViewModel.BaseEvent.INSTANCE);
    }

    public final void emitNavigate() {
        this.navigateTrigger.postValue(BaseViewModel.BaseEvent.INSTANCE);
    }
}
