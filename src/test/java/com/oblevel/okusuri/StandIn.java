package com.oblevel.okusuri;

import java.io.IOException;
import java.io.UncheckedIOException;
import org.junit.rules.ExternalResource;
import stubserver.StubServer;

/** Around each test (inside Robolectric's sandbox, like @Before/@After): the host's key store, and the stand-in server that the app is pointed at. */
public final class StandIn extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        HostKeyStore.install();
        server = StubServer.start(0);
        System.setProperty("okusuri.api.url", server.url());
    }

    @Override
    protected void after() {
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
