/*
 * Builds a gen_204 ping URL on a background thread by appending every entry of the params map as a
 * query parameter, then hands the finished URL to UrlPinger.ping.
 */
package app.ads;

import android.net.Uri;

import java.util.Map;

final class AdPingThread extends Thread {
    final Map params;

    AdPingThread(final AdClient client, final Map params) {
        super();
        this.params = params;
    }

    public final void run() {
        final Map map = this.params;
        final Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        for(final Object keyObject: map.keySet()) {
            // Keys and values must be Strings, or a ClassCastException is thrown on this thread.
            String key = ((String)keyObject);
            builder.appendQueryParameter(key, ((String)map.get(key)));
        }

        UrlPinger.ping(builder.build().toString());
    }
}
