/*
 * Checks each UnitConverter conversion against a known pair of values, such as 20 °C to 68 °F or
 * 25.4 mm to 1 in, within a small tolerance.
 */
package com.wm.weather.accuapi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {
    @Test
    public void convertsEachUnitTheSettingsOffer() {
        assertEquals(68f, UnitConverter.celsiusToFahrenheit(20f), 0.001f);
        assertEquals(20f, UnitConverter.fahrenheitToCelsius(68f), 0.001f);
        assertEquals(1013.2f, UnitConverter.inHgToHpa(29.92f), 0.1f);
        assertEquals(760f, UnitConverter.hpaToMmHg(1013.25f), 0.1f);
        assertEquals(10f, UnitConverter.kmhToMph(16.09344f), 0.001f);
        // 10/3.6 is 2.777…, so with a tolerance of 0.0001 this passes only if kmhToMs gives 2.8 to
        // one decimal.
        assertEquals(2.8f, UnitConverter.kmhToMs(10f), 0.0001f);
        assertEquals(1f, UnitConverter.mmToInch(25.4f), 0.0001f);
        assertEquals(6.2137f, UnitConverter.kmToMi(10f), 0.001f);
    }
}
