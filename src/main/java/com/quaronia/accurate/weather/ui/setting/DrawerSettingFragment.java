/*
 * Builds the settings drawer as a RecyclerView. Its adapter shows an edit-locations row, the saved
 * cities, a toggle row when there are more than four cities, and a footer view holding the unit,
 * format, notification and link settings. DrawerSettingViewModel supplies a LiveData for each
 * setting, and observers set up in onViewCreated write the values into the footer text. Choices
 * made in the single-choice dialogs go back through the view model setters. The city list and the
 * remove-ad visibility come from the activity-scoped HomeViewModel. Actions that leave the drawer
 * first call the OnBeforeActionCallback.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.billing.BillingHelper;
import com.quaronia.accurate.weather.databinding.DrawerSettingFooterBinding2;
import com.quaronia.accurate.weather.databinding.DrawerSettingFragmentBinding;
import com.quaronia.accurate.weather.databinding.ItemMenuCityBinding;
import com.quaronia.accurate.weather.model.LocationItem;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.ui.main.FeedbackDialogFragment;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;
import com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog;
import com.quaronia.accurate.weather.util.DelayUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DrawerSettingFragment extends BaseFragment {
    /**
     * Set in onCreateView and null before that, which is why setUserVisibleHint checks it before
     * touching the icon.
     */
    DrawerSettingFragmentBinding binding;
    /**
     * Inflated in onViewCreated and given to the adapter as its footer row; every update method
     * writes into it, so none of them may run before onViewCreated.
     */
    DrawerSettingFooterBinding2 footerBinding;
    /**
     * Fragment-scoped view model obtained in onViewCreated; onActivityCreated relies on it already
     * being assigned.
     */
    DrawerSettingViewModel viewModel;
    private CityListAdapter adapter;
    /**
     * Kept only in a field, not in the arguments bundle, so it can be null; each use checks for
     * null and onDestroy clears it.
     */
    private OnBeforeActionCallback callback;
    /**
     * Each dialog field is built on first use and then reused, so its initially checked item is
     * read from AppSettings only once per fragment instance.
     */
    private AlertDialog temperatureDialog;
    private AlertDialog windDialog;
    private AlertDialog rainDialog;
    private AlertDialog pressureDialog;
    private AlertDialog visibilityDialog;
    private AlertDialog timeFormatDialog;
    private AlertDialog dateFormatDialog;

    /**
     * Last value passed to setUserVisibleHint; onResume starts the icon animation only when this
     * is true.
     */
    private boolean isUserVisible =  false;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static DrawerSettingFragment newInstance(OnBeforeActionCallback callback) {
        DrawerSettingFragment fragment = new DrawerSettingFragment();
        fragment.callback = callback;
        return fragment;
    }

    private void stopIconAnimation() {
        // The icon's drawable must be an AnimationDrawable; any other drawable makes this cast
        // throw ClassCastException.
        AnimationDrawable drawable = (AnimationDrawable) binding.icon.getDrawable();
        drawable.stop();
    }

    private void startIconAnimation() {
        AnimationDrawable drawable = (AnimationDrawable) binding.icon.getDrawable();
        drawable.start();
    }

    private void showBillingPrompt() {
        // Hands the upgrade dialog a callback that opens the billing page with the "DrawerDialog"
        // label; when that callback runs is up to UpgradeInfoDialog.
        UpgradeInfoDialog.showDialog(getFragmentManager(), () -> BillingHelper.getInstance().showBillingPage(getContext(), "DrawerDialog"));
    }

    private void updateTimeFormat(Integer format) {
        // The format value indexes the array_time_format resource directly, so it must lie between
        // 0 and length minus one or an ArrayIndexOutOfBoundsException is thrown; the date,
        // pressure and visibility labels follow the same rule.
        footerBinding.tvTimeFormat.setText(getResources().getTextArray(R.array.array_time_format)[format]);
    }

    private void updateDateFormat(Integer format) {
        footerBinding.tvDateFormat.setText(getResources().getTextArray(R.array.array_date_format)[format]);
    }

    private void updateAdVisibility(Integer type) {
        // Hides the remove-ad row and the icon when the premium flag is off or the stored VIP type
        // is nonzero; nothing here makes them visible again.
        if (!App.getPremiumFlag() || AppSettings.getVipType(getContext()) != 0) {
            footerBinding.lyRemoveAd.setVisibility(View.GONE);
            binding.icon.setVisibility(View.GONE);
        }
    }

    private void updateCityList(List list) {
        // The list arrives untyped; setCities treats its items as CityModel and wraps each one in
        // a LocationItem.
        adapter.setCities(list);
    }

    private void onBillingIconClick(View view) {
        try {
            // Gives the host its chance to act before the prompt; a null callback is skipped.
            if (callback != null) {
                callback.onBeforeAction();
            }
            // The prompt is shown 200 ms later through DelayUtils instead of inline.
            DelayUtils.postDelayed(() -> {
                showBillingPrompt();
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateNotificationSwitch(Boolean enabled) {
        // Called by the notification LiveData observer; the Boolean is auto-unboxed, so a null
        // value would throw NullPointerException.
        footerBinding.switchNotification.setChecked(enabled);
    }

    private void updateAutoLocateSwitch(Boolean enabled) {
        // getAutoLocateEnabled returns the daily weather switch LiveData, so this keeps the daily
        // weather switch in step with it.
        footerBinding.switchDailyWeather.setChecked(enabled);
    }

    private void updateTemperatureUnit(Integer unit) {
        // 0 shows Celsius; any other value shows Fahrenheit.
        footerBinding.tvUnitTemp.setText(unit == 0 ? R.string.celsius : R.string.fahrenheit);
    }

    private void updateWindUnit(Integer unit) {
        // 0 maps to km/h, 1 to mph, and any other value, such as 2, to m/s.
        footerBinding.tvUnitWind.setText(
                unit == 0 ? R.string.kmh : (unit == 1 ? R.string.mph : R.string.ms));
    }

    private void updateRainUnit(Integer unit) {
        // Only 1 selects inches; 0 and every other value show millimetres.
        footerBinding.tvUnitRain.setText(unit == 1 ? R.string.in : R.string.mm);
    }

    private void updatePressureUnit(Integer unit) {
        footerBinding.tvUnitPressure.setText(
                getResources().getTextArray(R.array.array_pressure_unit)[unit]);
    }

    private void updateVisibilityUnit(Integer unit) {
        footerBinding.tvUnitVisibility.setText(
                getResources().getTextArray(R.array.array_visibility_unit)[unit]);
    }

    private void showToast() {
        Toast.makeText(getContext(), 0, 0).show();
    }

    private void onDateFormatSelected(DialogInterface dialogInterface, int i) {
        // The dialog index is stored as the date format unchanged, so the order of
        // array_date_format must match the values AppSettings expects.
        viewModel.setDateFormat(i);
        dialogInterface.dismiss();
    }

    private void showDateFormatDialog() {
        // Built once and cached; the checked item comes from AppSettings only at this first build.
        if (dateFormatDialog == null) {
            dateFormatDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.date_format)
                    .setSingleChoiceItems(R.array.array_date_format,
                            AppSettings.getDateFormat(getContext()),
                            (dialogInterface, i) -> onDateFormatSelected(dialogInterface, i))
                    .create();
        }
        dateFormatDialog.show();
    }

    private void onPressureSelected(DialogInterface dialogInterface, int i) {
        viewModel.setPressureUnit(i);
        dialogInterface.dismiss();
    }

    private void showPressureDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit,
                            AppSettings.getPressureUnit(getContext()),
                            (dialogInterface, i) -> onPressureSelected(dialogInterface, i))
                    .create();
        }
        pressureDialog.show();
    }

    private void onRainSelected(DialogInterface dialogInterface, int i) {
        viewModel.setRainUnit(i);
        dialogInterface.dismiss();
    }

    private void showRainDialog() {
        if (rainDialog == null) {
            rainDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.rain_unit)
                    .setSingleChoiceItems(R.array.array_rain_unit,
                            AppSettings.getRainUnit(getContext()),
                            (dialogInterface, i) -> {
                                onRainSelected(dialogInterface, i);
                            })
                    .create();
        }
        rainDialog.show();
    }

    private void onTemperatureSelected(DialogInterface dialogInterface, int i) {
        // Collapses the index to two values: 0 stays 0, and any other choice, for example 2,
        // becomes 1, matching updateTemperatureUnit, which knows only Celsius and Fahrenheit.
        viewModel.setTemperatureUnit(i == 0 ? 0 : 1);
        dialogInterface.dismiss();
    }

    private void showTemperatureDialog() {
        if (temperatureDialog == null) {
            temperatureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit,
                            AppSettings.getTempUnit(getContext()),
                            (dialogInterface, i) -> onTemperatureSelected(dialogInterface, i))
                    .create();
        }
        temperatureDialog.show();
    }

    private void onTimeFormatSelected(DialogInterface dialogInterface, int i) {
        viewModel.setTimeFormat(i);
        dialogInterface.dismiss();
    }

    private void showTimeFormatDialog() {
        if (timeFormatDialog == null) {
            timeFormatDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.time_format)
                    .setSingleChoiceItems(R.array.array_time_format,
                            AppSettings.getTimeFormat(getContext()),
                            (dialogInterface, i) -> onTimeFormatSelected(dialogInterface, i))
                    .create();
        }
        timeFormatDialog.show();
    }

    private void onVisibilitySelected(DialogInterface dialogInterface, int i) {
        viewModel.setVisibilityUnit(i);
        dialogInterface.dismiss();
    }

    private void showVisibilityDialog() {
        if (visibilityDialog == null) {
            visibilityDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.visibility_unit)
                    .setSingleChoiceItems(R.array.array_visibility_unit,
                            AppSettings.getVisibilityUnit(getContext()),
                            (dialogInterface, i) -> onVisibilitySelected(dialogInterface, i))
                    .create();
        }
        visibilityDialog.show();
    }

    private void onWindSelected(DialogInterface dialogInterface, int i) {
        viewModel.setWindUnit(i);
        dialogInterface.dismiss();
    }

    private void showWindDialog() {
        if (windDialog == null) {
            windDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit,
                            AppSettings.getWindUnit(getContext()),
                            (dialogInterface, i) -> onWindSelected(dialogInterface, i))
                    .create();
        }
        windDialog.show();
    }

    private void toggleNotification() {
        viewModel.toggleNotification();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel is assigned in onViewCreated, which the framework runs before
        // onActivityCreated, so it is set here. This starts the network location lookup each time
        // onActivityCreated runs.
        viewModel.loadSettings(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clearing the reference keeps the fragment from calling into the host after destruction;
        // every caller null-checks it.
        callback = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the animation on every pause, whatever isUserVisible holds, unless
        // AppSettings.isAlwaysTrue returns true.
        if (!AppSettings.isAlwaysTrue(getContext())) {
            DelayUtils.post(this::stopIconAnimation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only when the last visible hint was true, so a fragment resumed while hidden
        // keeps its icon still.
        if (!AppSettings.isAlwaysTrue(getContext()) && isUserVisible) {
            DelayUtils.post(this::startIconAnimation);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding already exists here because onCreateView runs before onViewCreated.
        binding.icon.setOnClickListener(this::onBillingIconClick);
        // Inflated with the RecyclerView as its layout parent, which only sets the LayoutParams,
        // and not attached; the adapter later hands out this same view as its footer row.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.drawer_setting_footer, binding.recyclerView, false);
        // Scoped to this fragment, while homeViewModel below is scoped to the activity, so any
        // other user of that activity and class gets the same HomeViewModel instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DrawerSettingViewModel.class);
        HomeViewModel homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        // The footer layout receives this object as its settingsHandler variable.
        footerBinding.setSettingsHandler(new DrawerItemListener() {
            @Override
            public void onTemperatureClick() {
                showTemperatureDialog();
            }

            @Override
            public void onPremiumClick() {
                if (callback != null) {
                    // Same sequence as onBillingIconClick: notify the host, then open the billing
                    // page 200 ms later, here labelled "DrawerSetting".
                    callback.onBeforeAction();
                }
                DelayUtils.postDelayed(() -> {
                    openBillingPage();
                }, 200);
            }

            @Override
            public void onWindClick() {
                showWindDialog();
            }

            @Override
            public void onPressureClick() {
                showPressureDialog();
            }

            @Override
            public void onTimeFormatClick() {
                showTimeFormatDialog();
            }

            @Override
            public void onDateFormatClick() {
                showDateFormatDialog();
            }

            @Override
            public void onNoOpClick() {

            }

            @Override
            public void onRainClick() {
                showRainDialog();
            }

            @Override
            public void onVisibilityClick() {
                showVisibilityDialog();
            }

            @Override
            public void onPrivacyPolicyClick() {
                // Uses a Custom Tab when DisplayUtils reports support; otherwise it falls back to
                // DisplayUtils.openUrl with the same address.
                if (DisplayUtils.supportsCustomTabs(getContext())) {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setToolbarColor(getResources().getColor(R.color.gray_content_bg))
                            .setSecondaryToolbarColor(getResources().getColor(R.color.gray_toolbar_bg))
                            .build();
                    customTabsIntent.launchUrl(getContext(),
                            Uri.parse("https://weather-app.example/privacypolicy.html"));
                } else {
                    DisplayUtils.openUrl(getContext(), "https://weather-app.example/privacypolicy.html");
                }
            }

            @Override
            public void onLanguageClick() {
                LanguageSettingActivity.start(getContext());
            }

            @Override
            public void onWeatherAlertClick() {
                // Flips the daily brief switch; the view model then reschedules or cancels the
                // briefing alarms.
                viewModel.toggleBriefNotification();
            }

            @Override
            public void onContactUsClick() {
                // The try/catch covers only the callback and the posting. The feedback dialog is
                // shown later, outside this block, so its exceptions are not caught here.
                try {
                    if (callback != null) {
                        callback.onBeforeAction();
                    }
                    DelayUtils.postDelayed(() -> {
                        showFeedbackDialog();
                    }, 200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNotificationToggleClick() {
                toggleNotification();
            }

            @Override
            public void onSettingsClick() {
                if (callback != null) {
                    callback.onBeforeAction();
                }
                // Unlike the premium and contact actions, this starts the activity right after the
                // callback, with no delay.
                SettingActivity.start(getContext());
            }

            private void showFeedbackDialog() {
                FeedbackDialogFragment.show2(getFragmentManager());
            }

            private void openBillingPage() {
                BillingHelper.getInstance().showBillingPage(getContext(), "DrawerSetting");
            }
        });
        // Created after footerBinding because the adapter keeps the footer's root view as its last
        // row.
        adapter = new CityListAdapter(footerBinding.getRoot(), new CityListAdapter.CityListListener() {
            @Override
            public void onEditLocationClick() {
                if (callback != null) {
                    callback.onBeforeAction();
                }
                EditLocationActivity.start(getContext());
            }

            @Override
            public void onItemClick(LocationItem citymodel) {
                if (callback != null) {
                    callback.onBeforeAction();
                }
                // saveLocationKey only sets the pager location; it enqueues no update work.
                viewModel.saveLocationKey(citymodel.key);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again on the next onViewCreated. Each one fires at once with the current value
        // if one is set.
        viewModel.getNotificationEnabled().observe(getViewLifecycleOwner(), this::updateNotificationSwitch);
        viewModel.getAutoLocateEnabled().observe(getViewLifecycleOwner(), this::updateAutoLocateSwitch);

        // setFlags replaces the whole flag set with the underline flag, which clears
        // anti-aliasing, so setAntiAlias must come after it; swapping the two calls would leave
        // the text aliased.
        footerBinding.tvUnitTemp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvUnitTemp.getPaint().setAntiAlias(true);

        footerBinding.tvUnitWind.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvUnitWind.getPaint().setAntiAlias(true);

        footerBinding.tvUnitRain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvUnitRain.getPaint().setAntiAlias(true);

        footerBinding.tvUnitPressure.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvUnitPressure.getPaint().setAntiAlias(true);

        footerBinding.tvUnitVisibility.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvUnitVisibility.getPaint().setAntiAlias(true);

        footerBinding.tvTimeFormat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvTimeFormat.getPaint().setAntiAlias(true);

        footerBinding.tvDateFormat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvDateFormat.getPaint().setAntiAlias(true);

        viewModel.getTemperatureUnit().observe(getViewLifecycleOwner(), this::updateTemperatureUnit);
        viewModel.getWindUnit().observe(getViewLifecycleOwner(), this::updateWindUnit);
        viewModel.getRainUnit().observe(getViewLifecycleOwner(), this::updateRainUnit);
        viewModel.getPressureUnit().observe(getViewLifecycleOwner(), this::updatePressureUnit);
        viewModel.getVisibilityUnit().observe(getViewLifecycleOwner(), this::updateVisibilityUnit);
        viewModel.getTimeFormat().observe(getViewLifecycleOwner(), this::updateTimeFormat);
        viewModel.getDateFormat().observe(getViewLifecycleOwner(), this::updateDateFormat);
        // Fires on every unit-setting change from HomeViewModel; updateAdVisibility can only hide
        // the remove-ad row and the icon.
        homeViewModel.getUnitSetting().observe(getViewLifecycleOwner(), this::updateAdVisibility);
        homeViewModel.getCityList().observe(getViewLifecycleOwner(), this::updateCityList);
        // Prefixes the reported version name with a lowercase v.
        footerBinding.tvVersion.setText(String.format("v%s", DisplayUtils.getVersionName(getContext())));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Can be called before onCreateView, so binding is checked before any posted start or
        // stop. isUserVisible is stored first so that a later onResume sees it.
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        if (!AppSettings.isAlwaysTrue(getContext())) {
            if (isVisibleToUser && binding != null) {
                DelayUtils.post(this::startIconAnimationOnUi);
            } else if (binding != null) {
                DelayUtils.post(this::stopIconAnimationOnUi);
            }
        }
    }

    /**
     * Same cast as startIconAnimation; the drawable must be an AnimationDrawable.
     */
    private void startIconAnimationOnUi() {
        AnimationDrawable drawable = (AnimationDrawable) binding.icon.getDrawable();
        drawable.start();
    }

    private void stopIconAnimationOnUi() {
        AnimationDrawable drawable = (AnimationDrawable) binding.icon.getDrawable();
        drawable.stop();
    }

    /**
     * Click handlers for the footer rows; the fragment implements them anonymously in
     * onViewCreated.
     */
    public interface DrawerItemListener {
        void onTemperatureClick();

        void onPremiumClick();

        void onWindClick();

        void onPressureClick();

        void onTimeFormatClick();

        void onDateFormatClick();

        void onNoOpClick();

        void onRainClick();

        void onVisibilityClick();

        void onPrivacyPolicyClick();

        void onLanguageClick();

        void onWeatherAlertClick();

        void onContactUsClick();

        void onNotificationToggleClick();

        void onSettingsClick();
    }

    /**
     * Rows in order: position 0 is the edit-locations row, then the cities, then a toggle row only
     * when there are more than four cities, and last the footer view. While collapsed, only the
     * first four cities are listed.
     */
    private static class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_EDIT_LOCATION = 0;
        private static final int TYPE_CITY = 1;
        private static final int TYPE_TOGGLE = 2;
        private static final int TYPE_FOOTER = 3;
        /**
         * The toggle state survives setCities calls and is ignored while there are four or fewer
         * cities.
         */
        private boolean expanded = false;
        private CityListListener listener;
        private List<LocationItem> cities;
        /**
         * One prebuilt view shown as the last row; onCreateViewHolder wraps this same instance
         * whenever a footer holder is needed.
         */
        private View footerView;

        CityListAdapter(View view, CityListListener listener) {
            footerView = view;
            this.listener = listener;
            // Makes cities an empty list rather than null from the start.
            setCities(null);
        }

        private void bindCityItem(CityMenuViewHolder holder, LocationItem item) {
            holder.binding.ivCityIcon.setImageResource(
                    item.cityModel.isAutomaticLocationCity() ? R.mipmap.icon_setting_location :
                            R.mipmap.icon_setting_location);
            holder.binding.tvCityName.setText(item.name);
            // City, edit and toggle rows share one layout; this row hides the locate image that
            // the toggle row uses as its arrow.
            holder.binding.ivCityLocate.setVisibility(View.GONE);
            holder.binding.getRoot().setOnClickListener(v -> onCityClick(item, v));
        }

        private void bindEditLocationItem(CityMenuViewHolder holder) {
            holder.binding.ivCityIcon.setImageResource(R.mipmap.icon_setting_editlocation);
            holder.binding.tvCityName.setText(R.string.edit_locations);
            holder.binding.ivCityLocate.setVisibility(View.GONE);
            holder.binding.getRoot().setOnClickListener(v -> onEditLocationClick(v));
        }

        private void bindMoreItem(CityMenuViewHolder holder) {
            holder.binding.ivCityIcon.setImageResource(R.drawable.ic_more);
            holder.binding.ivCityLocate.setImageResource(R.mipmap.icon_unfold);
            if (expanded) {
                holder.binding.tvCityName.setText(R.string.collapse);
                // Turning the unfold arrow by 180 degrees flips it while expanded; the collapsed
                // branch turns it back to 0.
                holder.binding.ivCityLocate.setRotation(180);
            } else {
                // With six cities the show-more text gets 2, the number of cities hidden beyond
                // the first four.
                holder.binding.tvCityName.setText(
                        holder.itemView.getContext().getString(R.string.show_more_format,
                                cities.size() - 4));
                holder.binding.ivCityLocate.setRotation(0);
            }
            holder.itemView.setOnClickListener(this::onToggleExpand);
        }

        private boolean isCollapsible() {
            // Needs more than four cities; exactly four are all shown without a toggle row.
            return cities != null && cities.size() > 4;
        }

        private void onCityClick(LocationItem city, View v) {
            if (listener != null) {
                listener.onItemClick(city);
            }
        }

        private void onEditLocationClick(View v) {
            if (listener != null) {
                listener.onEditLocationClick();
            }
        }

        private void onToggleExpand(View v) {
            expanded = !expanded;
            // The whole list is refreshed because the item count changes with the toggle.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // With n cities: n of 4 or fewer gives n + 2 (edit row and footer); n above 4 expanded
            // gives n + 3 (adding the toggle); n above 4 collapsed is fixed at 7. For n = 6 that
            // is 7 rows collapsed and 9 expanded.
            if (isCollapsible()) {
                if (expanded) {
                    return 3 + (cities == null ? 0 : cities.size());
                } else {
                    // edit item, four cities, toggle item and footer
                    return 7;
                }
            } else {
                return 2 + (cities == null ? 0 : cities.size());
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The checks run in this order. With no cities, position 0 is the edit row and
            // position 1 the footer; with six cities collapsed, position 5 is the toggle and 6 the
            // footer.
            if (position == 0) {
                return TYPE_EDIT_LOCATION;
            } else if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else if (isCollapsible() && position == getItemCount() - 2) {
                return TYPE_TOGGLE;
            } else {
                return TYPE_CITY;
            }
        }

        public LocationItem getCity(int position) {
            // Subtracts one for the edit row; valid only for positions that getItemViewType
            // reports as cities.
            return cities.get(position - 1);
        }

        public void setCities(List<CityModel> cities) {
            // Replaces the list with a fresh one on every call, so cities is never null after
            // construction; a null argument yields an empty list.
            this.cities = new ArrayList<>();
            if (cities != null) {
                for (CityModel city : cities) {
                    this.cities.add(new LocationItem(city));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The footer type has no case: its view is the prebuilt footerBinding root, whose
            // content the fragment's observers keep current.
            switch (getItemViewType(position)) {
                case TYPE_TOGGLE:
                    bindMoreItem((CityMenuViewHolder) holder);
                    break;
                case TYPE_CITY:
                    bindCityItem((CityMenuViewHolder) holder, getCity(position));
                    break;
                case TYPE_EDIT_LOCATION:
                    bindEditLocationItem((CityMenuViewHolder) holder);
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The footer holder wraps the shared footerView; the other three types all inflate
            // item_menu_city.
            if (viewType == TYPE_FOOTER) {
                return new RecyclerView.ViewHolder(footerView) {
                };
            } else {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return new CityMenuViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.item_menu_city, parent, false));
            }
        }

        /**
         * Adds the edit-locations action to the generic item click callback used for city rows.
         */
        interface CityListListener extends ItemClickListener<LocationItem> {
            void onEditLocationClick();
        }

        static class CityMenuViewHolder extends RecyclerView.ViewHolder {
            private ItemMenuCityBinding binding;

            private CityMenuViewHolder(ItemMenuCityBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Called just before the drawer starts an action such as opening a screen, a dialog or the
     * billing page.
     */
    public interface OnBeforeActionCallback {
        void onBeforeAction();
    }
}
