package com.quaronia.accurate.weather.ui.cityselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The city search screen: a text that names no city and a blank text both leave the screen open
 * with no suggestion, while the top cities stay listed; a suggestion's text is whole whatever the
 * query's length.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CitySearchTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void searchesFindingNothingShowNoSuggestionAndKeepTheScreen() throws Exception {
        ActivityController<CitySearchActivity> search = Robolectric.buildActivity(CitySearchActivity.class).setup();
        LocalServer.idle(10);
        FloatingSearchView searchView = search.get().findViewById(R.id.floating_search_view);
        RecyclerView suggestions = searchView.findViewById(com.arlib.floatingsearchview.R.id.suggestions_list);
        RecyclerView topCities = search.get().findViewById(R.id.recycler_view);
        assertTrue(topCities.getAdapter().getItemCount() > 0);

        for (String text : new String[]{"Qxzq", "   "}) {
            searchView.setSearchText(text);
            LocalServer.idle(10);
            assertEquals(text, 0, suggestions.getAdapter() == null ? 0 : suggestions.getAdapter().getItemCount());
            assertFalse(search.get().isFinishing());
        }
    }

    @Test
    public void aQueryLongerThanTheCityTextStillGivesItsSuggestion() {
        CityModel rome = new CityModel();
        rome.setLocalizedName("Rome");
        // "Rome - null/null" is shorter than the query; the query's colour stops at the text's end.
        assertEquals("Rome - null/null", new CitySearchSuggestion(rome, "Rome, Lazio, Italy, Europe").getBody());
    }
}
