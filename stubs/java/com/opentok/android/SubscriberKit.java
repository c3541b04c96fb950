// Stand-in for the OpenTok (Vonage Video) Android SDK, which no package registry serves (it ships from
// TokBox/Vonage only). Only the members VideoChatActivity calls; the session connects to no server,
// so it reports its own connection and never receives remote streams.
package com.opentok.android;

import android.content.Context;
import android.view.View;

/** Plays one remote stream of a session into its view. */
public class SubscriberKit {
    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    private final Stream stream;
    private final BaseVideoRenderer renderer;
    private SubscriberListener subscriberListener;
    private VideoListener videoListener;

    protected SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        this.renderer = new BaseVideoRenderer(context);
    }

    public Stream getStream() {
        return stream;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return renderer.getView();
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.subscriberListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    /** Called by the session when the subscription starts. */
    void onSubscribed() {
        if (subscriberListener != null) {
            subscriberListener.onConnected(this);
        }
        if (videoListener != null) {
            videoListener.onVideoDataReceived(this);
        }
    }

    /** Called by the session when the subscription ends. */
    void onUnsubscribed() {
        if (subscriberListener != null) {
            subscriberListener.onDisconnected(this);
        }
    }
}
