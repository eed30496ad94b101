/*
 * Checks small helpers under Robolectric without a server: dp and sp conversion at xhdpi, the
 * ten-minute cache gate, round-tripping the stored city list, parsing trial periods, rounding
 * amounts, and formatting times and dates. The formatting test writes the time format straight
 * into shared preferences before each group of calls.
 */
package com.quaronia.accurate.weather.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.quaronia.accurate.weather.settings.CacheConfig;
import com.wm.weather.accuapi.MetricValueConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void sizesFollowDensityAndFontScale() {
        Application app = RuntimeEnvironment.getApplication();
        // At xhdpi the density factor is 2, so 10 dp is 20 px; 0.3 dp is 0.6 px, which rounds to 1
        // instead of truncating to 0.
        assertEquals(20, DisplayUtils.dpToPx(app, 10));
        assertEquals(1, DisplayUtils.dpToPx(app, 0.3f));
        assertEquals(10, DensityUtils.convertPxToDp(app, 20));
        RuntimeEnvironment.setFontScale(1.5f);
        // sp scales by density times font scale: 10 × 2 × 1.5 = 30.
        assertEquals(30, DisplayUtils.spToPx(app, 10));
    }

    @Test
    public void weatherCacheExpiresAfterTenMinutes() {
        String key = "current:en:12345:true";
        // The first acquire opens a ten-minute window; at 9 minutes the same key is refused, and
        // at 11 minutes it is allowed again.
        assertTrue(CacheConfig.CACHE_TEN_MINUTES.tryAcquire(key));
        ShadowSystemClock.advanceBy(9, TimeUnit.MINUTES);
        assertFalse(CacheConfig.CACHE_TEN_MINUTES.tryAcquire(key));
        ShadowSystemClock.advanceBy(2, TimeUnit.MINUTES);
        assertTrue(CacheConfig.CACHE_TEN_MINUTES.tryAcquire(key));
    }

    @Test
    public void storedCityListReadsBackAndStaysEditable() {
        // Joining and parsing again keeps both values and their order.
        List<String> cities = StringUtils.parseList(StringUtils.joinList(Arrays.asList("123", "auto_location_key")));
        assertEquals(Arrays.asList("123", "auto_location_key"), cities);
        // A null input gives an empty list that still accepts add.
        List<String> none = StringUtils.parseList(null);
        none.add("456");
        assertEquals(1, none.size());
    }

    @Test
    public void trialPeriodInDays() {
        // A week counts as 7 days, days are taken as they are, and a month counts as 30.
        assertEquals(7, ProductTypeParser.parse("P1W").getDays());
        assertEquals(3, ProductTypeParser.parse("P3D").getDays());
        assertEquals(30, ProductTypeParser.parse("P1M").getDays());
    }

    @Test
    public void amountsRoundHalfUpOnTheShownDigit() {
        // 6.35 mm (a quarter inch) is shown as 6.4, not 6.3 from the float's binary value.
        assertEquals(6.4f, MetricValueConverter.formatMetricAmount(6.35f), 0f);
    }

    @Test
    public void timeAndDateTextsFollowTheStoredFormats() {
        TimeZone paris = TimeZone.getTimeZone("Europe/Paris");
        long afternoon = ZonedDateTime.of(2024, 3, 5, 15, 7, 0, 0, paris.toZoneId()).toInstant().toEpochMilli();
        // Written where AppSettings keeps it: its instance, built once per process, holds the
        // first App of this test JVM, not this test's.
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("APP_SETTING_PREF", Context.MODE_PRIVATE);

        settings.edit().putInt("KEY_TIME_FORMAT", 0).commit();
        assertTrue(DateUtils.is12HourFormat());
        // In 12-hour format, 15:07 gives "3:07" without a leading zero, and the PM marker comes
        // from a separate call.
        assertEquals("3:07", DateUtils.formatTime(afternoon, paris));
        assertEquals("PM", DateUtils.formatAmPm(afternoon, paris));

        settings.edit().putInt("KEY_TIME_FORMAT", 1).commit();
        assertFalse(DateUtils.is12HourFormat());
        assertEquals("15:07", DateUtils.formatTime(afternoon, paris));
        // The text is in the zone given: the same moment in Tokyo.
        assertEquals("23:07", DateUtils.formatTime(afternoon, TimeZone.getTimeZone("Asia/Tokyo")));

        // Date format 0 (the cards call formatShortDate) is day-first, the others month-first.
        assertEquals("05/3", DateUtils.formatShortDate(afternoon, paris));
        // formatDate puts the month first: 5 March gives "3/05".
        assertEquals("3/05", DateUtils.formatDate(afternoon, paris));
        // 5 March 2024 is a Tuesday, so the short weekday is "Tue".
        assertEquals("Tue", DateUtils.formatWeekday(afternoon, paris));
    }
}
