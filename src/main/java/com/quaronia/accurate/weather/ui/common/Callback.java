/*
 * Generic single-method listener that receives one result value.
 */
package com.quaronia.accurate.weather.ui.common;

public interface Callback<T> {
    void onResult(T result);
}
