package com.quaronia.accurate.weather.injection;

/**
 * Marks fragments that are injected by {@link Injector} when they are created.
 */
public interface Injectable {


}
