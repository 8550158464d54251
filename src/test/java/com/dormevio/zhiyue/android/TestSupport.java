package com.dormevio.zhiyue.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The stub server with empty tables, and waiting for background work to come back. */
public final class TestSupport {
    private TestSupport() {
    }

    public static StubServer server() throws IOException {
        StubServer server = StubServer.start();
        server.clear();
        return server;
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
