/*
 * Hosts a tabbed pager of per-day detail pages for one location and opens it on a chosen day.
 * newInstance hands in the forecast, AQI, location and selected date. onCreateView wraps the
 * binding, onViewCreated installs the toolbar, and onActivityCreated restores saved fields, builds
 * DailyPagerAdapter, selects the tab whose epoch date matches and observes the VIP type. The
 * adapter shows 15 or 30 days by VIP type and builds two-line spanned tab titles. highlightTab
 * recolors the selected title and keeps an unstyled copy to restore later, and the VIP observer
 * re-slices the days and reselects the current tab after a delay.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.FragmentDailyPagerBinding;
import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.CustomTypefaceSpan;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DailyPagerFragment extends BaseFragment {

    private LocationModel location;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqi;
    private DailyPagerAdapter pagerAdapter;
    private int startIndex;
    /**
     * Epoch date, in the same units as DailyForecastBean.getEpochDate, of the day to open first;
     * if no day matches, the first day is used.
     */
    private long selectedDate;
    /**
     * Copy of the highlighted tab's title taken before it was recolored; it is written back when
     * another tab is selected.
     */
    private CharSequence selectedTabTitle;
    /**
     * Index of the tab whose title highlightTab last recolored; it is also the page the VIP
     * observer reselects.
     */
    private int selectedTab;

    private FragmentScopedValue<FragmentDailyPagerBinding> bindingHolder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only location and daily are restored; aqi and selectedDate come only from newInstance,
        // and a null entry leaves the current field as it is.
        if (savedInstanceState != null) {
            LocationModel savedLocation = savedInstanceState.getParcelable("location");
            if (savedLocation != null) {
                this.location = savedLocation;
            }
            DailyForecastModel savedDaily = savedInstanceState.getParcelable("daily");
            if (savedDaily != null) {
                this.dailyForecast = savedDaily;
            }
        }
        // Without a location there is nothing to title or page, so finishActivity is called and
        // nothing else is wired.
        if (location == null) {
            finishActivity();
            return;
        }
        bindingHolder.getValue().toolbar.setTitle(location.getLocationName());

        // The adapter constructor trims dailyForecast.dailyForecasts at once, so dailyForecast
        // must be non-null by this point.
        pagerAdapter = new DailyPagerAdapter(getChildFragmentManager(), dailyForecast, aqi, location);
        bindingHolder.getValue().pager.setAdapter(pagerAdapter);
        // Tab titles come from getPageTitle, which returns the SpannableStringBuilder that
        // highlightTab needs.
        bindingHolder.getValue().tabLayout.setupWithViewPager(bindingHolder.getValue().pager);
        bindingHolder.getValue().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
                // Indexes the full day list; this matches the pager position because the adapter's
                // list is a prefix of it starting at 0.
                onDailyForecastChanged(dailyForecast.dailyForecasts.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        int index = 0;
        DailyForecastModel dailyForecastModel = dailyForecast;
        if (dailyForecastModel != null && dailyForecastModel.dailyForecasts != null) {
            // Linear search for the selected date; for days dated d0, d1 and d2 with selectedDate
            // d2, index becomes 2, and setCurrentItem(2) then fires onPageSelected.
            for (int i = 0; i < dailyForecast.dailyForecasts.size(); i++) {
                if (dailyForecast.dailyForecasts.get(i).getEpochDate() == selectedDate) {
                    index = i;
                    break;
                }
            }
            bindingHolder.getValue().pager.setCurrentItem(index);
            // A pager already on page 0 reports no selection for setCurrentItem(0), so the first
            // tab is highlighted by hand.
            if (index == 0) {
                highlightTab(0);
                onDailyForecastChanged(dailyForecast.dailyForecasts.get(0));
            }


            // LiveData replays its current value on observe, so this runs once at start and again
            // on each VIP type change.
            AppSettings.getInstance().getVipTypeLiveData().observe(getViewLifecycleOwner(), integer -> {
                boolean isVip = AppSettings.getVipType(getContext()) != 0;
                bindingHolder.getValue().contentFrame.setVisibility(isVip ? View.GONE : View.VISIBLE);
                if (!isVip) {
                    bindingHolder.getValue().title.setText(String.format(Locale.getDefault(), App.getAppContext().getString(R.string.upgrade_daily_forecast_format), 30));
                    bindingHolder.getValue().title.setOnClickListener(v -> AdLauncher.getInstance().launch(getContext()));
                }
                if (pagerAdapter != null) {
                    // Re-slices the day list for the new VIP type before notifyDataSetChanged, so
                    // the pager sees the new page count and titles.
                    pagerAdapter.updateForecasts();
                    pagerAdapter.notifyDataSetChanged();

                    // Runs 300 ms later and may find the view gone, so it checks the holder and
                    // its value for null first.
                    ThreadUtils.postDelayed(() -> {
                        if (bindingHolder == null || bindingHolder.getValue() == null) {
                            return;
                        }
                        int selectTab = selectedTab;
                        // Hops to a neighbouring page and back without animation so that
                        // selectedTab is selected again after the refresh; tab 0 hops via 1, and
                        // any other tab hops via 0.
                        bindingHolder.getValue().pager.setCurrentItem(selectTab == 0 ? 1 : 0, false);
                        bindingHolder.getValue().pager.setCurrentItem(selectTab, false);
                    }, 300L);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDailyPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_pager, container, false);
        bindingHolder = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both models are stored as Parcelables under the keys that onActivityCreated and
        // onViewStateRestored read back.
        outState.putParcelable("location", location);
        outState.putParcelable("daily", dailyForecast);
    }

    private void onDailyForecastChanged(DailyForecastBean dailyForecastBean) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(bindingHolder.getValue().toolbar);
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            LocationModel model = savedInstanceState.getParcelable("location");
            if (model != null) {
                this.location = model;
            }

            DailyForecastModel m = savedInstanceState.getParcelable("daily");
            if (m != null) {
                this.dailyForecast = m;
            }
        }
    }

    /**
     * Fields are set directly rather than through an arguments Bundle, so only location and daily
     * survive recreation, through onSaveInstanceState.
     */
    public static DailyPagerFragment newInstance(DailyForecastModel dailyForecast, ForecastAqiV2Model aqi, LocationModel location, long selectedDate, int startIndex) {
        DailyPagerFragment fragment = new DailyPagerFragment();
        fragment.aqi = aqi;
        fragment.dailyForecast = dailyForecast;
        fragment.location = location;
        fragment.selectedDate = selectedDate;
        fragment.startIndex = startIndex;
        return fragment;
    }

    private void highlightTab(int position) {
        // First gives the previously highlighted tab its saved, unstyled title back; before any
        // highlight, selectedTabTitle is null and this step is skipped.
        TabLayout.Tab selected = bindingHolder.getValue().tabLayout.getTabAt(selectedTab);
        if (selected != null && selectedTabTitle != null) {
            selected.setText(selectedTabTitle);
        }

        TabLayout.Tab tab = bindingHolder.getValue().tabLayout.getTabAt(position);
        if (tab != null) {
            CharSequence title = tab.getText();
            // Only SpannableStringBuilder titles are handled; for any other title, selectedTab and
            // the saved copy stay on the old tab.
            if (title instanceof SpannableStringBuilder) {
                selectedTab = position;
                // Copies the title before styling, because the span below is set on the tab's own
                // title object; moving from tab 2 to tab 3 restores tab 2 from its copy and turns
                // tab 3 white.
                selectedTabTitle = new SpannableStringBuilder(title);
                SpannableStringBuilder str = (SpannableStringBuilder) title;
                str.setSpan(new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(title);
            }
        }
    }

    private static class DailyPagerAdapter extends FragmentPagerAdapter {
        @NonNull
        private final DailyForecastModel dailyForecast;
        @NonNull
        private final ForecastAqiV2Model aqi;
        @NonNull
        private final LocationModel location;
        private List<DailyForecastBean> dailyForecastBeans;

        @Override
        public int getCount() {
            // Zero pages until updateForecasts has found a non-null day list.
            return dailyForecastBeans == null ? 0 : dailyForecastBeans.size();
        }

        private DailyPagerAdapter(FragmentManager fm, @NonNull DailyForecastModel dailyForecast, @NonNull ForecastAqiV2Model aqi, @NonNull LocationModel location) {
            super(fm);
            this.dailyForecast = dailyForecast;
            this.aqi = aqi;
            this.location = location;
            updateForecasts();
        }

        @Override
        public Fragment getItem(int position) {
            AqiV2Model.DataBean aqiDataBean = null;
            // AQI entries are matched to days by index; with 5 AQI entries, page 7 gets null.
            if (aqi != null && aqi.getData() != null && aqi.getData().size() > position) {
                aqiDataBean = (AqiV2Model.DataBean) aqi.getData().get(position);
            }
            return DailyDetailFragment.newInstance(dailyForecastBeans.get(position), aqiDataBean, location);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            TimeZone tz = this.location.getTimeZone().toTimeZone();
            long timestamp = dailyForecastBeans.get(position).getEpochDateMillis();
            String shortDate = DateUtils.formatWeekDay(timestamp, tz);
            String mounthDate = DateUtils.formatMonthDay(timestamp, tz);
            // Uses month-day order unless the setting asks for DD_MM_YYYY, in which case it uses
            // day-month order.
            if (AppSettings.getDateFormat(App.getAppContext()) == DateFormatType.DD_MM_YYYY) {
                mounthDate = DateUtils.formatDayMonth(timestamp, tz);
            }
            SpannableString dateSpan = new SpannableString(mounthDate);
            dateSpan.setSpan(new AbsoluteSizeSpan(16, true), 0, dateSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dateSpan.setSpan(new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.transparent_70p)), 0, dateSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString weekSpan = new SpannableString(shortDate);
            weekSpan.setSpan(new AbsoluteSizeSpan(13, true), 0, weekSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weekSpan.setSpan(new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.transparent_40p)), 0, weekSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Custom typefaces are applied only on API 28 and above; older devices keep the tab's
            // default face.
            if (DensityUtils.isSdkAtLeast(28)) {
                dateSpan.setSpan(new CustomTypefaceSpan(TypefaceCache.getTitleTypeface()), 0, dateSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                weekSpan.setSpan(new CustomTypefaceSpan(TypefaceCache.getSubtitleTypeface()), 0, weekSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return new SpannableStringBuilder(dateSpan).append("\n").append(weekSpan);
        }

        public void updateForecasts() {
            if (dailyForecast.dailyForecasts != null) {
                // VIP type 0 shows 15 days and other types show 30, capped at the list size; 45
                // days for a free user gives 15 pages, and 20 days for a VIP user gives 20.
                int size = (AppSettings.getVipType(App.getAppContext()) == 0 ? 15 : 30);
                size = Math.min(size, dailyForecast.dailyForecasts.size());
                // subList is a view starting at index 0, which keeps pager positions equal to
                // indices in dailyForecasts; a null list leaves the previous slice in place.
                dailyForecastBeans = dailyForecast.dailyForecasts.subList(0, size);
            }
        }
    }
}
