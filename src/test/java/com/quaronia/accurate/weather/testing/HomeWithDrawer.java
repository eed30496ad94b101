package com.quaronia.accurate.weather.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.quaronia.accurate.weather.databinding.LocationTipsDialogBinding;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.LocationTipsDialog;
import com.weather.ZWeather.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * Drives the launcher HomeActivity the way a user does: the location tips, the drawer (opened by
 * the page's menu icon) and the city search screen the app starts.
 */
public final class HomeWithDrawer {
    public final ActivityController<HomeActivity> controller;
    public final HomeActivity activity;

    private HomeWithDrawer(ActivityController<HomeActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    public static HomeWithDrawer start() throws InterruptedException {
        HomeWithDrawer home = new HomeWithDrawer(Robolectric.buildActivity(HomeActivity.class).setup());
        LocalServer.idle(10);
        return home;
    }

    /** First launch: the user taps the location tips and denies the permission for good. */
    public Intent denyLocation() throws InterruptedException {
        LocationTipsDialog tips = (LocationTipsDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocationTipsDialog).findFirst().get();
        DataBindingUtil.<LocationTipsDialogBinding>getBinding(tips.getView()).tipTitle.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        LocalServer.idle(3);
        return nextStarted();
    }

    /** Opens the search screen the intent names, types the text and picks the first suggestion. */
    public void searchAndPick(Intent searchIntent, String text) throws InterruptedException {
        ActivityController<CitySearchActivity> search = Robolectric.buildActivity(CitySearchActivity.class, searchIntent).setup();
        LocalServer.idle(3);
        FloatingSearchView searchView = search.get().findViewById(R.id.floating_search_view);
        searchView.setSearchText(text);
        LocalServer.idle(10);
        RecyclerView suggestions = searchView.findViewById(com.arlib.floatingsearchview.R.id.suggestions_list);
        int pages = pager().getAdapter() == null ? 0 : pager().getAdapter().getCount();
        suggestions.getChildAt(0).performClick();
        // The home page moves to the pick 100 ms later, by when the city is stored on a device: the
        // database works in real time, so it gets that time before the main clock runs on.
        for (int i = 0; i < 50 && (pager().getAdapter() == null || pager().getAdapter().getCount() == pages); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LocalServer.idle(3);
        if (!search.get().isFinishing()) {
            throw new AssertionError("the search screen stayed open");
        }
        search.pause().stop().destroy();
        controller.pause().resume();
        LocalServer.idle(20);
    }

    public Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    public Fragment main() {
        return activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
    }

    public ViewPager pager() {
        return activity.findViewById(R.id.view_pager);
    }

    /** The weather page the pager shows. */
    public View page() {
        ViewPager pager = pager();
        return ((Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** The drawer's city manager, opened from the page's menu icon. */
    public Fragment openDrawer() throws InterruptedException {
        page().findViewById(R.id.menu_icon).performClick();
        LocalServer.idle(3);
        return main().getChildFragmentManager().findFragmentById(R.id.container_drawer);
    }

    /** The drawer's buttons, top down: close, upgrade, add location, settings. */
    public View drawerButton(Fragment drawer, int index) {
        return ((ViewGroup) ((ViewGroup) drawer.getView()).getChildAt(0)).getChildAt(index);
    }
}
