// Stand-in for the OpenTok (Vonage Video) Android SDK, which no package registry serves (it ships from
// TokBox/Vonage only). Only the members VideoChatActivity calls; the session connects to no server,
// so it reports its own connection and never receives remote streams.
package com.opentok.android;

import android.content.Context;
import android.view.View;
import java.util.HashMap;
import java.util.Map;

/** Draws a publisher's or subscriber's video into a view; keeps the style settings it is given. */
public class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";
    public static final String STYLE_VIDEO_FIT = "STYLE_VIDEO_FIT";

    private final View view;
    private final Map<String, String> styles = new HashMap<>();

    public BaseVideoRenderer(Context context) {
        this.view = new View(context);
    }

    public void setStyle(String key, String value) {
        styles.put(key, value);
    }

    public String getStyle(String key) {
        return styles.get(key);
    }

    public View getView() {
        return view;
    }
}
