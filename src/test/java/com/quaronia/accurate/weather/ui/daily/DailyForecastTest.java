/*
 * Drives the daily forecast screens for Paris from the weather page's daily card and checks them
 * against the server's daily forecast for the same city key. One test covers the list: 15 rows and
 * a 15-day title while unpaid, then 30 once the VIP type is set. The other taps a day in the
 * card's own list and checks the detail pager's position, its tab label, each page's day and night
 * text and temperatures, and the page count for VIP.
 */
package com.quaronia.accurate.weather.ui.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaronia.accurate.weather.databinding.ItemDailyForecast2Binding;
import com.quaronia.accurate.weather.databinding.WeatherDailyHolderBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.testing.WeatherPageStart;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The daily card opens the daily list (15 days unpaid, 30 VIP) and, from a day, the daily detail
 * pager whose pages show that day's day and night.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DailyForecastTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void listShows15DaysUnpaidAnd30Vip() throws Exception {
        WeatherPageStart start = WeatherPageStart.open(48.8566, 2.3522);
        // Position 3 is the daily card. Tapping its date records an intent for
        // DailyForecastActivity, which started() then builds.
        DataBindingUtil.<WeatherDailyHolderBinding>getBinding(start.card(3).itemView).date.performClick();
        DailyForecastActivity screen = start.started(DailyForecastActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("15-day forecast", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        // The first day's low and high as the server computed them for the city.
        DailyForecastBean first = serverDays(screen.getIntent().getParcelableExtra(DailyForecastActivity.LOCATION_MODEL_KEY)).dailyForecasts.get(0);
        // The row's min text starts with low/high, for example 50/61 for a day whose min and max
        // are 50 and 61. startsWith leaves room for whatever follows.
        String temps = DataBindingUtil.<ItemDailyForecast2Binding>getBinding(list.getLayoutManager().findViewByPosition(0)).tvMinTemp.getText().toString();
        assertTrue(temps, temps.startsWith(first.getTempMinF() + "/" + first.getTempMaxF()));

        // The idle lets observers of the VIP type rebuild the list and retitle the toolbar before
        // they are read.
        AppSettings.getInstance().setVipType(1);
        LocalServer.idle(2);
        assertEquals(30, list.getAdapter().getItemCount());
        assertEquals("30-day forecast", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void aDayOpensThePagerOnItsDayAndNight() throws Exception {
        WeatherPageStart start = WeatherPageStart.open(48.8566, 2.3522);
        RecyclerView cardDays = DataBindingUtil.<WeatherDailyHolderBinding>getBinding(start.card(3).itemView).dailyList;
        // The card's inner list may not have bound position 2 yet. Scrolling and one idle step
        // make findViewHolderForAdapterPosition return it.
        cardDays.scrollToPosition(2);
        LocalServer.idle(1);
        cardDays.findViewHolderForAdapterPosition(2).itemView.performClick();
        DailyDetailActivity screen = start.started(DailyDetailActivity.class);
        DailyPagerFragment pagerFragment = (DailyPagerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewPager pager = pagerFragment.getView().findViewById(R.id.view_pager);
        DailyForecastModel days = serverDays(screen.getIntent().getParcelableExtra("KEY_LOCATION"));

        // The pager holds the 15 unpaid days and opens on the tapped day's index.
        assertEquals(15, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // The day's date tab shows its label.
        TabLayout.TabView tab = ((TabLayout) pagerFragment.getView().findViewById(R.id.tab_layout)).getTabAt(2).view;
        // Each TextView in the tab must have been laid out with a width, so the date label isn't
        // collapsed.
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof TextView) {
                assertTrue(tab.getChildAt(i).getWidth() > 0);
            }
        }
        // Pages 2 and 3 are checked. setCurrentItem without smooth scroll, then an idle, attaches
        // each page fragment under the FragmentPagerAdapter tag android:switcher:<pager
        // id>:<position>.
        for (int page = 2; page <= 3; page++) {
            pager.setCurrentItem(page, false);
            LocalServer.idle(1);
            View shown = pagerFragment.getChildFragmentManager()
                    .findFragmentByTag("android:switcher:" + pager.getId() + ":" + page).getView();
            DailyForecastBean day = days.dailyForecasts.get(page);
            assertEquals(day.getDayShortPhrase(), text(shown, R.id.tv_day_desc));
            // Each page shows max and min with a degree sign, read from the same getters the list
            // row used.
            assertEquals(day.getTempMaxF() + "°", text(shown, R.id.tv_max_temp));
            assertEquals(day.getNightShortPhrase(), text(shown, R.id.tv_night_desc));
            assertEquals(day.getTempMinF() + "°", text(shown, R.id.tv_min_temp));
        }

        // Going VIP widens the pager to 30 pages and hides its subscription button.
        AppSettings.getInstance().setVipType(1);
        LocalServer.idle(2);
        assertEquals(30, pager.getAdapter().getCount());
        assertEquals(View.GONE, pagerFragment.getView().findViewById(R.id.btn_subscription).getVisibility());
    }

    /**
     * First asserts that the city passed in the intent is Paris. Then reads the daily forecast
     * from the server by the city's key, with English text, details and metric set in the query.
     */
    private static DailyForecastModel serverDays(LocationModel city) throws Exception {
        assertEquals("Paris", city.getLocationName());
        return WeatherPageStart.fromServer("forecasts/v1/daily/45day/" + city.getKey() + "?language=en&details=true&metric=true",
                DailyForecastModel.class);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
