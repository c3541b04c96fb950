// Stand-in for the Google Mobile Ads client that app/ads (a copy of SDK internals) works with; the SDK is not
// served by the registry. Only close(), which TimeoutWatchdog calls when a request times out.
package app.ads;

public interface AdClient {
    void close();
}
