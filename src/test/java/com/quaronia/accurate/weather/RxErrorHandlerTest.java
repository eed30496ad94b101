package com.quaronia.accurate.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The RxJava error handler App sets: an error that arrives after its subscriber is gone is recorded
 * as a non-fatal instead of reaching the thread's uncaught-exception handler (a crash).
 */
@RunWith(RobolectricTestRunner.class)
public class RxErrorHandlerTest {

    @Test
    public void anErrorNoSubscriberCanTakeIsRecordedNotThrown() {
        List<Throwable> crashes = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            IOException late = new IOException("late answer");
            Disposable subscription = Observable.create(emitter -> {
                emitter.setCancellable(() -> emitter.onError(late));
            }).subscribe(value -> { }, error -> { });
            // onError after disposal hands the error to RxJavaPlugins.onError (as UndeliverableException).
            subscription.dispose();
            assertEquals(0, crashes.size());
            assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(log -> log.throwable != null && log.throwable.getCause() == late));
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
    }
}
