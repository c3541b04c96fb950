// Stand-in for the OpenTok (Vonage Video) Android SDK, which no package registry serves (it ships from
// TokBox/Vonage only). Only the members VideoChatActivity calls; the session connects to no server,
// so it reports its own connection and never receives remote streams.
package com.opentok.android;

/** An error reported by a session, publisher or subscriber. */
public class OpentokError {
    private final String message;

    public OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "OpentokError: " + message;
    }
}
