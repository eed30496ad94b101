package base.lib.core.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Remembers when each key was last recorded. A key is expired, and so allowed again, while it has
 * no record or its record is at least the timeout old. The clock is elapsedRealtime.
 */
public class TimedCache<T> {
    private final long timeoutMillis;
    private final Map<T, Long> records = new HashMap<>();

    public TimedCache(long timeout, TimeUnit unit) {
        this.timeoutMillis = unit.toMillis(timeout);
    }

    private static long now() {
        return SystemClock.elapsedRealtime();
    }

    public synchronized void record(T key) {
        records.put(key, now());
    }

    /** Same as record: the key is cached from now. */
    public synchronized void put(T key) {
        record(key);
    }

    public synchronized boolean isExpired(T key) {
        Long time = records.get(key);
        return time == null || now() - time >= timeoutMillis;
    }

    /** True while the key has no unexpired record, e.g. once a minute for a one-minute cache. */
    public synchronized boolean isAllowed(T key) {
        return isExpired(key);
    }

    public synchronized void remove(T key) {
        records.remove(key);
    }

    public long getTimeout() {
        return timeoutMillis;
    }

    @Override
    public synchronized TimedCache<T> clone() {
        TimedCache<T> copy = new TimedCache<>(timeoutMillis, TimeUnit.MILLISECONDS);
        copy.records.putAll(records);
        return copy;
    }

    /**
     * A new cache with the shorter of the two timeouts and the records of both; a key recorded in
     * both keeps the later record.
     */
    public synchronized TimedCache<T> merge(TimedCache<T> other) {
        TimedCache<T> merged = new TimedCache<>(Math.min(timeoutMillis, other.timeoutMillis), TimeUnit.MILLISECONDS);
        merged.records.putAll(records);
        synchronized (other) {
            for (Map.Entry<T, Long> e : other.records.entrySet()) {
                Long mine = merged.records.get(e.getKey());
                if (mine == null || e.getValue() > mine) {
                    merged.records.put(e.getKey(), e.getValue());
                }
            }
        }
        return merged;
    }
}
