/*
 * Event holding an int what and any payload obj in final fields; DEFAULT_WHAT is zero.
 */
package com.quaronia.accurate.weather.rx.message;

public class Message {
    public static final int DEFAULT_WHAT = 0;
    public final int what;

    public final Object obj;

    public Message(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

}
