/*
 * Opens the weather page for Paris and taps the AQI card's container. Then checks that
 * AqiLevelDetailActivity lists six levels, with the lowest band's range and level strings in the
 * first row.
 */
package com.quaronia.accurate.weather.ui.aqi;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.AqiLevelItemBinding;
import com.quaronia.accurate.weather.databinding.HolderAqiv2Binding;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.testing.WeatherPageStart;
import com.weather.ZWeather.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The AQI card opens the AQI levels: six bands, lowest first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AqiLevelDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void theAqiCardOpensTheSixLevels() throws Exception {
        WeatherPageStart start = WeatherPageStart.open(48.8566, 2.3522);
        // Adapter position 7 holds the AQI card. card() scrolls to it so that its holder exists
        // before the binding is read.
        DataBindingUtil.<HolderAqiv2Binding>getBinding(start.card(7).itemView).aqiContainer.performClick();
        AqiLevelDetailActivity screen = start.started(AqiLevelDetailActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        assertEquals(6, list.getAdapter().getItemCount());
        // Row 0 is already laid out after setup and the idle in started(), so findViewByPosition
        // returns it without scrolling.
        AqiLevelItemBinding first = DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(0));
        assertEquals(screen.getString(R.string.aqi_0_50_range), first.tvDesc.getText().toString());
        assertEquals(screen.getString(R.string.aqi_0_50_level), first.tvUnit.getText().toString());
    }
}
