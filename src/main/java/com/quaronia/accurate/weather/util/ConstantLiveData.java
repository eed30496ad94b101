/*
 * A LiveData that holds the value given at construction; this subclass adds no public setter.
 */
package com.quaronia.accurate.weather.util;

import androidx.lifecycle.LiveData;

/**
 * 用来包装常量的LiveData
 *
 * @param <T> 被包装的LiveData的值
 */
public class ConstantLiveData<T> extends LiveData<T> {

    public ConstantLiveData(T value) {
        super(value);
    }
}
