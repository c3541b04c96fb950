package com.oblevel.okusuri;

import java.io.IOException;
import java.io.UncheckedIOException;
import android.view.View;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowView;
import stubserver.StubServer;

/**
 * Around each test (inside Robolectric's sandbox, like @Before/@After): the host's key store, the stand-in server that the app is pointed at,
 * and a check on each press (performClick, the tests' and the start command's): it fails on a control that is 0 wide or 0 high, which no finger can press.
 */
public final class StandIn extends ExternalResource {
    private static final View.OnClickListener SIZED = view -> {
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("a press on " + view + ", which is " + view.getWidth() + "x" + view.getHeight() + " on the screen");
    };
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        HostKeyStore.install();
        server = StubServer.start(0);
        System.setProperty("okusuri.api.url", server.url());
        ShadowView.addGlobalPerformClickListener(SIZED);
    }

    @Override
    protected void after() {
        ShadowView.removeGlobalPerformClickListener(SIZED);
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.clearProperty("okusuri.api.url");
    }

    StubServer server() {
        return server;
    }
}
