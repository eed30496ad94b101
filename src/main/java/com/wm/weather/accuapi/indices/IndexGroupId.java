package com.wm.weather.accuapi.indices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that is an index group id (the group path segment of the indices API).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IndexGroupId {
}
