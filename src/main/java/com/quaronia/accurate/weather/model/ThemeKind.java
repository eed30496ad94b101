/*
 * Annotation type whose only members are two int constants, A1 = 1 and B1 = 2.
 */
package com.quaronia.accurate.weather.model;

public @interface ThemeKind {
    int A1 = 1;
    int B1 = 2;
}
