/*
 * Shows a minute-by-minute precipitation forecast. newInstance stores the forecast, current
 * condition, hourly forecasts and location in plain fields, and onCreateView inflates the bound
 * layout. onViewCreated then fills a duration label, a summary phrase and a chart view from those
 * fields. The chart reports an icon resource back through a callback, which the fragment shows
 * and, if it is frame-animated, starts. On resume a native view in the layout may be refreshed
 * after a short delay, and it is given a check for whether the fragment is resumed.
 */
package com.quaronia.accurate.weather.ui.minutely;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.quaronia.accurate.weather.databinding.MinuteCastForecastBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.DelayUtils;
import com.quaronia.accurate.weather.widget.MinuteCastChartView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;

public class MinuteCastForecastFragment extends Fragment {

    private MinuteCastForecastBinding binding;
    private MinuteCastPrem minuteCast;
    private CurrentConditionModel currentCondition;
    private List<HourlyForecastModel> hourlyModels;
    private LocationModel location;

    public MinuteCastForecastFragment() {
    }

    /**
     * The values go into fields rather than into arguments. A fragment built through the empty
     * constructor, as happens when the system recreates it, therefore has a null minuteCast and
     * onViewCreated fills nothing.
     */
    public static MinuteCastForecastFragment newInstance(MinuteCastPrem minuteCast,
                                                         @Nullable CurrentConditionModel currentCondition,
                                                         @Nullable List<HourlyForecastModel> hourlyModels,
                                                         @Nullable LocationModel location) {
        MinuteCastForecastFragment fragment = new MinuteCastForecastFragment();
        fragment.minuteCast = minuteCast;
        fragment.currentCondition = currentCondition;
        fragment.hourlyModels = hourlyModels;
        fragment.location = location;
        return fragment;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_minute_cast_forecast, container, false);
        return binding.getRoot();
    }

    /**
     * Asks the native view to refresh, and returns without action if the layout has not been
     * inflated yet.
     */
    private void refreshChart() {
        if (this.binding == null) {
            return;
        }
        this.binding.nativeView.refreshAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.binding != null) {
                // The delayed refresh is scheduled only when AppSettings.isNotVip returns false;
                // any exception from the check or the scheduling is printed and ignored.
                if (!AppSettings.isNotVip(getContext())) {
                    DelayUtils.runDelayed(() -> refreshChart(), 300);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a forecast, the layout keeps its default contents.
        if (minuteCast == null) {
            return;
        }

        // Duration in hours, derived from the latest summary end minute
        List<MinuteCastPrem.SummariesBean> summaries = minuteCast.getSummaries();
        // With no summaries the duration defaults to 2 hours. Otherwise it is (latest end minute +
        // 1) / 60, using integer division: end 119 gives 2, end 89 gives 1. An empty list keeps 2.
        int precipitationDuration = 2;
        int endMinuteTotal = 0;
        if (summaries != null && !summaries.isEmpty()) {
            for (MinuteCastPrem.SummariesBean summary : summaries) {
                endMinuteTotal = Math.max(endMinuteTotal, summary.getEndMinute());
            }
            endMinuteTotal += 1;
            precipitationDuration = endMinuteTotal / 60;
        }
        binding.tvDuration.setText(String.format(Locale.getDefault(), getString(R.string.precipitation_duration_format),
                precipitationDuration));

        // The long phrase is preferred, and the short phrase is used when the long one is null or
        // empty.
        String phrase = minuteCast.getSummary().getLongPhrase();
        if (TextUtils.isEmpty(phrase)) {
            phrase = minuteCast.getSummary().getPhrase();
        }
        binding.tvPhrase.setText(phrase);
        binding.minuteCastChartView.setMinuteCast(minuteCast);
        binding.minuteCastChartView.setCurrentConditionModel(currentCondition);
        binding.minuteCastChartView.setHourlyForecastModels(hourlyModels);
        // The time zone is set only when both the location and its time zone exist; otherwise the
        // chart keeps its own default.
        if (location != null && location.getTimeZone() != null) {
            binding.minuteCastChartView.setTimeZone(location.getTimeZone().toTimeZone());
        }
        binding.minuteCastChartView.setCallback(new MinuteCastChartView.IconCallback() {
            @Override
            public void setIcon(int resId) {
                binding.imgIcon.setImageResource(resId);
                Drawable drawable = binding.imgIcon.getDrawable();
                // A frame animation does not play on its own, so it is started each time the chart
                // sets the icon.
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
            }
        });
        // The predicate is evaluated when the native view calls it, so it reports the lifecycle
        // state at that moment, not at setup time.
        this.binding.nativeView.setPredicate(() -> isLifecycleResumed());
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }
}
