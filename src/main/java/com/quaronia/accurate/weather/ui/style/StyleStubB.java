/*
 * Empty final class with only a public no-argument constructor.
 */
package com.quaronia.accurate.weather.ui.style;

final public class StyleStubB {

    public StyleStubB() {
    }

}
