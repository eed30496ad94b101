/*
 * Annotation type holding four int constants, valued 0 through 3.
 */
package com.quaronia.accurate.weather.service;

public @interface ServiceType {

    int TYPE_FIRST = 0;
    int TYPE_SECOND = 1;
    int TYPE_THIRD = 2;
    int TYPE_FOURTH = 3;
}
