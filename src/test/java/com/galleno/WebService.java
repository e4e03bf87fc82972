/*
 * Test helper that runs WebServiceStub on the port of Constants.BASE_URL, so the app's requests
 * reach it, and pumps the main looper until a condition holds.
 */
package com.galleno;

import android.os.Looper;

import com.galleno.Singleton.Constants;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import webservice.WebServiceStub;

import static org.robolectric.Shadows.shadowOf;

/** Runs the web-service stand-in where Constants.BASE_URL points, and waits for its answers. */
final class WebService {

    private static HttpServer server;

    static void start() throws IOException {
        // A second start is a no-op while a server runs; stop needs a prior start because it
        // dereferences server.
        if (server == null) {
            server = WebServiceStub.start(URI.create(Constants.BASE_URL).getPort());
        }
    }

    static void stop() {
        server.stop(0);
        server = null;
    }

    /** Retrofit and Picasso answer on their own threads and post to the main looper, which Robolectric keeps paused. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 100 rounds of 50 ms, about 5 s in all; on timeout it returns
        // quietly and the caller's assertions report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
