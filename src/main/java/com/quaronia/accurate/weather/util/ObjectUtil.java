package com.quaronia.accurate.weather.util;

/**
 * The name some screens use for ObjectUtils.
 */
public class ObjectUtil extends ObjectUtils {
}
