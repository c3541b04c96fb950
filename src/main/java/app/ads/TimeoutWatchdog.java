/*
 * Starts itself when constructed and waits up to timeoutMillis on a one-count latch. If the latch
 * is not counted down in time, or the wait is interrupted, it closes the AdClient. The client is
 * held weakly, so a client that has been collected is skipped.
 */
package app.ads;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutWatchdog extends Thread {
    private final long timeoutMillis;
    private final WeakReference ref;
    boolean timedOut;
    final CountDownLatch latch;

    public TimeoutWatchdog(final AdClient banner, final long timeoutMillis) {
        super();
        this.ref = new WeakReference(banner);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        this.start();
    }

    private final void onTimeout() {
        final AdClient bannerRef = (AdClient) this.ref.get();
        if(bannerRef != null) {
            bannerRef.close();
            // This is set only when a live client was actually closed, so a collected client
            // leaves timedOut false.
            this.timedOut = true;
        }
    }

    public final void run() {
        try {
            if(!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                this.onTimeout();
            }
        }
        catch(InterruptedException ignored) {
            this.onTimeout();
        }
    }
}
