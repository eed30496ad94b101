/*
 * Shows the weather for one location. The screen has a background video chosen from the current
 * condition and the first minute-cast interval, a clock and city name, and a RecyclerView of cards
 * from WeatherAdapter. onCreateView inflates the binding, onViewCreated gets MainViewModel and
 * builds the refresher and the adapter, and onActivityCreated then subscribes to the view model,
 * which needs both of them. WeatherRefresher decides what to load and keeps a 15-minute timer,
 * which onStart, onStop and setUserVisibleHint restart or cancel. Results arrive only through the
 * view model's LiveData observers, which update the views and the shared loading flag.
 */
package com.quaronia.accurate.weather.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.databinding.WeatherFragmentBinding;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.message.LocationStateEvent;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.binding.DataBindingComponentImpl;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.SwitchType;
import com.quaronia.accurate.weather.settings.TimeFormatType;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.quaronia.accurate.weather.widget.ScalableTextureView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class WeatherFragment extends BaseFragment {
    private static final String TAG = "WeatherFragment--->call:  %s";
    private static final int DISPLAY_LIMIT = 18;
    /**
     * Key of the shown location. It may be null from newInstance, and then loadWeather does
     * nothing.
     */
    private String locationKey;
    private int position;
    /**
     * Passed through newInstance and used only for the list's bottom padding.
     */
    private int count;

    private WeatherAdapter adapter;
    private FragmentScopedValue<WeatherFragmentBinding> binding;

    /**
     * Latest minute cast and current condition taken from LOADING or SUCCESS resources.
     * updateWeatherIcon combines the two, so either one may arrive first.
     */
    private MinuteCastPrem minuteCast;
    private CurrentConditionModel currentCondition;
    /**
     * Cleared by the first setLoading(true). While it is still true, the finished observer clears
     * the spinner without the 800 ms delay.
     */
    private boolean firstLoad = true;

    /**
     * Last value passed to setUserVisibleHint. It controls whether state events are posted and
     * whether onStart and onStop forward resume and pause to the adapter.
     */
    private boolean visible = false;
    private MainViewModel viewModel;
    private FragmentScopedValue<WeatherRefresher> refresher;

    /**
     * Starts at -1, so the first observed format is applied unless that value is also -1.
     */
    @TimeFormatType
    private int timeFormat = -1;

    /**
     * Bound to the layout as its refreshing state. checkNetworkAndRefresh reads it so that a
     * manual refresh is skipped while a load is in progress.
     */
    private final ObservableBoolean loading = new ObservableBoolean(false);

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public WeatherFragment() {
    }

    private boolean isCurrentLocation() {
        // ObjectsCompat.equals treats two nulls as equal, so a null key counts as current when no
        // setting location is stored.
        return ObjectsCompat.equals(locationKey, AppSettings.getInstance().getSettingLocation());
    }

    private void showNetworkErrorDialog() {
        // Returns early so that no dialog is built for a missing, finishing or destroyed activity.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        DialogInterface.OnClickListener dialogOnClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                NetworkUtils.openNetworkSettings(getContext());
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.wearing_network_connect_error));
        builder.setPositiveButton(getResources().getString(android.R.string.ok), dialogOnClickListener);
        // Not cancelable, so the single OK button is the only way to close it. That button also
        // opens the network settings.
        builder.setCancelable(false);

        builder.create().show();
    }

    private void updateWeatherIcon() {
        CurrentConditionModel local = currentCondition;
        if (local == null) {
            return;
        }
        // The background starts from the reported icon and the day/night flag.
        int raw = WeatherResources.getWeatherBackgroundRaw(local.getIconId(), local.isDayTime());

        // If the first minute-cast interval shows precipitation while the current condition does
        // not, the background follows the minute cast. A new model carrying that icon is then
        // cached for this location, while currentCondition keeps its reported icon. A minute cast
        // without intervals is skipped.
        if (minuteCast != null && minuteCast.getIntervals() != null && !minuteCast.getIntervals().isEmpty()) {
            String iconCode = minuteCast.getIntervals().get(0).getIconCode() + "";
            if (WeatherResources.isPrecipitation(iconCode, local.isDayTime())
                    && !WeatherResources.isPrecipitation(local.getIconId(), local.isDayTime())) {
                raw = WeatherResources.getWeatherBackgroundRaw(iconCode, local.isDayTime());
                CurrentConditionModel model = new CurrentConditionModel(local);
                model.setIconId(iconCode);
                viewModel.cacheCurrentCondition(locationKey, model);
            }
        }

        // The video view's tag holds the raw resource that is playing. An unchanged id returns
        // here, so repeated calls from both observers do not reload the video.
        Object object = binding.getValue().videoView.getTag();
        if (object instanceof Integer && raw == (Integer) object) {
            return;
        }
        binding.getValue().videoView.setTag(raw);

        try {
            binding.getValue().videoView.setRawData(raw);
            binding.getValue().videoView.render();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so viewModel and refresher already exist when
        // subscribeViewModel starts the first refresh.
        subscribeViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        WeatherFragmentBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_weather,
                container,
                false);
        // Kept in a FragmentScopedValue; all later access goes through getValue.
        binding = new FragmentScopedValue<>(this, dataBinding);
        setHasOptionsMenu(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // refresher is only created in onViewCreated, so it can still be null here. Destroying it
        // cancels the periodic timer.
        if (refresher != null) {
            refresher.getValue().onDestroyed();
        }
        try {
            // Releases the background video. Any failure is only logged, so super.onDestroy still
            // runs.
            this.binding.getValue().videoView.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Either restarts the timer or refreshes now, depending on how old the data is (see
        // onResumed).
        refresher.getValue().onResumed();
        if (adapter != null && this.visible) {
            adapter.dispatchResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The spinner clears 800 ms later, and the timer stops while the fragment is not started.
        setLoading(false);
        refresher.getValue().onPaused();
        if (adapter != null && this.visible) {
            adapter.dispatchPause();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        refresher = new FragmentScopedValue<>(this, new WeatherRefresher());

        // The layout calls back into this anonymous listener, which is registered as the binding's
        // viewModel variable.
        binding.getValue().setRefreshing(loading);
        binding.getValue().setViewModel(new WeatherActionListener() {

            @Override
            public void openCitySearch() {
                CitySearchActivity.start(getContext());
            }

            @Override
            public void refreshWeather() {
                refresher.getValue().checkNetworkAndRefresh();
            }

            @Override
            public void onMainTabSelected() {
                if (getActivity() == null) {
                    return;
                }
                // Selecting and reselecting both toggle the drawer of the fragment tagged
                // MainFragment, if the activity's manager holds one.
                MainFragment mainFragment = (MainFragment) getActivity().getSupportFragmentManager().findFragmentByTag("MainFragment");
                if (mainFragment != null) {
                    mainFragment.toggleDrawer();
                }
            }

            @Override
            public void addLocation() {
                // Clears the stored auto-location confirmation and then shows the confirm dialog
                // for the current location value. The dialog's callback opens city search.
                binding.getValue().background.setVisibility(View.GONE);
                AppSettings.clearAutoLocationConfirm(getContext());
                LocationConfirmDialog.show(getChildFragmentManager(), viewModel.getLocationData().getValue(), () -> CitySearchActivity.start(getContext()));
            }

            @Override
            public void openThemeStyle() {
                try {
                    ThemeStyleActivity.start(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMainTabReselected() {
                if (getActivity() == null) {
                    return;
                }
                MainFragment mainFragment = (MainFragment) getActivity().getSupportFragmentManager().findFragmentByTag("MainFragment");
                if (mainFragment != null) {
                    mainFragment.toggleDrawer();
                }
            }
        });
        adapter = new WeatherAdapter(viewModel, new DataBindingComponentImpl(this));
        // The adapter's lifecycle dispatch follows the current visibility; setUserVisibleHint
        // switches it later.
        adapter.setLifecycleEnabled(visible);
        binding.getValue().recyclerView.setAdapter(adapter);

        // Example: with count 1 the padding is 0; with count 3 it is 40dp converted to pixels.
        binding.getValue().recyclerView.setPadding(0, 0, 0, count < 2 ? 0 : DensityUtils.dpToPx(getContext(), 40));

        if (isAutoLocation()) {
            // Automatic-location pages show a 22dp icon to the right of the city name.
            // setCompoundDrawables uses the drawable's own bounds, which is why setBounds runs
            // first.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_auto_location);
            int padding = DensityUtils.dpToPx(getContext(), 22);
            drawable.setBounds(0, 0, padding, padding);
            binding.getValue().cityName.setCompoundDrawables(null, null, drawable, null);
        }

        // Declares the background video's content size as 720x1780, used together with the TOP
        // scale type.
        binding.getValue().videoView.setContentHeight(1780);
        binding.getValue().videoView.setContentWidth(720);
        binding.getValue().videoView.setScaleType(ScalableTextureView.ScaleType.TOP);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser;
        // Can be called before the view exists. In that case only the flag is stored, and
        // onViewCreated applies it to the adapter later.
        if (binding == null || binding.getValue() == null) {
            return;
        }
        // Becoming visible refreshes only when the last refresh is more than 15 minutes old, then
        // enables the adapter and resumes it. Becoming hidden cancels the timer, then pauses the
        // adapter and disables it, which is the reverse order.
        if (isVisibleToUser) {
            if (refresher != null) {
                refresher.getValue().refreshIfStale();
            }
            if (adapter != null) {
                adapter.setLifecycleEnabled(true);
                adapter.dispatchResume();
            }
        } else {
            if (refresher != null) {
                refresher.getValue().onPaused();
            }
            if (adapter != null) {
                adapter.dispatchPause();
                adapter.setLifecycleEnabled(false);
            }
        }
    }

    private boolean isLocationSaved(@Nullable LocationModel locationModel) {
        // True only for an automatic location whose key has been confirmed in AppSettings.
        return isAutoLocation() && locationModel != null
                && AppSettings.isAutoLocationConfirmed(getContext(), locationModel.getKey());

    }

    @SuppressLint("CheckResult")
    private void subscribeViewModel() {
        // The refresh starts before any observer is registered; its results are delivered through
        // the LiveData below.
        refresher.getValue().refresh(true);

        viewModel.getCurrentConditionData().observe(this, resource -> {
            switch (resource.status) {
                // LOADING is handled like SUCCESS, so data carried by a loading resource is shown
                // at once. Null data leaves updateWeatherIcon with nothing to do.
                case LOADING:
                case SUCCESS:
                    currentCondition = resource.data;
                    updateWeatherIcon();
                    binding.getValue().emptyState.setVisibility(View.GONE);
                    binding.getValue().recyclerView.setVisibility(View.VISIBLE);
                    if (visible) {
                        // Only a visible fragment posts state event 2.
                        RxBus.getInstance().post(new LocationStateEvent(2));
                    }
                    break;
                default:
                    break;
            }
        });
        viewModel.getMinuteCastData().observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                case SUCCESS:
                    minuteCast = resource.data;
                    updateWeatherIcon();
                    break;
                default:
                    break;
            }
        });
        viewModel.getAlertsData().observe(this, resource -> {
            if (resource.status == ResourceStatus.SUCCESS) {
                // A successful alerts load scrolls the list back to the first card.
                binding.getValue().recyclerView.scrollToPosition(0);
            }
        });
        viewModel.getLocationData().observe(this, locationModel -> {
            binding.getValue().clock.setTimeZone(locationModel.getTimeZone().toTimeZone().getID());
            binding.getValue().cityName.setText(locationModel.getLocationName());
            binding.getValue().cityName.setSelected(true);
            binding.getValue().background.setVisibility(View.GONE);
        });
        viewModel.getFinishedData().observe(this, aBoolean -> {
            // Stops the spinner. If no current condition has arrived, the empty state is shown; a
            // later condition hides it again.
            setLoading(false, firstLoad);
            if (currentCondition == null) {
                binding.getValue().emptyState.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getTimeFormatData().observe(this, integer -> {
            if (this.timeFormat != integer) {
                this.timeFormat = integer;
                // Both formats get the same pattern, so whichever one the clock uses shows the
                // app's choice. A value of 0 selects the 12-hour pattern with a marker; any other
                // value selects the 24-hour pattern.
                if (this.timeFormat == 0) {
                    binding.getValue().clock.setFormat12Hour("E  hh:mm aa");
                    binding.getValue().clock.setFormat24Hour("E  hh:mm aa");

                } else {
                    binding.getValue().clock.setFormat12Hour("E  HH:mm");
                    binding.getValue().clock.setFormat24Hour("E  HH:mm");
                }
            }
        });
    }

    @SwitchType
    private int getLocationType() {
        // Returns 0 for an automatic-location key and 1 for any other key.
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            return 0;
        }
        return 1;
    }

    private boolean isAutoLocation() {
        return getLocationType() == 0;
    }

    public static WeatherFragment newInstance(@Nullable String locationKey, int position, int count) {
        WeatherFragment fragment = new WeatherFragment();
        // Arguments are stored straight into fields before the fragment is attached.
        fragment.locationKey = locationKey;
        fragment.position = position;
        fragment.count = count;
        return fragment;
    }

    private void setLoading(boolean loading) {
        setLoading(loading, false);
    }

    private void setLoading(boolean loading, boolean immediately) {
        if (loading) {
            // Turning loading on is immediate. Turning it off is posted on swipeRefresh, with a
            // delay of 0 when immediately is true and 800 ms otherwise; for example, onStop clears
            // the spinner 800 ms later.
            firstLoad = false;
            this.loading.set(true);
        } else {
            binding.getValue().swipeRefresh.postDelayed(() -> WeatherFragment.this.loading.set(false), immediately ? 0 : 800);
        }
    }

    /**
     * Owns refresh timing for this fragment. It tracks lastRefreshTime and a repeating 15-minute
     * timer, and turns each refresh into view-model loads for either an automatic location or a
     * fixed key.
     */
    private class WeatherRefresher {
        private long lastRefreshTime;
        private Disposable timer;
        /**
         * 15 minutes, which is 900000 ms.
         */
        private final long refreshIntervalMs = TimeUnit.MINUTES.toMillis(15);

        WeatherRefresher() {
            // Creation counts as a refresh, so refreshIfStale does nothing during the first 15
            // minutes.
            lastRefreshTime = System.currentTimeMillis();
        }

        private void cancelTimer() {
            if (timer != null && !timer.isDisposed()) {
                timer.dispose();
            }
        }

        private void startTimer() {
            cancelTimer();
            // The first delay and the period are both 15 minutes, on the main thread. Each tick
            // calls refresh(true), which restarts this timer, so the next tick is always 15
            // minutes after the latest refresh. The error consumer ignores failures.
            timer = Observable.interval(refreshIntervalMs,
                    refreshIntervalMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> refresh(true), throwable -> {
                    });
        }

        private void refresh(final boolean fetch) {
            // The spinner turns on first. Without fine-location permission, an automatic location
            // just turns it off again, and the timer is still restarted below.
            setLoading(true);
            if (isAutoLocation()) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    loadCurrentLocation(fetch);
                } else {
                    setLoading(false);
                }
            } else {
                if (visible) {
                    RxBus.getInstance().post(new LocationStateEvent(1));
                }
                loadWeather(locationKey, fetch);
            }
            startTimer();
        }

        private void checkNetworkAndRefresh() {
            // When offline, shows the dialog and stops the spinner. When online, calls
            // refresh(false) only if no load is in progress, so repeated taps do not stack
            // requests.
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showNetworkErrorDialog();
                setLoading(false);
            } else if (!loading.get()) {
                refresh(false);
            }
        }

        private void refreshIfStale() {
            // Example: 16 minutes after the last refresh, 960000 > 900000, so the network is
            // checked and a refresh runs; after 10 minutes nothing happens.
            if (System.currentTimeMillis() - lastRefreshTime > refreshIntervalMs) {
                checkNetworkAndRefresh();
            }
        }

        @SuppressLint("CheckResult")
        private void loadCurrentLocation(boolean force) {
            // force also resolves the location through loadLocation and requests weather with
            // force and isLocate both true. That request leaves lastRefreshTime unchanged.
            if (force) {
                viewModel.loadLocation(getContext())
                        .compose(Live.bindToLifecycle(WeatherFragment.this))
                        .subscribe(locationModel -> requestWeather(locationModel.getKey(),
                                true, true), throwable -> {
                        });
            }

            // Always resolves the default location, then loads weather, alerts, AQI forecast,
            // indices and coordinate-based AQI for its key, and resets the location. After that,
            // syncLocation checks for a different fix. On error a toast is shown and the spinner
            // stops.
            viewModel.fetchLocationDefault(getContext())
                    .compose(Live.bindToLifecycle(WeatherFragment.this))
                    .subscribe(locationModel -> {
                        requestWeather(locationModel.getKey(), false, false);
                        viewModel.fetchAlerts(locationModel.getKey());
                        viewModel.fetchAqiForecast(locationModel.getKey());
                        viewModel.fetchIndices(locationModel.getKey());
                        viewModel.loadAqiNew(locationModel.getLatitude(), locationModel.getLongitude());
                        viewModel.resetLocation(locationModel.getKey());
                        syncLocation(locationModel);
                    }, throwable -> {
                        Toast.makeText(getContext(), R.string.warning_request_current_weather_error, Toast.LENGTH_SHORT).show();
                        setLoading(false);
                    });
        }

        private void onPaused() {
            cancelTimer();
        }

        @SuppressLint("CheckResult")
        private void syncLocation(LocationModel oldModel) {
            // Fetches the location again. If either model is null, or the two keys match ignoring
            // case, nothing happens; otherwise the same set of loads runs for the new key.
            // Failures are only logged or ignored.
            viewModel.fetchLocation(getContext(), true).compose(Live.bindToLifecycle(WeatherFragment.this)).subscribe(locationModel -> {
                if (locationModel != null && oldModel != null) {
                    try {
                        if (oldModel.getKey().equalsIgnoreCase(locationModel.getKey())) {
                            return;
                        }
                        requestWeather(locationModel.getKey(), false, false);
                        viewModel.fetchAlerts(locationModel.getKey());
                        viewModel.fetchAqiForecast(locationModel.getKey());
                        viewModel.fetchIndices(locationModel.getKey());
                        viewModel.loadAqiNew(locationModel.getLatitude(), locationModel.getLongitude());
                        viewModel.resetLocation(locationModel.getKey());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, throwable -> {
            });
        }

        private void onResumed() {
            LiveData<Boolean> finishedData = viewModel.getFinishedData();
            // A null finished value counts as no data.
            boolean hasData = finishedData.getValue() != null && finishedData.getValue();
            // Example: 5 minutes after a completed load, only the timer restarts. After 20
            // minutes, or before any load has finished, it checks the network and refreshes.
            if (System.currentTimeMillis() - lastRefreshTime < refreshIntervalMs && hasData) {
                startTimer();
            } else {
                checkNetworkAndRefresh();
            }
        }

        @SuppressLint("CheckResult")
        private void loadWeather(final String locationKey, boolean force) {
            if (locationKey == null) {
                return;
            }
            // The AQI load needs coordinates, so it waits for the location model. The other loads
            // use the key directly and start at once.
            viewModel.loadLocationByKey(locationKey).compose(Live.bindToLifecycle(WeatherFragment.this)).
                    subscribe(locationModel -> viewModel.loadAqiNew(locationModel.getLatitude(), locationModel.getLongitude()), throwable -> {
                    });
            // force is true from the timer and the first subscribe, and false from manual and
            // stale refreshes.
            refresher.getValue().requestWeather(locationKey, force, false);
            viewModel.fetchAlerts(locationKey);
            viewModel.fetchAqiForecast(locationKey);
            viewModel.fetchIndices(locationKey);
            viewModel.resetLocation(locationKey);
        }

        private void requestWeather(String locationKey, boolean force, boolean isLocate) {
            // Offline only shows the dialog; loadAll is still called afterwards.
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showNetworkErrorDialog();
            }
            // Location-resolution requests (isLocate true) do not reset lastRefreshTime; only
            // per-key requests do.
            if (!isLocate) {
                lastRefreshTime = System.currentTimeMillis();
            }
            // isCurrentLocation and isAutoLocation use this fragment's locationKey, not the
            // locationKey parameter.
            viewModel.loadAll(locationKey, force, isLocate, isCurrentLocation(), isAutoLocation());
        }

        private void onDestroyed() {
            cancelTimer();
        }
    }

    /**
     * Actions the layout triggers. onViewCreated binds an instance as the binding's viewModel
     * variable.
     */
    public interface WeatherActionListener {

        void openCitySearch();

        void refreshWeather();

        void onMainTabSelected();

        void addLocation();

        void openThemeStyle();

        void onMainTabReselected();
    }
}
