/*
 * Fills a minute-cast screen from data handed over by newInstance: a title with the precipitation
 * duration in hours, a summary phrase, and a chart. The chart receives the minute forecast,
 * current conditions, hourly forecasts and the location's time zone. Through a callback, the chart
 * chooses the icon the fragment shows and animates.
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

import com.quaronia.accurate.weather.databinding.FragmentMinuteCastForecastBinding;
import com.quaronia.accurate.weather.widget.MinuteCastChartView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;

public class MinuteCastFragment extends Fragment {

    /**
     * These fields are set only by newInstance, and onViewCreated is the one place that reads
     * them.
     */
    private LocationModel location;
    private MinuteCastPrem minuteCast;
    private CurrentConditionModel currentCondition;
    private List<HourlyForecastModel> hourlyModels;
    private FragmentMinuteCastForecastBinding binding;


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
        // The view is not attached here because the fragment manager adds it to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_minute_cast_forecast, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a minute forecast the layout is left as inflated, with no title, summary or
        // chart data.
        if (minuteCast == null) {
            return;
        }
        // Used as the title's hour count when there are no summaries.
        int duration = 2;

        List<MinuteCastPrem.SummariesBean> summaries = minuteCast.getSummaries();
        if (summaries != null && !summaries.isEmpty()) {
            // 由最晚的结束分钟换算为小时
            int endMinute = 0;
            for (MinuteCastPrem.SummariesBean r : summaries) {
                endMinute = Math.max(endMinute, r.getEndMinute());
            }
            // Integer division truncates: a latest end minute of 119 gives (119 + 1) / 60 = 2
            // hours, and 89 gives 90 / 60 = 1.
            duration = (endMinute + 1) / 60;
        }


        binding.titleText.setText(String.format(Locale.getDefault(), getString(R.string.precipitation_duration_format), duration));

        // The long phrase is preferred. TextUtils.isEmpty treats both null and "" as empty, and in
        // either case the short phrase is used instead.
        String details = minuteCast.getSummary().getLongPhrase();
        if (TextUtils.isEmpty(details)) {
            details = minuteCast.getSummary().getPhrase();
        }

        binding.subtitleText.setText(details);
        binding.chartView.setMinuteCast(minuteCast);
        binding.chartView.setCurrentConditionModel(currentCondition);
        binding.chartView.setHourlyForecastModels(hourlyModels);

        // The time zone is set only when both the location and its time zone are present;
        // otherwise the chart keeps its own default.
        if (location != null && location.getTimeZone() != null) {
            binding.chartView.setTimeZone(location.getTimeZone().toTimeZone());
        }

        // The chart decides which icon fits and reports a resource id. The fragment shows that
        // resource and, if it is a frame animation, starts it, because an AnimationDrawable does
        // not play until start is called.
        binding.chartView.setCallback(new MinuteCastChartView.IconCallback() {
            @Override
            public void setIcon(int resId) {
                binding.animatedIcon.setImageResource(resId);
                Drawable drawable = binding.animatedIcon.getDrawable();
                if (drawable instanceof AnimationDrawable) {

                    ((AnimationDrawable) drawable).start();
                }
            }
        });
    }

    /**
     * The data is written straight into fields of the new instance. The caller must therefore use
     * this method, and it must run before the view is created so that onViewCreated finds the
     * values.
     */
    public static MinuteCastFragment newInstance(MinuteCastPrem minuteCast, CurrentConditionModel currentData,
                                                 List<HourlyForecastModel> hourlyForecasts, LocationModel location) {
        MinuteCastFragment fragment = new MinuteCastFragment();
        fragment.minuteCast = minuteCast;
        fragment.currentCondition = currentData;


        fragment.hourlyModels = hourlyForecasts;
        fragment.location = location;

        return fragment;
    }

}
