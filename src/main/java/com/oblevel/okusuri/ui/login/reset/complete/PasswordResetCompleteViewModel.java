/*
 * Holds the email for the reset-complete screen and exposes one-shot signals. notifyFinished feeds
 * result, which the activity turns into navigation, and notifyDismissed feeds the base class's
 * single event.
 */
package com.oblevel.okusuri.ui.login.reset.complete;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.oblevel.okusuri.ui.base.BaseViewModel;

import app.livedata.SingleEventLiveData;

public final class PasswordResetCompleteViewModel extends BaseViewModel {

    private final String email;

    private final SingleEventLiveData<BaseEvent> resultLiveData =
            new SingleEventLiveData<BaseEvent>();

    /**
     * This is a read-only view of resultLiveData handed to observers, so only this class can post
     * to it.
     */
    private final LiveData<BaseEvent> result =
            (LiveData<BaseEvent>) resultLiveData;

    public PasswordResetCompleteViewModel(SavedStateHandle savedState) {
        String savedEmail = (String) savedState.get("KEY_EMAIL");
        // A missing KEY_EMAIL entry yields an empty string, so getEmail never returns null.
        this.email = savedEmail != null ? savedEmail : "";
    }

    /**
     * @brief  メールアドレスを取得
     *
     * @return  メールアドレス
     */
    public final String getEmail() {
        return email;
    }

    public final LiveData<BaseEvent> getResult() {
        return result;
    }

    public final void notifyFinished() {
        // postValue can be called from any thread, and the value is delivered on the main thread.
        resultLiveData.postValue(BaseEvent.INSTANCE);
    }

    public final void notifyDismissed() {
        getSingleEvent().postValue(BaseEvent.INSTANCE);
    }
}
