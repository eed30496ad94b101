package com.quaronia.accurate.weather.util;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import java.util.concurrent.TimeUnit;

/**
 * 为实现Key的频次控制工具类
 */
public class KeyThrottle<KEY> {

    private final long intervalMillis;

    private ArrayMap<KEY, Long> lastSeen;

    /**
     * Constructs a new {@code KeyThrottle} where keys are unique items. Each
     * key's timestamp is tracked according to interval between each call to
     * {@link #tryAcquire(Object)} that returns {@code true}.
     *
     * @param sufficient the length of time between permits per key
     * @param unit       the unit of time for the interval
     */
    public KeyThrottle(int sufficient, TimeUnit unit) {
        lastSeen = new ArrayMap<>();
        intervalMillis = unit.toMillis(sufficient);
    }

    /**
     * Uptime clock: unaffected by wall-clock changes, but it does not advance during deep sleep.
     */
    private long now() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Forget about any previous {@link #tryAcquire(Object)}s.
     */
    public synchronized void forget(KEY key) {
        lastSeen.remove(key);
    }

    /**
     * Null keys are always refused. A key's first call always succeeds. Later calls succeed only
     * once strictly more than intervalMillis has passed since the last success, and refused calls
     * do not move that timestamp. With 1 s: granted at 0, refused at 1000 ms, granted at 1001 ms.
     */
    public synchronized boolean tryAcquire(KEY key) {
        if (key == null) {
            return false;
        }

        Long previous = lastSeen.get(key);
        long now = now();
        if (previous == null) {
            lastSeen.put(key, now);
            return true;
        }

        if ((now - previous) > intervalMillis) {
            lastSeen.put(key, now);
            return true;
        } else {
            return false;
        }
    }

}
