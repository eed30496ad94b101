/*
 * The three states a Resource can have, one for each Resource factory method.
 */
package com.quaronia.accurate.weather.model;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
