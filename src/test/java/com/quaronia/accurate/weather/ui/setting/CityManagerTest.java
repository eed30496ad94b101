package com.quaronia.accurate.weather.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.testing.HomeWithDrawer;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.weather.ZWeather.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The drawer's city manager from the program's start: cities found by text are added, reordered
 * by a drag and deleted, and Room keeps each state across a restart of the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CityManagerTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void addReorderAndDeleteCitiesKeptAcrossRestart() throws Exception {
        HomeWithDrawer home = HomeWithDrawer.start();
        Intent search = home.denyLocation();
        assertEquals(CitySearchActivity.class.getName(), search.getComponent().getClassName());
        home.searchAndPick(search, "Lon");
        assertEquals("London", location(home));

        Fragment drawer = home.openDrawer();
        for (String text : new String[]{"Par", "Ber"}) {
            home.drawerButton(drawer, 2).performClick();
            home.searchAndPick(home.nextStarted(), text);
        }
        assertEquals(Arrays.asList("London", "Paris", "Berlin"), names(drawer));
        assertEquals("Berlin", location(home));
        // Each city is one line, about as tall as the drawer's other rows.
        RecyclerView list = drawer.getView().findViewById(R.id.recycler_view);
        assertTrue(list.getChildAt(0).getHeight() < home.drawerButton(drawer, 2).getHeight() * 3 / 2);

        // Long press on Paris and drag it below Berlin, inside the list: a row held past an edge
        // scrolls the list on every frame until the finger lifts.
        drag(list, list.getChildAt(1), list.getChildAt(2).getTop() + 60);
        assertEquals(Arrays.asList("London", "Berlin", "Paris"), names(drawer));

        // London is the default city: its menu only deletes, and the default moves to the top city.
        list.getChildAt(0).findViewById(R.id.btn_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(1, menu.getMenu().size());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.table_menu_remove));
        LocalServer.idle(10);
        assertEquals(Arrays.asList("Berlin", "Paris"), names(drawer));

        home.controller.pause().stop().destroy();
        home = HomeWithDrawer.start();
        drawer = home.openDrawer();
        assertEquals(Arrays.asList("Berlin", "Paris"), names(drawer));
        list = drawer.getView().findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.flag_default_location).getVisibility());
    }

    private static String location(HomeWithDrawer home) {
        return ((TextView) home.page().findViewById(R.id.tv_location)).getText().toString();
    }

    private static List<String> names(Fragment drawer) {
        RecyclerView list = drawer.getView().findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.top_city_text)).getText().toString());
        }
        return names;
    }

    /** Long press near the row's top edge, then move it to the given height. */
    private static void drag(RecyclerView list, View row, int toY) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        float x = row.getWidth() / 2f;
        float y = row.getTop() + 40;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        LocalServer.idle(4);
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + step * (toY - y) / 10f, 0));
            LocalServer.idle(1);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
        LocalServer.idle(10);
    }
}
