package com.quaronia.accurate.weather.util;

/**
 * The name some screens use for ThreadUtils.
 */
public class DelayUtils extends ThreadUtils {
}
