package com.quaronia.accurate.weather.testing;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.work.impl.WorkManagerImpl;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.billing.BillingHelper;
import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * On a device each start of the app is a new process. Robolectric creates a new App for every test
 * in one JVM, so the app's process-wide singletons would carry the last test's App, settings,
 * LiveData and WorkManager into the next. Before each App is created (Robolectric calls this
 * plugin, listed in META-INF/services), they are put back in the state a new process has.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        App app = App.getInstance();
        if (app == null) {
            return;
        }
        try {
            setStatic(App.class, "instance", null);
            setStatic(RxBus.class, "instance", null);
            setStatic(WeatherCache.class, "instance", null);
            setStatic(BillingHelper.class, "instance", null);
            setStatic(AdLauncher.class, "instance", null);
            setStatic(WorkManagerImpl.class, "sDefaultInstance", null);
            setStatic(WorkManagerImpl.class, "sDelegatedInstance", null);
            renew(WeatherRepository.getInstance());
            Field workManager = WeatherWorkScheduler.class.getDeclaredField("workManager");
            workManager.setAccessible(true);
            workManager.set(WeatherWorkScheduler.getInstance(), null);
            renewSettings(AppSettings.getInstance(), app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * A new process's settings hold no context of their own (App.getInstance() is read at each use)
     * and LiveData seeded from empty preferences. Robolectric clears the main looper after this
     * call, so the seeding runs here at once, reading a preferences file nothing writes.
     */
    private static void renewSettings(AppSettings settings, Context last) throws ReflectiveOperationException {
        Field appContext = AppSettings.class.getDeclaredField("appContext");
        appContext.setAccessible(true);
        appContext.set(settings, new ContextWrapper(last) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return super.getSharedPreferences(name + ".unwritten", mode);
            }
        });
        Constructor<?> liveData = Class.forName(AppSettings.class.getName() + "$SettingsLiveData").getDeclaredConstructor(AppSettings.class);
        liveData.setAccessible(true);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            Field field = AppSettings.class.getDeclaredField("liveData");
            field.setAccessible(true);
            field.set(settings, liveData.newInstance(settings));
        } finally {
            RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        }
        appContext.set(settings, null);
    }

    /** Held in a static final field: the same object gets the state a new instance has. */
    private static void renew(Object singleton) throws ReflectiveOperationException {
        Constructor<?> constructor = singleton.getClass().getDeclaredConstructor();
        constructor.setAccessible(true);
        Object fresh = constructor.newInstance();
        for (Field field : singleton.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(singleton, field.get(fresh));
            }
        }
    }
}
