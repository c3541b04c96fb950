// Stand-in for the OpenTok (Vonage Video) Android SDK, which no package registry serves (it ships from
// TokBox/Vonage only). Only the members VideoChatActivity calls; the session connects to no server,
// so it reports its own connection and never receives remote streams.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * A video session identified by an API key and a session id. connect() reports onConnected on the
 * main thread; as no server is reached, no remote stream ever arrives.
 */
public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    private final Context context;
    private final String apiKey;
    private final String sessionId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SubscriberKit> subscribers = new ArrayList<>();
    private SessionListener sessionListener;
    private PublisherKit publisher;
    private boolean connected;
    private boolean paused;

    protected Session(Context context, String apiKey, String sessionId) {
        this.context = context;
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void connect(String token) {
        if (connected) {
            return;
        }
        connected = true;
        handler.post(() -> {
            if (connected && sessionListener != null) {
                sessionListener.onConnected(Session.this);
            }
        });
    }

    public void disconnect() {
        if (!connected) {
            return;
        }
        if (publisher != null) {
            publisher.onUnpublished();
            publisher = null;
        }
        for (SubscriberKit subscriber : new ArrayList<>(subscribers)) {
            unsubscribe(subscriber);
        }
        connected = false;
        if (sessionListener != null) {
            sessionListener.onDisconnected(this);
        }
    }

    public void publish(PublisherKit publisher) {
        if (!connected) {
            if (sessionListener != null) {
                sessionListener.onError(this, new OpentokError("Session is not connected"));
            }
            return;
        }
        this.publisher = publisher;
        publisher.onPublished();
    }

    public void subscribe(SubscriberKit subscriber) {
        subscribers.add(subscriber);
        subscriber.onSubscribed();
    }

    public void unsubscribe(SubscriberKit subscriber) {
        if (subscribers.remove(subscriber)) {
            subscriber.onUnsubscribed();
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }
}
