/*
 * Shows a weather briefing for one location from a DataHolder passed in the intent. start packs
 * the holder under DATA_INTENT_KEY and opens the screen in a fresh task. onCreate sets up the
 * window, logs an analytics event, binds the layout and calls handleIntent. handleIntent finishes
 * when the holder is absent; otherwise it fills the views through bindWeather and sets a
 * BriefWeatherListener as the layout's presenter. The title line is a random pick from a string
 * array chosen by the weather icon code.
 */
package com.quaronia.accurate.weather.ui.brief;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.ActivityWeatherBriefingBinding;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;
import java.util.Random;

public class BriefWeatherActivity extends BaseActivity {
    /**
     * start and handleIntent both use this key, so the holder only arrives if they stay the same.
     */
    public static final String DATA_INTENT_KEY = "INTENT_KEY_DATA";
    private ActivityWeatherBriefingBinding binding;

    public static void start(Context context, DailyWeatherService.DataHolder dataHolder) {
        Intent intent = new Intent(context, BriefWeatherActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA_INTENT_KEY, dataHolder);
        intent.putExtras(bundle);
        // NEW_TASK lets a non-activity context launch this screen, and CLEAR_TASK empties any
        // existing task first so the briefing stands alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Groups icon codes into title arrays; for example, 4 through 7 share one array and 13 has its
     * own. A grouped code returns a random entry picked by nextInt over the array length, so each
     * of those arrays must be non-empty. Codes outside the groups, such as 14, get the first
     * clear-weather title rather than a random one.
     */
    private String getRandomTitle(int weatherIcon) {
        switch (weatherIcon) {
            case 0:
            case 1:
                String[] sunnyTitles = getResources().getStringArray(R.array.lock_clear_title);
                return sunnyTitles[new Random().nextInt(sunnyTitles.length)];
            case 2:
            case 3:
                String[] fewCloudTitles = getResources().getStringArray(R.array.lock_few_cloud_title);
                return fewCloudTitles[new Random().nextInt(fewCloudTitles.length)];
            case 4:
            case 5:
            case 6:
            case 7:
                String[] broknCloudTitles = getResources().getStringArray(R.array.lock_broken_cloud_title);
                return broknCloudTitles[new Random().nextInt(broknCloudTitles.length)];
            case 8:
            case 9:
            case 10:
            case 16:
                String[] fogTitles = getResources().getStringArray(R.array.lock_fog_title);
                return fogTitles[new Random().nextInt(fogTitles.length)];
            case 11:
            case 17:
                String[] rainTitles = getResources().getStringArray(R.array.lock_rain_title);
                return rainTitles[new Random().nextInt(rainTitles.length)];
            case 12:
            case 18:
                String[] snowTitles = getResources().getStringArray(R.array.lock_snow_title);
                return snowTitles[new Random().nextInt(snowTitles.length)];
            case 13:
                String[] stormTitles = getResources().getStringArray(R.array.lock_storm_title);
                return stormTitles[new Random().nextInt(stormTitles.length)];
            default:
                String[] defaultTitles = getResources().getStringArray(R.array.lock_clear_title);
                return defaultTitles[0];
        }
    }

    private void handleIntent() {
        Intent intent = getIntent();
        // Without an intent or a holder there is nothing to show, so the activity finishes.
        if (intent == null) {
            finish();
            return;
        }
        DailyWeatherService.DataHolder dataHolder = intent.getParcelableExtra(DATA_INTENT_KEY);
        if (dataHolder != null) {
            bindWeather(dataHolder);
            // The presenter is set only after the views are bound, and only when data exists.
            setBriefListener();
        } else {
            finish();
        }
    }

    private void setBriefListener() {
        binding.setPresenter(new BriefWeatherListener() {
            @Override
            public void onOpenHome() {
                // Opens home with the briefing action string and the splash turned off, then
                // closes the briefing.
                Intent intent = HomeActivity.createIntent(BriefWeatherActivity.this, "ACTION_FROM_WEATHER_BRIEFING");
                intent.putExtra("KEY_SHOW_SPLASH", false);
                startActivity(intent);
                finish();
            }

            @Override
            public void onClose() {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView adds content, which is why it comes
        // before the binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the window do not close it when it is shown as a dialog.
        setFinishOnTouchOutside(false);
        AnalyticsLogger.logEventWithBundle("展示简报_New");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather_briefing);
        handleIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Clears Glide's memory cache and requests garbage collection. Failures are printed
            // and ignored.
            Glide.get(App.getInstance()).clearMemory();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindWeather(DailyWeatherService.DataHolder data) {
        LocationModel locationModel = data.getLocationModel();
        CurrentConditionModel currentCondition = data.getCurrentConditionModel();
        binding.textView4.setText(locationModel.getLocationName());
        binding.animatedIcon.setImageResource(WeatherResources.getPreferredAnimatedIcon(currentCondition.getIconId(), currentCondition.isDayTime()));
        String tempDegree;
        // The unit setting picks the Celsius or Fahrenheit field. The value is rounded to the
        // nearest whole degree, so 21.6 shows as 22. Real-feel follows the same rule below.
        int curTemp = Math.round(AppSettings.getTempUnit(getApplicationContext()) == TempUnitType.CELSIUS ? currentCondition.getTempC() : currentCondition.getTempF());
        tempDegree = String.format(Locale.getDefault(), "%d", Math.round(curTemp));
        binding.textView5.setText(tempDegree);
        int realTemp = Math.round(AppSettings.getTempUnit(getApplicationContext()) == TempUnitType.CELSIUS ? currentCondition.getRealFeelTempC() : currentCondition.getRealFeelTempF());
        String realFeelTemp = String.valueOf(Math.round(realTemp));
        binding.textView3.setText(getString(R.string.real_feel_format, realFeelTemp));
        // The background, animated icon and title all derive from the same icon id and day flag.
        binding.bottomRow.setBackgroundResource(WeatherResources.getBriefIcon(currentCondition.getIconId(), currentCondition.isDayTime()));
        String weatherDesc = currentCondition.getWeatherDesc();
        binding.textView2.setText(weatherDesc);
        // The result of getPreferredWeatherIcon is the code that getRandomTitle switches on.
        binding.textView6.setText(getRandomTitle(WeatherResources.getPreferredWeatherIcon(currentCondition.getIconId(), currentCondition.isDayTime())));
    }

    /**
     * Implemented in setBriefListener and set as the binding's presenter; both actions end by
     * finishing the activity.
     */
    public interface BriefWeatherListener {
        void onOpenHome();

        void onClose();
    }
}
