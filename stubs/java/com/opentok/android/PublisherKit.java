// Stand-in for the OpenTok (Vonage Video) Android SDK, which no package registry serves (it ships from
// TokBox/Vonage only). Only the members VideoChatActivity calls; the session connects to no server,
// so it reports its own connection and never receives remote streams.
package com.opentok.android;

import android.content.Context;
import android.view.View;

/** Sends the local camera and microphone to a session; here it only keeps its on/off state. */
public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    private final String name;
    private final BaseVideoRenderer renderer;
    private PublisherListener publisherListener;
    private boolean publishVideo = true;
    private boolean publishAudio = true;
    private Stream stream;

    protected PublisherKit(Context context, String name) {
        this.name = name;
        this.renderer = new BaseVideoRenderer(context);
    }

    public String getName() {
        return name;
    }

    public void setPublisherListener(PublisherListener listener) {
        this.publisherListener = listener;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return renderer.getView();
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public Stream getStream() {
        return stream;
    }

    /** Called by the session when it starts publishing: creates the local stream and reports it. */
    void onPublished() {
        View view = getView();
        stream = new Stream(name, view.getWidth(), view.getHeight());
        if (publisherListener != null) {
            publisherListener.onStreamCreated(this, stream);
        }
    }

    /** Called by the session when publishing ends. */
    void onUnpublished() {
        if (stream != null && publisherListener != null) {
            publisherListener.onStreamDestroyed(this, stream);
        }
        stream = null;
    }

    /** Releases the publisher: it reports nothing more and holds no stream. */
    public void destroy() {
        publisherListener = null;
        stream = null;
    }
}
