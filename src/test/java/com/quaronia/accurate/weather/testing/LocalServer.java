package com.quaronia.accurate.weather.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import stubserver.WeatherStubServer;

/**
 * The stand-in server (stubs/server) on a free loopback port, with the app's base URLs pointed at
 * it (system property weather.api.base, read by network/ApiHosts). Call start() in @BeforeClass:
 * Robolectric creates App per test, after it.
 */
public final class LocalServer {
    private static HttpServer server;

    private LocalServer() {
    }

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = WeatherStubServer.start(0);
        }
        System.setProperty("weather.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Lets the main looper run for steps x 200 ms while background threads answer. */
    public static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }
}
