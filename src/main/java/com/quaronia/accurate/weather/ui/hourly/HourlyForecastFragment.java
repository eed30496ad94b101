/*
 * Shows one location's hourly forecast as a list: a header row, one row per hour and a closing
 * upgrade row, grouped by day with sticky section headers. The host passes a location and an
 * optional target hour through newInstance. onViewCreated builds the adapter and the day
 * decoration. onActivityCreated, which runs after it and relies on that adapter, gets the
 * activity-scoped view model, attaches two observers and starts the fetch. Both observers share
 * the last full forecast list: the forecast observer stores it, and the VIP observer cuts it again
 * to 48 or 120 rows when the VIP state changes.
 */
package com.quaronia.accurate.weather.ui.hourly;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.FragmentHourlyForecastBinding;
import com.quaronia.accurate.weather.databinding.HourlyForecastBinding2;
import com.quaronia.accurate.weather.databinding.ItemHourlyForestBinding;
import com.quaronia.accurate.weather.databinding.ProItemBinding;
import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.ui.common.SectionDecoration;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * 显示 逐时预报的fragment
 */
public class HourlyForecastFragment extends BaseFragment {

    /**
     * Set by HourlyForecastFragment_MembersInjector; it must be present before onActivityCreated,
     * which builds the view model with it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Hour to scroll to when the first successful forecast arrives, matched against each model's
     * getEpochDateTime. 0 means there is no target, and the field is reset to 0 after the first
     * attempt.
     */
    private long epochDateTime;
    /**
     * Set only through newInstance. When it is null, no time zone is given to the adapter and no
     * fetch is started.
     */
    private LocationModel location;
    private HourlyForecastViewModel viewModel;
    private FragmentHourlyForecastBinding binding;
    // 随fragment生命周期持有的adapter
    private FragmentScopedValue<HourlyForecastMultiTypeAdapter> adapter;

    /**
     * Full list from the last successful response, kept uncut so the VIP observer can trim it to a
     * different length; it is null until the first success.
     */
    private List<HourlyForecastModel> hourlyForecasts;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the host activity through
        // ViewModelProviders.of(getActivity()), so it outlives this fragment being replaced in the
        // container.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HourlyForecastViewModel.class);
        if (location != null) {
            // Sets the zone used for day keys and times before any data arrives; setTimeZone also
            // refreshes any rows already bound.
            adapter.getValue().setTimeZone(location.getTimeZone().toTimeZone());
        }
        // 监听 是哟否是vip时候变化
        viewModel.getTemperatureUnitLiveData().observe(getViewLifecycleOwner(), vipType -> { // 当时是否显示120个 or 48对应的uui的变化
            // The emitted value is not read. The VIP state is read again from
            // AppSettings.getVipType, where 0 means not VIP.
            boolean isVip = AppSettings.getVipType(getContext()) != 0;
            binding.subscriptionButton.setVisibility(isVip ? View.GONE : View.VISIBLE);
            // The 100 dp bottom padding is applied only while the subscription button is visible,
            // and it is removed again for VIP users.
            binding.recyclerView.setPadding(0, 0, 0, isVip ? 0 : DensityUtils.dpToPx(getContext(), 100));
            if (!isVip) {
                // The upgrade text is formatted with 120 as the hour count, and tapping it hands
                // off to AdLauncher.
                binding.upgradeText.setText(String.format(Locale.getDefault(),
                        App.getAppContext().getString(R.string.upgrade_hourly_forecast_format), 120));
                binding.upgradeText.setOnClickListener(v -> {
                    AdLauncher.getInstance().launch(getContext());
                });
            }
            // A VIP change before the first successful response has no list to trim, so only the
            // banner is updated.
            if (hourlyForecasts == null) {
                return;
            }
            // Math.min keeps subList in range. With 100 hours a non-VIP user gets subList(0, 48),
            // while with 30 hours both kinds of user get all 30.
            int limit = isVip ? 120 : 48;
            adapter.getValue().setItems(hourlyForecasts.subList(0, Math.min(limit, hourlyForecasts.size())));
        });
        // 监听 获取到的天气的数据  错误也要处理的
        viewModel.getForecastLiveData().observe(getViewLifecycleOwner(), resource -> {
            // The loading view is hidden for every result, success or not. A bid interstitial is
            // shown whenever AppSettings reports the app as rated.
            binding.loadingView.hide();
            if (AppSettings.isRated(getContext())) {
                BidInterstitialManager.getInstance().showBid();
            }
            // 错误 or 空 都要做处理
            if (resource.status != ResourceStatus.SUCCESS || resource.data == null) {
                // A failed status or null data shows a short toast and returns, leaving
                // hourlyForecasts and the rows already shown untouched.
                Toast.makeText(getContext(), R.string.warning_request_current_weather_error, Toast.LENGTH_SHORT).show();
                return;
            }
            if (resource.status == ResourceStatus.SUCCESS) {
                // Keeps the uncut list. Here the row limit comes from AppSettings.isAdEnabled (120
                // when true, 48 otherwise), with the same Math.min bound.
                hourlyForecasts = resource.data;
                int limit = AppSettings.isAdEnabled(getContext()) ? 120 : 48;
                adapter.getValue().setItems(hourlyForecasts.subList(0, Math.min(limit, hourlyForecasts.size())));
                // The search runs over the full response and stops at the first hour whose
                // getEpochDateTime equals the requested value.
                if (epochDateTime != 0) {
                    for (int i = 0; i < resource.data.size(); i++) {
                        if (resource.data.get(i).getEpochDateTime() == epochDateTime) {
                            // The adapter position is i + 1 because position 0 holds the header
                            // row. The first hour scrolls flush with offset 0, and any later hour
                            // keeps a 48 dp offset; for example, a match at index 5 scrolls to
                            // position 6.
                            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                            if (layoutManager instanceof LinearLayoutManager) {
                                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(
                                        i + 1,
                                        DensityUtils.dpToPxSpacing(getContext(), i == 0 ? 0 : 48)
                                );
                            } else {
                                // For other layout managers this falls back to plain
                                // scrollToPosition with the raw list index.
                                binding.recyclerView.scrollToPosition(i);
                            }
                            break;
                        }
                    }
                    // Cleared whether or not a match was found, so later emissions on the same
                    // LiveData do not scroll again.
                    epochDateTime = 0;
                }
            }
        });
        // 通过 请求回来 的 location 执行请求数据
        if (location != null) {
            // The fetch starts only after both observers are attached; its result comes back
            // through getForecastLiveData.
            viewModel.fetchHourlyForecast(location.getKey());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the returned root is attached to the container
        // by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hourly_forecast, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is held in a FragmentScopedValue tied to this fragment. It is created with a
        // null listener, so the root click handlers never call one.
        adapter = new FragmentScopedValue<>(this, new HourlyForecastMultiTypeAdapter(null));
        binding.recyclerView.setAdapter(adapter.getValue());
        // SectionDecoration is given 55 dp and 10 dp spacing values. It asks the adapter, through
        // the callback below, where each day starts and ends and what title to draw.
        binding.recyclerView.addItemDecoration(new SectionDecoration(DensityUtils.dpToPxSpacing(getContext(), 55), DensityUtils.dpToPxSpacing(getContext(), 10),
                    new SectionDecoration.SectionCallback() {
                @Override
                public boolean isHeader(int position) {
                    return adapter.getValue().isFirstOfDay(position);
                }

                @Override
                public boolean isStickyHeader(int position) {
                    // Sticky headers are asked for on every hour row, and never on the top header
                    // or the upgrade row.
                    return adapter.getValue().isDataItem(position);
                }

                @Override
                public boolean hasDivider(int position) {
                    return adapter.getValue().isLastOfDay(position);
                }

                @Override
                public String getSectionTitle(int position) {
                    return adapter.getValue().getSectionTitle(position);
                }
            }
        ));
    }
    /**
     * The values go straight into fields rather than fragment arguments, so they exist only on the
     * instance built here.
     */
    public static HourlyForecastFragment newInstance(LocationModel locationModel, long epochDateTime) {
        HourlyForecastFragment hourlyForecastFragment = new HourlyForecastFragment();
        hourlyForecastFragment.location = locationModel;
        hourlyForecastFragment.epochDateTime = epochDateTime;
        return hourlyForecastFragment;
    }


    /**
     * Adapter positions run as follows: 0 is the header (type 1), 1 to n map to items[position -
     * 1] (type 0), and n + 1 is the upgrade row (type 2). With 3 items the count is 5, and
     * position 4 is the upgrade row.
     */
    private static class HourlyForecastMultiTypeAdapter extends BaseListAdapter<HourlyForecastModel, ViewDataBinding> {
        private TimeZone timeZone;
        private Callback<HourlyForecastModel> listener;
        /**
         * Every bound time and day key depends on this zone, so all rows are refreshed.
         */
        public void setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            notifyDataSetChanged();
        }
        public HourlyForecastMultiTypeAdapter(Callback<HourlyForecastModel> listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list shows nothing, while an empty list still shows the header and upgrade
            // rows, giving a count of 2.
            return items == null ? 0 : items.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 1;
            }
            // While items is null, any position above 0 reports type 0, though getItemCount shows
            // no rows then.
            if (items != null && position == items.size() + 1) {
                return 2;
            }
            return 0;
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            listener = null;
        }

        /**
         * True only for hour rows, since types 1 and 2 are the header and upgrade rows.
         */
        public boolean isDataItem(int position) {
            int type = getItemViewType(position);
            return type != 1 && type != 2;
        }

        /**
         * Turns an adapter position into an item index. It returns true for index 0, or when that
         * hour's day key in timeZone differs from the previous hour's; header and upgrade rows are
         * never a day start.
         */
        public boolean isFirstOfDay(int position) {
            int type = getItemViewType(position);
            if (type == 1 || type == 2) {
                return false;
            }
            if (type == 0) {
                position--;
            }
            // Example: hours at 22:00, 23:00 and 00:00 the next day, at positions 1 to 3, give
            // true, false, true.
            return position == 0 || !ObjectUtils.areEqual(DateUtils.formatDayKey(items.get(position).getEpochDateMillies(), timeZone), DateUtils.formatDayKey(items.get(position - 1).getEpochDateMillies(), timeZone));
        }

        /**
         * True when the next hour has a different day key. The final hour returns false because
         * the pre-incremented index equals items.size(); for example, index 2 of 3 becomes 3.
         */
        public boolean isLastOfDay(int position) {
            int type = getItemViewType(position);
            if (type == 1 || type == 2) {
                return false;
            }
            if (type == 0) {
                position--;
            }
            return ++position != items.size() && !ObjectUtils.areEqual(DateUtils.formatDayKey(items.get(position - 1).getEpochDateMillies(), timeZone), DateUtils.formatDayKey(items.get(position).getEpochDateMillies(), timeZone));
        }

        /**
         * Every type needs a non-empty list. The header borrows the first hour's title and the
         * upgrade row the last hour's.
         */
        public String getSectionTitle(int position) {
            int type = getItemViewType(position);
            if (type == 0) {
                position--;
            } else if (type == 1) {
                position = 0;
            } else if (type == 2) {
                position = items.size() - 1;
            }
            long epochTime = items.get(position).getEpochDateMillies();
            // The title joins the day key and the 12-hour time, both formatted in timeZone.
            return String.format("%s %s", DateUtils.formatDayKey(epochTime, timeZone), DateUtils.formatTime12(epochTime, timeZone));
        }

        @NonNull
        @Override
        protected ViewDataBinding createBinding(ViewGroup parent) {
            // Inflates the hour-row layout and sends taps on its root to listener with the bound
            // model; the tap is skipped when either is null.
            HourlyForecastBinding2 binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item2_hourly_forest,
                    parent,
                    false
            );
            binding.getRoot().setOnClickListener(v -> {
                HourlyForecastModel item = binding.getHourlyForecast();
                if (listener != null && item != null) {
                    listener.onResult(item);
                }
            });
            return binding;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder<ViewDataBinding> holder) {
            super.onViewAttachedToWindow(holder);
            ViewDataBinding binding = holder.binding;
            // Only hour rows have an animated icon to start; header and upgrade bindings are
            // passed over.
            if (binding instanceof HourlyForecastBinding2) {
                ((HourlyForecastBinding2) binding).animatedIcon.start();
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ViewDataBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            ViewDataBinding binding = holder.binding;
            if (binding instanceof HourlyForecastBinding2) {
                ((HourlyForecastBinding2) binding).animatedIcon.stop();
            }
        }

        @Override
        public void updateItems(List<HourlyForecastModel> newItems) {
            super.updateItems(newItems);
        }

        @Override
        protected void bindItem(ViewDataBinding binding, HourlyForecastModel item) {
            // Header and upgrade bindings get no data, so anything other than an hour row returns
            // at once.
            if (!(binding instanceof HourlyForecastBinding2)) {
                return;
            }
            // Any exception while filling the row is caught and printed. Views set before it keep
            // their new values, and views after it keep whatever they held before.
            try {
                ((HourlyForecastBinding2) binding).animatedIcon.setImageResource(WeatherResources.getPreferredAnimatedIcon(item.getWeatherIcon(), item.isDaylight()));
                ((HourlyForecastBinding2) binding).animatedIcon.start();
                ((HourlyForecastBinding2) binding).setHourlyForecast(item);
                ((HourlyForecastBinding2) binding).setTimeZone(timeZone);
                Context context = binding.getRoot().getContext();
                // Temperature unit 0 fills Celsius values and 1 fills Fahrenheit; any other value
                // leaves the feels-like, temperature and unit views unchanged.
                int tempUnit = AppSettings.getTempUnit(context);
                if (tempUnit == 0) {
                    ((HourlyForecastBinding2) binding).textFourth.setText(String.format(Locale.getDefault(), "%s %d°", context.getString(R.string.feel_like_), Math.round(item.getRealFeelTempC())));
                    ((HourlyForecastBinding2) binding).textSixth.setText(String.format(Locale.getDefault(), "%d°", Math.round(item.getTempC())));
                    ((HourlyForecastBinding2) binding).textSeventh.setText(String.format(Locale.getDefault(), "%s", "C"));
                } else if (tempUnit == 1) {
                    ((HourlyForecastBinding2) binding).textFourth.setText(String.format(Locale.getDefault(), "%s %d°", context.getString(R.string.feel_like_), Math.round(item.getRealFeelTempF())));
                    ((HourlyForecastBinding2) binding).textSixth.setText(String.format(Locale.getDefault(), "%d°", Math.round(item.getTempF())));
                    ((HourlyForecastBinding2) binding).textSeventh.setText(String.format(Locale.getDefault(), "%s", "F"));
                }
                ((HourlyForecastBinding2) binding).textThird.setText(item.getIconPhrase());
                ((HourlyForecastBinding2) binding).textNinth.setText(String.format(Locale.getDefault(), "%s · %s",
                        getWindText(item.getWind1(), context),
                        item.getWind1().getDirectionName()));
                // With no gust value the icon is hidden and textTenth is cleared.
                if (item.getWindGust1() == null) {
                    ((HourlyForecastBinding2) binding).iconFourth.setVisibility(View.GONE);
                    ((HourlyForecastBinding2) binding).textTenth.setText("");
                } else {
                    ((HourlyForecastBinding2) binding).iconFourth.setVisibility(View.VISIBLE);
                    ((HourlyForecastBinding2) binding).textTenth.setText(String.format(Locale.getDefault(), "%s", getWindText(item.getWindGust1(), context)));
                }
                ((HourlyForecastBinding2) binding).textFifth.setText(String.format(Locale.getDefault(), "%d%%%s", item.getPrecipitationProbabilityPercent(), getPrecipitationText(item, context)));
                ((HourlyForecastBinding2) binding).textSecond.setText(String.format(Locale.getDefault(), "%d%%", item.getCloudCoverPercent()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns an empty string unless the amount reaches the display threshold: 0.01 in for
         * rain unit 1, or 0.1 mm otherwise. For example, 0.05 mm gives an empty string and 0.2 mm
         * gives the formatted mm text.
         */
        private String getPrecipitationText(HourlyForecastModel item, Context context) {
            String precipitationString = "";
            int rainUnit = AppSettings.getRainUnit(context);
            if (rainUnit == 1) {
                // inch
                if (item.getRainByIN() >= 0.01f) {
                    precipitationString = context.getString(R.string.rain_unit_in_format, item.getRainByIN());
                }
            } else {
                // mm
                if (item.getRainByMM() >= 0.1f) {
                    precipitationString = context.getString(R.string.rain_unit_mm_format, item.getRainByMM());
                }
            }
            return precipitationString;
        }

        @Override
        protected boolean areItemsSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            // No pair of hours is ever reported as the same item; content equality uses
            // ObjectUtils.areEqual.
            return false;
        }

        @Override
        protected boolean areContentsSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return ObjectUtils.areEqual(oldItem, newItem);
        }

        private String getWindText(WindBean1 wind, Context context) {
            // Any wind unit other than 0, 1 or 2 yields an empty string, leaving only the
            // direction in textNinth and an empty gust text.
            int windUnit = AppSettings.getWindUnit(context);
            switch (windUnit) {
                case 0:
                    // kilometers per hour
                    return context.getString(R.string.wind_speed_unit_kmh_format, wind.getSpeedByKmh());
                case 1:
                    // miles per hour
                    return context.getString(R.string.wind_speed_unit_mph_format, wind.getSpeedByMph());
                case 2:
                    // meters per second
                    return context.getString(R.string.wind_speed_unit_ms_format, wind.getSpeedByMs());
                default:
                    return "";
            }
        }

        @Override
        protected boolean onBindCustom(ViewDataBinding binding, int position) {
            // Hour rows are bound with items[position - 1] to step past the header. The header and
            // upgrade rows get no data, and every position returns true.
            if (getItemViewType(position) == 0 && items != null) {
                bindItem(binding, items.get(position - 1));
            }
            return true;
        }

        @Override
        protected ViewDataBinding createBindingForType(ViewGroup parent, int viewType) {
            // View type 0 builds an hour row with the same tap handling as createBinding. Type 1
            // builds the header layout. Type 2 builds the upgrade row, whose frame opens
            // AdLauncher and whose linearLayout is hidden.
            switch (viewType) {
                case 0: {
                    HourlyForecastBinding2 binding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item2_hourly_forest,
                            parent,
                            false
                    );
                    binding.getRoot().setOnClickListener(v -> {
                        HourlyForecastModel item = binding.getHourlyForecast();
                        if (listener != null && item != null) {
                            listener.onResult(item);
                        }
                    });
                    return binding;
                }
                case 1:
                    return DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_top_hourly_forest,
                            parent,
                            false
                    );
                case 2: {
                    ProItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pro, parent, false);
                    binding.frameLayout.setOnClickListener(v->{
                        AdLauncher.getInstance().launch(parent.getContext());
                    });
                    binding.linearLayout.setVisibility(View.GONE);
                    return binding;
                }
            }

            // Any view type outside 0 to 2 returns null; getItemViewType only produces those
            // three.
            return null;
        }
    }
    /**
     * A single-type adapter over the item_hourly_forest layout. It shows each hour's clock time or
     * day name, with no header or upgrade rows.
     */
    private static class HourlyForecastAdapter extends BaseListAdapter<HourlyForecastModel, ItemHourlyForestBinding> {
        private Callback<HourlyForecastModel> listener;
        private TimeZone timeZone;

        public HourlyForecastAdapter(Callback<HourlyForecastModel> listener) {
            this.listener = listener;
        }

        @Override
        protected boolean areItemsSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return ObjectUtils.areEqual(oldItem, newItem);
        }

        @NonNull
        @Override
        protected ItemHourlyForestBinding createBinding(ViewGroup parent) {
            ItemHourlyForestBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_hourly_forest,
                    parent,
                    false
            );
            binding.getRoot().setOnClickListener(v -> {
                HourlyForecastModel item = binding.getHourlyForecastModel();
                if (listener != null && item != null) {
                    listener.onResult(item);
                }
            });
            return binding;
        }

        @Override
        protected void bindItem(ItemHourlyForestBinding binding, HourlyForecastModel item) {
            try {
                binding.animatedIcon.setImageResource(WeatherResources.getPreferredAnimatedIcon(item.getWeatherIcon(), item.isDaylight()));
                binding.animatedIcon.start();
                binding.setHourlyForecastModel(item);
                // The precipitation text is shown only when WeatherResources classifies the icon
                // and daylight flag as precipitation.
                binding.precipitationText.setVisibility(WeatherResources.isPrecipitation(item.getWeatherIcon(), item.isDaylight()) ? View.VISIBLE : View.GONE);
                binding.setTimeZone(timeZone);
                long epochTime = item.getEpochDateMillies();
                // Hours that fall today show a clock time with textA hidden: 24-hour when the date
                // format is DD_MM_YYYY, 12-hour otherwise.
                if (DateUtils.isToday(epochTime, timeZone)) {
                    if (AppSettings.getDateFormat(binding.getRoot().getContext()) == DateFormatType.DD_MM_YYYY) {
                        binding.tvTime.setText(DateUtils.formatTime24(epochTime, timeZone));
                    } else {
                        binding.tvTime.setText(DateUtils.formatTime12(epochTime, timeZone));
                    }
                    binding.textA.setVisibility(View.GONE);
                } else {
                    // Other days show the day name, and they show the date only when
                    // DateUtils.isDateEnabled.
                    binding.tvTime.setText(DateUtils.formatDayName(epochTime, timeZone));
                    binding.textA.setText(DateUtils.formatDate(epochTime, timeZone));
                    binding.textA.setVisibility(DateUtils.isDateEnabled() ? View.VISIBLE : View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder<ItemHourlyForestBinding> holder) {
            super.onViewAttachedToWindow(holder);
            holder.binding.animatedIcon.start();
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            listener = null;
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ItemHourlyForestBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            holder.binding.animatedIcon.stop();
        }

        @Override
        public void updateItems(List<HourlyForecastModel> newItems) {
            super.updateItems(newItems);
        }

        /**
         * Refreshes all rows, since the today check and every formatted time depend on the zone.
         */
        public void setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            notifyDataSetChanged();
        }
    }

}
