package com.vellaria.ad.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Per-key expiry times. A key counts as expired until it is given an expiry and again once that
 * time has passed. The clock is elapsedRealtime, so wall-clock changes do not move it.
 */
public class ExpiringValue<T> {
    private final long durationMillis;
    private final Map<T, Long> expiries = new HashMap<>();

    public ExpiringValue(long duration, TimeUnit unit) {
        this.durationMillis = unit.toMillis(duration);
    }

    private static long now() {
        return SystemClock.elapsedRealtime();
    }

    /** The key expires millis from now. */
    public synchronized void setExpiry(T key, long millis) {
        expiries.put(key, now() + millis);
    }

    /** Starts the default duration for the key from now. */
    public synchronized void record(T key) {
        setExpiry(key, durationMillis);
    }

    /** The value under key was used; from now it lives at most the default duration. */
    public synchronized void markUsed(T key) {
        Long expiry = expiries.get(key);
        long limit = now() + durationMillis;
        if (expiry == null || expiry > limit) {
            expiries.put(key, limit);
        }
    }

    public synchronized boolean isExpired(T key) {
        Long expiry = expiries.get(key);
        return expiry == null || now() >= expiry;
    }

    public synchronized void remove(T key) {
        expiries.remove(key);
    }

    public long getDuration() {
        return durationMillis;
    }

    @Override
    public synchronized ExpiringValue<T> clone() {
        ExpiringValue<T> copy = new ExpiringValue<>(durationMillis, TimeUnit.MILLISECONDS);
        copy.expiries.putAll(expiries);
        return copy;
    }

    /**
     * A new value with the shorter of the two durations and the keys of both; a key held by both
     * keeps the earlier expiry.
     */
    public synchronized ExpiringValue<T> merge(ExpiringValue<T> other) {
        ExpiringValue<T> merged = new ExpiringValue<>(Math.min(durationMillis, other.durationMillis), TimeUnit.MILLISECONDS);
        merged.expiries.putAll(expiries);
        synchronized (other) {
            for (Map.Entry<T, Long> e : other.expiries.entrySet()) {
                Long mine = merged.expiries.get(e.getKey());
                if (mine == null || e.getValue() < mine) {
                    merged.expiries.put(e.getKey(), e.getValue());
                }
            }
        }
        return merged;
    }
}
