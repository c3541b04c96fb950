// Stand-in for the Google Mobile Ads URL pinger used by app/ads/AdPingThread (the SDK is not served by the
// registry): a fire-and-forget HTTP GET whose response and failures are ignored.
package app.ads;

import java.net.HttpURLConnection;
import java.net.URL;

final class UrlPinger {
    private UrlPinger() {
    }

    static void ping(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.getResponseCode();
        } catch (Exception ignored) {
            // A failed ping is dropped.
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
