package com.quaronia.accurate.weather.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.quaronia.accurate.weather.network.ApiHosts;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import stubserver.WeatherStubServer;

@RunWith(RobolectricTestRunner.class)
public class RxLocationTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = WeatherStubServer.start(0);
        System.setProperty(ApiHosts.BASE_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiHosts.BASE_PROPERTY);
        server.stop(0);
    }

    @Test
    public void fallbackMovesOnWhenASourceFails() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Ninety minutes old: too old for the first source (one hour), fresh enough for the last
        // one (two hours).
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        fix.setTime(System.currentTimeMillis() - Duration.ofMinutes(90).toMillis());
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        TestObserver<Location> observer = RxLocation.getFallbackLocation(app).test();
        // The live request gets no update and gives up after eight seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));

        observer.assertValueCount(1).assertComplete();
        Location location = observer.values().get(0);
        assertEquals(LocationSourceNames.ANDROID_SDK_SOURCE, location.getProvider());
        assertEquals(48.8566, location.getLatitude(), 1e-9);
        assertEquals(2.3522, location.getLongitude(), 1e-9);
    }

    @Test
    public void withoutPermissionTheDeviceSourcesFailAndTheIpLookupAnswers() {
        Application app = RuntimeEnvironment.getApplication();

        // The Tencent SDK's classes do not load on this JVM, so that source fails too.
        TestObserver<Location> observer = RxLocation.getLocation(app).test();
        for (int i = 0; i < 100 && !observer.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            observer.awaitTerminalEvent(100, TimeUnit.MILLISECONDS);
        }

        observer.assertValueCount(1).assertComplete();
        Location location = observer.values().get(0);
        assertEquals(LocationSourceNames.IP_SOURCE, location.getProvider());
        assertTrue(LocationUtils.isValidCoordinate(location.getLatitude(), location.getLongitude()));
    }
}
