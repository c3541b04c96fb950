// Stand-in for the OpenTok (Vonage Video) Android SDK, which no package registry serves (it ships from
// TokBox/Vonage only). Only the members VideoChatActivity calls; the session connects to no server,
// so it reports its own connection and never receives remote streams.
package com.opentok.android;

/** A media stream in a session: its name and video size. */
public class Stream {
    private final String name;
    private final int videoWidth;
    private final int videoHeight;

    public Stream(String name, int videoWidth, int videoHeight) {
        this.name = name;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public String getName() {
        return name;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
