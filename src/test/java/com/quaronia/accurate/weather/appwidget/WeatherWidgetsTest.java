/*
 * Exercises the app's home-screen widget providers under Robolectric against a local server. The
 * main test finds every provider declared for the update broadcast, creates each with its initial
 * layout, runs the scheduled RemoteUpdateWork by hand, checks the temperature and location text,
 * resizes each to a launcher cell size and checks every text and picture fits its parents, then
 * drives each configure activity to an opacity of 80 and checks the resulting alpha. The other
 * tests check that a widget on an empty cache shows no temperature and enqueues the unique update
 * work, and how the size view's bounds follow the reported size. One AppWidgetManager per test is
 * shared with the configure activities.
 */
package com.quaronia.accurate.weather.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WeatherWidgetsTest {
    /**
     * Namespace for reading android: attributes from a provider info XML.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private Application app;
    private AppWidgetManager manager;

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Before
    public void widgetService() {
        app = RuntimeEnvironment.getApplication();
        // The main test also installs this same manager into each configure activity's context, so
        // both sides see one set of widgets.
        manager = AppWidgetManager.getInstance(app);
    }

    @Test
    public void eachDeclaredWidgetShowsTheUpdatedTemperatureAndTakesItsOpacity() throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        fix.setTime(System.currentTimeMillis());
        // The last-known fix and the location permissions give the update work a position for the
        // auto-location the assertions read later.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Every receiver of this package that answers ACTION_APPWIDGET_UPDATE, with meta-data,
        // which holds the provider info resource id.
        List<ResolveInfo> providers = app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        // Pins the number of declared providers; adding or removing one in the manifest must
        // change this count.
        assertEquals(14, providers.size());
        int[] ids = new int[providers.size()];
        String[] configure = new String[providers.size()];
        int[][] launcherSize = new int[providers.size()][];
        for (int i = 0; i < ids.length; i++) {
            // Added as a launcher adds it: the provider's initial layout, then its update.
            XmlResourceParser info = app.getResources().getXml(providers.get(i).activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
            // Skips to the first start tag, the provider element whose attributes are read next.
            while (info.next() != XmlResourceParser.START_TAG) {
            }
            // Null when the provider has no configure activity; such providers skip the opacity
            // checks below.
            configure[i] = info.getAttributeValue(ANDROID, "configure");
            // Cells become dp at 80 per column and 75 per row; minWidth 250dip gives ceil(280 /
            // 70) = 4 cells, so 320 dp.
            launcherSize[i] = new int[]{cells(info, "minWidth") * 80, cells(info, "minHeight") * 75};
            // Builds the provider, inflates its initial layout (0 if none is declared) and sends
            // it an update, as a launcher adding it would.
            ids[i] = shadowOf(manager).createWidget(Class.forName(providers.get(i).activityInfo.name).asSubclass(BasicWidget.class),
                    info.getAttributeResourceValue(ANDROID, "initialLayout", 0));
        }
        // The empty cache had RemoteUpdateWork scheduled; it runs against the stand-in server.
        runScheduledUpdate();
        LocalServer.idle(2);
        // The conditions the work stored; every widget must show the same rounded temperature in
        // the unit the settings select, where 0 reads Celsius.
        CurrentConditionModel now = WeatherRepository.getInstance().getCurrentCondition().getValue().data;
        // For example 17.6 rounds to 18, compared as "18" once the degree sign is removed.
        String temperature = Math.round(AppSettings.getTempUnit(app) == 0 ? now.getTempC() : now.getTempF()) + "";
        for (int i = 0; i < ids.length; i++) {
            String name = providers.get(i).activityInfo.name;
            assertEquals(name, temperature, text(ids[i], R.id.tv_temp).replace("°", ""));
            // The location text carries a " · " separator, removed before comparing with the
            // auto-location's name.
            assertEquals(name, WeatherRepository.getInstance().getAutoLocation().getValue().getLocationName(),
                    text(ids[i], R.id.tv_location).replace(" · ", ""));
            // At a launcher's size every text and picture the provider set shows whole in its box,
            // and where the root takes the opacity no full-size picture covers it.
            View root = resize(ids[i], launcherSize[i][0], launcherSize[i][1]).getRootView();
            // Measured with exact specs at the launcher size converted from dp to px and laid out
            // at the origin, so sizes and positions exist for the containment checks.
            root.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(app, launcherSize[i][0]), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(app, launcherSize[i][1]), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            assertShownWhole(name, root, root);
            if (configure[i] != null && !name.equals(NewWeatherWidget31Round.class.getName())) {
                // For configurable providers other than the round one, img_bg must cover less area
                // than the root, so the root's background, which takes the opacity, stays visible.
                assertTrue(name, root.findViewById(R.id.img_bg).getHeight() * root.findViewById(R.id.img_bg).getWidth() < root.getHeight() * root.getWidth());
            }
            if (configure[i] == null) {
                continue;
            }
            // Started as a launcher starts it, with the widget id in the extras.
            Activity config = Robolectric.buildActivity(Class.forName(configure[i]).asSubclass(Activity.class),
                    new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, configure[i])
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ids[i])).setup().get();
            // One widget service for every context, as on a device (Robolectric makes one per context).
            ((ShadowContextImpl) Shadow.extract(config.getBaseContext())).setSystemService(Context.APPWIDGET_SERVICE, manager);
            ((SeekBar) config.findViewById(R.id.seek_bar_alpha)).setProgress(80);
            // Done applies the chosen opacity; RESULT_OK is what a launcher needs to keep the
            // widget.
            config.findViewById(R.id.btn_done).performClick();
            LocalServer.idle(2);
            assertEquals(name, Activity.RESULT_OK, shadowOf(config).getResultCode());
            if (!name.equals(NewWeatherWidget31Round.class.getName())) {
                // Progress 80 gives an alpha of 0.8 × 255 = 204 on the root's colour background.
                assertEquals(name, 204, ((ColorDrawable) shadowOf(manager).getViewFor(ids[i]).getBackground()).getAlpha());
            } else {
                // The round widget takes its opacity from a generated bitmap: the centre pixel's
                // alpha must be (0.76 × 0.8 + 0.24) × 255 = 216.24, truncated to 216.
                Bitmap background = ((BitmapDrawable) ((ImageView) shadowOf(manager).getViewFor(ids[i]).findViewById(R.id.round_bg)).getDrawable()).getBitmap();
                assertEquals(name, (int) ((0.76f * 0.8f + 0.24f) * 255), Color.alpha(background.getPixel(background.getWidth() / 2, background.getHeight() / 2)));
            }
        }

        // The root opens the app from the widget.
        shadowOf(manager).getViewFor(ids[0]).performClick();
        // Clicking the first widget's root must start HomeActivity with the ACTION_FROM_WIDGET
        // action.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("ACTION_FROM_WIDGET", open.getAction());
    }

    @Test
    public void withAnEmptyCacheAWidgetIsDrawnBareAndAsksForAnUpdate() throws Exception {
        int id = shadowOf(manager).createWidget(NewWeatherWidget41.class, R.layout.widget_layout_new_4x1_transparent);
        // No update has run yet, so the temperature text is empty and the unique update work is
        // still ENQUEUED.
        LocalServer.idle(1);
        assertEquals("", text(id, R.id.tv_temp));
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WeatherWorkScheduler.UNIQUE_UPDATE_NAME).get();
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());
    }

    @Test
    public void sizeBucketsScaleTheWidgetByItsNarrowerSide() throws Exception {
        int id = shadowOf(manager).createWidget(NewWeatherWidget41.class, R.layout.widget_layout_new_4x1_transparent);
        // Base 360 x 45 dp. No size reported: the layout's own size stays.
        assertEquals(Integer.MAX_VALUE, resize(id, 0, 0).getMaxWidth());
        // Taller than the base ratio: the width decides (180 / 360).
        ImageView size = resize(id, 180, 100);
        assertEquals(DisplayUtils.dpToPx(app, 180f), size.getMaxWidth());
        // Height follows the same factor: 45 × 0.5 = 22.5 dp.
        assertEquals(DisplayUtils.dpToPx(app, 22.5f), size.getMaxHeight());
        // Wider than the base ratio: the height decides (30 / 45).
        size = resize(id, 400, 30);
        // 30 / 45 = 2/3, so the width becomes 360 × 2/3 = 240 dp.
        assertEquals(DisplayUtils.dpToPx(app, 240f), size.getMaxWidth());
        assertEquals(DisplayUtils.dpToPx(app, 30f), size.getMaxHeight());
    }

    /** The launcher resizes the widget (portrait: min width and max height count). */
    private ImageView resize(int id, int width, int height) throws InterruptedException {
        Bundle options = new Bundle();
        // Min and max carry the same value, so either one the provider reads gives the same size.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height);
        manager.updateAppWidgetOptions(id, options);
        // Sent straight to the provider bound to this id, with the id and options in the extras,
        // as a launcher's resize delivers them.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setClass(app, shadowOf(manager).getAppWidgetProviderFor(id).getClass())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
        LocalServer.idle(1);
        // The size view, whose max width and height the provider sets from these options.
        return shadowOf(manager).getViewFor(id).findViewById(R.id.size);
    }

    /**
     * Runs the scheduled RemoteUpdateWork as WorkManager's WorkerWrapper does. WorkManager won't run
     * it by itself here: Robolectric's ApplicationInfo has no process name, so it takes this for a
     * secondary process and leaves the work to the JobScheduler, which Robolectric never runs.
     */
    private void runScheduledUpdate() throws Exception {
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WeatherWorkScheduler.UNIQUE_UPDATE_NAME).get();
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        Configuration configuration = workManager.getConfiguration();
        // Built from the unique work's id and tags, with run attempt 0 and the configuration's
        // executor, task executor and worker factory.
        WorkerParameters parameters = new WorkerParameters(works.get(0).getId(), Data.EMPTY, works.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, configuration.getExecutor(), workManager.getWorkTaskExecutor(),
                configuration.getWorkerFactory(), null, null);
        ListenableFuture<ListenableWorker.Result> result = configuration.getWorkerFactory()
                .createWorkerWithDefaultFallback(app, RemoteUpdateWork.class.getName(), parameters).startWork();
        // Idles until the worker's future completes; the loop has no step limit.
        while (!result.isDone()) {
            LocalServer.idle(1);
        }
    }

    /** A provider's size class in launcher cells, as a launcher rounds its minimum size up. */
    private static int cells(XmlResourceParser info, String side) {
        // A launcher's cell rounding, (size + 30) / 70 rounded up, after stripping the dip suffix;
        // 110dip gives ceil(140 / 70) = 2 cells.
        return (int) Math.ceil((Float.parseFloat(info.getAttributeValue(ANDROID, side).replace("dip", "")) + 30) / 70);
    }

    /** Each view with a text or picture lies in its parents' padded boxes, its text whole in it. */
    private static void assertShownWhole(String name, View view, View root) {
        // Hidden or gone views are skipped along with their subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertShownWhole(name, ((ViewGroup) view).getChildAt(i), root);
            }
        } else if (view instanceof TextView ? ((TextView) view).length() > 0 : view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            String what = name + " " + view.getResources().getResourceEntryName(view.getId());
            Rect box = new Rect(0, 0, view.getWidth(), view.getHeight());
            assertTrue(what, !box.isEmpty());
            // Walks up to the root, shifting the box into each parent's coordinates and requiring
            // it inside that parent's padding; a 20 × 10 view at left 5 in a parent with 8 px left
            // padding fails.
            for (View child = view, parent; child != root; child = parent) {
                parent = (View) child.getParent();
                box.offset(child.getLeft(), child.getTop());
                assertTrue(what, new Rect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(),
                        parent.getHeight() - parent.getPaddingBottom()).contains(box));
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // The text layout must fit the space left after padding and compound drawables:
                // its full height, and the width of the first line only.
                assertTrue(what, text.getLayout().getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom()
                        && text.getLayout().getLineWidth(0) <= text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight());
            }
        }
    }

    private String text(int id, int viewId) {
        // Reads from the view the shadow manager currently shows for that widget id.
        return ((TextView) shadowOf(manager).getViewFor(id).findViewById(viewId)).getText().toString();
    }
}
