/*
 * Holds one final int code; DEFAULT_CODE is zero.
 */
package com.quaronia.accurate.weather.rx.message;

public class Status {
    public static final int DEFAULT_CODE = 0;
    public final int code;

    public Status(int code) {
        this.code = code;
    }
}
