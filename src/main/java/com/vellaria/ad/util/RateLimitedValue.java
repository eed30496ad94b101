package com.vellaria.ad.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Per-key time limits. A key given a limit of n ms counts as limited once those n ms have passed;
 * a key without a limit is never limited. interval is the default limit length and base the
 * shortest limit limit() applies, both in unit. The clock is elapsedRealtime.
 */
public class RateLimitedValue<T> {
    private final long intervalMillis;
    private final long baseMillis;
    private final Map<T, Long> deadlines = new HashMap<>();

    public RateLimitedValue(long interval, long base, TimeUnit unit) {
        this.intervalMillis = unit.toMillis(interval);
        this.baseMillis = unit.toMillis(base);
    }

    private static long now() {
        return SystemClock.elapsedRealtime();
    }

    public synchronized void limit(T key, long millis) {
        deadlines.put(key, now() + Math.max(millis, baseMillis));
    }

    public synchronized boolean isLimited(T key) {
        Long deadline = deadlines.get(key);
        return deadline != null && now() >= deadline;
    }

    /** Lifts the key's limit. */
    public synchronized void clear(T key) {
        deadlines.remove(key);
    }

    /** Forgets the key together with the value it limited. */
    public synchronized void release(T key) {
        deadlines.remove(key);
    }

    public long getDuration() {
        return intervalMillis;
    }

    @Override
    public synchronized RateLimitedValue<T> clone() {
        RateLimitedValue<T> copy = new RateLimitedValue<>(intervalMillis, baseMillis, TimeUnit.MILLISECONDS);
        copy.deadlines.putAll(deadlines);
        return copy;
    }

    /**
     * A new value with the shorter interval, the longer base and the keys of both; a key held by
     * both keeps the earlier deadline.
     */
    public synchronized RateLimitedValue<T> merge(RateLimitedValue<T> other) {
        RateLimitedValue<T> merged = new RateLimitedValue<>(Math.min(intervalMillis, other.intervalMillis),
                Math.max(baseMillis, other.baseMillis), TimeUnit.MILLISECONDS);
        merged.deadlines.putAll(deadlines);
        synchronized (other) {
            for (Map.Entry<T, Long> e : other.deadlines.entrySet()) {
                Long mine = merged.deadlines.get(e.getKey());
                if (mine == null || e.getValue() < mine) {
                    merged.deadlines.put(e.getKey(), e.getValue());
                }
            }
        }
        return merged;
    }
}
