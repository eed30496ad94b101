/*
 * Launches HomeActivity three times with one saved city and checks which prompt each launch shows:
 * the unit setting dialog first, then the rating dialog, then the widget tips. Each launch()
 * destroys the previous controller, builds a new activity, waits up to 100 idle passes for the
 * splash fragment to leave, then gives five more. The launch count in AppSettings grows across the
 * launches of one case, so the three launches must run in this order. The second case sets the
 * rate flag before its launch and checks that a second back press finishes the activity.
 */
package com.quaronia.accurate.weather.ui.main;

import static com.quaronia.accurate.weather.ui.main.HomeScreens.REYKJAVIK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.WidgetTipsDialogBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.weather.ZWeather.R;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher HomeActivity over several launches: the splash closes, then the launch count picks
 * the prompt (HomeActivity.showStartupPrompts); back twice leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLaunchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    /**
     * The activity of the latest launch; leave() calls pause on it without a null check, so every
     * case must call launch() at least once.
     */
    private ActivityController<HomeActivity> launch;

    @After
    public void leave() {
        launch.pause().stop().destroy();
    }

    /**
     * One launch from the launcher (the one before is closed first); returns once the splash has
     * closed and a prompt had its time.
     */
    private HomeActivity launch() throws Exception {
        // Ends the earlier activity's lifecycle before the next start, so each call stands for a
        // fresh launch from the launcher.
        if (launch != null) {
            launch.pause().stop().destroy();
        }
        launch = Robolectric.buildActivity(HomeActivity.class).setup();
        // The cap of 100 passes ends the wait if the splash never closes; the later assertions
        // then fail instead of the case hanging.
        for (int i = 0; i < 100 && showing(launch.get(), SplashFragment.class) != null; i++) {
            LocalServer.idle(1);
        }
        LocalServer.idle(5);
        return launch.get();
    }

    /**
     * Returns the first attached fragment of the given type, or null; only the activity's own
     * fragment manager is searched, not child managers.
     */
    private static <T extends Fragment> T showing(HomeActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The first view under root that passes the check (the rating dialog has no ids). */
    private static View find(View view, Predicate<View> check) {
        // Pre-order search: the view itself is tested before its children, and the first match in
        // child order wins.
        if (check.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), check);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void launchesOneTwoThreeAskForUnitsThenARatingThenShowTheWidgetTips() throws Exception {
        HomeScreens.saveCities(REYKJAVIK, "Reykjavik");

        HomeActivity first = launch();
        assertTrue(showing(first, UnitSettingDialog.class) != null);
        assertTrue(showing(first, RateDialogFragment.class) == null);

        HomeActivity second = launch();
        RateDialogFragment rate = showing(second, RateDialogFragment.class);
        assertTrue(showing(second, UnitSettingDialog.class) == null);
        // Five stars and OK lead to the store.
        View rating = rate.getDialog().getWindow().getDecorView();
        ((RatingBar) find(rating, v -> v instanceof RatingBar)).setRating(5);
        // The button is matched by the platform's OK text; contentEquals compares it with the
        // CharSequence getText returns.
        String ok = second.getString(android.R.string.ok);
        find(rating, v -> v instanceof Button && ok.contentEquals(((Button) v).getText())).performClick();
        // The started intent is read from the shadow's record of started activities rather than
        // from a real store app.
        Intent store = shadowOf(second).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://"));
        assertTrue(AppSettings.RateFlags.isRatedFiveStar(second));

        HomeActivity third = launch();
        WidgetTipDialogFragment tips = showing(third, WidgetTipDialogFragment.class);
        assertTrue(showing(third, RateDialogFragment.class) == null);
        DataBindingUtil.<WidgetTipsDialogBinding>getBinding(tips.getView()).btnOk.performClick();
        LocalServer.idle(1);
        assertTrue(showing(third, WidgetTipDialogFragment.class) == null);
        // Three launches in this case leave the count at 3.
        assertEquals(3, AppSettings.LaunchCount.getLaunchCount(third));
        // Once rated, the page's two ad cards load on resume: the ad stand-ins have no ad, so each
        // card's ad view stays empty.
        RecyclerView cards = HomeScreens.pages(third).get(0).getView().findViewById(R.id.recycler_view);
        // Each card is scrolled into view and given one pass so its holder is bound before its ad
        // view's height is read.
        for (int position : new int[] {2, 5}) {
            cards.scrollToPosition(position);
            LocalServer.idle(1);
            assertEquals(0, cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.native_view).getHeight());
        }
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        HomeScreens.saveCities(REYKJAVIK, "Reykjavik");
        AppSettings.RateFlags.markRateMe(RuntimeEnvironment.getApplication());
        HomeActivity home = launch();

        // The first press only shows the press-again toast and keeps the activity running; the
        // second press right after finishes it.
        home.onBackPressed();
        assertEquals(home.getString(R.string.press_again_exit_application), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
