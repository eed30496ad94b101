/*
 * Opens the MinuteCast screen from the current card of a weather page at 48.8566, 2.3522 and
 * compares its subtitle with the long phrase of the summary fetched from the server for the same
 * coordinates. It then takes the MinuteCast object the screen received in its intent, clears its
 * summaries, and starts a second screen with a copy of that intent carrying the emptied object.
 * The second screen's title must then be the duration string formatted with 2.
 */
package com.quaronia.accurate.weather.ui.minutely;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.FragmentMinuteCastForecastBinding;
import com.quaronia.accurate.weather.databinding.HolderWeatherCurrentBinding;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.testing.WeatherPageStart;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The current card's MinuteCast line opens the MinuteCast screen with the server's summary; without
 * summaries the screen keeps its two-hour duration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MinuteCastTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void theCurrentCardOpensTheCitysMinuteCast() throws Exception {
        WeatherPageStart start = WeatherPageStart.open(48.8566, 2.3522);
        DataBindingUtil.<HolderWeatherCurrentBinding>getBinding(start.card(0).itemView).lyMinuteCast.performClick();
        MinuteCastForecastActivity screen = start.started(MinuteCastForecastActivity.class);

        LocationModel city = screen.getIntent().getParcelableExtra(MinuteCastForecastActivity.LOCATION_MODEL_KEY);
        assertEquals("Paris", city.getLocationName());
        // The float casts set how each coordinate is written in the query string that is sent to
        // the server.
        MinuteCastPrem computed = WeatherPageStart.fromServer("forecasts/v1/minute/1minute?q=" + (float) city.getLatitude() + ","
                + (float) city.getLongitude() + "&language=en&details=true", MinuteCastPrem.class);
        // The fragment in R.id.container holds the bound layout, and its binding gives the texts
        // on screen.
        FragmentMinuteCastForecastBinding shown = DataBindingUtil.getBinding(
                screen.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        assertEquals(computed.getSummary().getLongPhrase(), shown.subtitleText.getText().toString());

        // A minute cast with an empty summary list keeps the two-hour duration.
        MinuteCastPrem noSummaries = screen.getIntent().getParcelableExtra(MinuteCastForecastActivity.MINUTE_CAST_KEY);
        noSummaries.getSummaries().clear();
        // new Intent(screen.getIntent()) copies the first intent, so the second screen gets the
        // same city and differs only in the MinuteCast extra.
        MinuteCastForecastActivity again = Robolectric.buildActivity(MinuteCastForecastActivity.class,
                new Intent(screen.getIntent()).putExtra(MinuteCastForecastActivity.MINUTE_CAST_KEY, noSummaries)).setup().get();
        FragmentMinuteCastForecastBinding shownAgain = DataBindingUtil.getBinding(
                again.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        // The argument 2 is the hour count the title falls back to when there are no summaries.
        assertEquals(again.getString(R.string.precipitation_duration_format, 2), shownAgain.titleText.getText().toString());
    }
}
