/*
 * Lists the weather alerts for one location in a RecyclerView. newInstance stores the location and
 * alerts in fields, onCreateView inflates the layout and keeps the binding in a
 * FragmentScopedValue, onViewCreated fills an AlertAdapter with the alerts, and onActivityCreated
 * writes the location label. The adapter's bindItem turns each AlertModel into a row. Each row
 * gets an icon chosen by alert colour, start and end times formatted per the app's date and time
 * settings in the location's time zone, and summary and detail texts.
 */
package com.quaronia.accurate.weather.ui.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.AlertFragmentBinding;
import com.quaronia.accurate.weather.databinding.ItemAlertBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.settings.TimeFormatType;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.StringUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public class AlertFragment extends BaseFragment {

    private FragmentScopedValue<AlertFragmentBinding> binding;

    /**
     * The location and alerts are held in plain fields, not in a Bundle. onActivityCreated,
     * onViewCreated and bindItem all read them from there.
     */
    public static AlertFragment newInstance(LocationModel model, List<AlertModel> alerts) {
        AlertFragment alertFragment = new AlertFragment();
        alertFragment.alerts = alerts;
        alertFragment.location = model;
        return alertFragment;
    }

    private List<AlertModel> alerts;
    private LocationModel location;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a location, the label keeps its inflated text.
        if (location == null) {
            return;
        }

        // The label joins the location name and country with a comma, so a name of Paris and a
        // country of France give Paris, France. The binding is already set here because
        // onCreateView runs before onActivityCreated.
        binding.getValue().tvLocation.setText(String.format("%s, %s", location.getLocationName(),
                location.getCountryName()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        AlertFragmentBinding alertFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert, container, false);
        // Every later step reads the binding through this wrapper via getValue.
        binding = new FragmentScopedValue<>(this, alertFragmentBinding);
        return alertFragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseListAdapter<AlertModel, ItemAlertBinding> baseListAdapter = new AlertAdapter();
        // The list given to newInstance goes to the adapter unchanged.
        baseListAdapter.setItems(alerts);
        binding.getValue().recyclerView.setAdapter(baseListAdapter);
    }

    /**
     * Binds one AlertModel per row into an ItemAlertBinding.
     */
    class AlertAdapter extends BaseListAdapter<AlertModel, ItemAlertBinding> {

        /**
         * Both comparison hooks return false, so no pair of alerts is ever reported as the same
         * item or as having the same contents.
         */
        @Override
        protected boolean areItemsSame(AlertModel oldItem, AlertModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsSame(AlertModel oldItem, AlertModel newItem) {
            return false;
        }

        @NonNull
        @Override
        protected ItemAlertBinding createBinding(ViewGroup parent) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_alert, parent, false);
        }

        /**
         * Everything runs inside one try block. An exception from any getter or formatter is
         * printed, and the rest of that row keeps whatever it showed before.
         */
        @Override
        protected void bindItem(ItemAlertBinding itemBinding, AlertModel item) {
            try {

                itemBinding.alertAction.setText(item.descriptionString());
                AlertModel.AlertLevelColor color = item.getAlertLevelColor();
                // The icon is cleared when the colour or its name is null. Names match
                // case-insensitively, and any unknown name falls back to the yellow icon.
                if (color != null && color.getName() != null) {
                    switch (color.getName().toLowerCase()) {
                        case "blue":
                            itemBinding.alertIcon.setImageResource(R.mipmap.icon_blue_alert);
                            break;
                        case "orange":
                            itemBinding.alertIcon.setImageResource(R.mipmap.icon_orange_alert);
                            break;
                        case "yellow":
                            itemBinding.alertIcon.setImageResource(R.mipmap.icon_yellow_alert);
                            break;
                        case "red":
                            itemBinding.alertIcon.setImageResource(R.mipmap.icon_red_alert);
                            break;
                        default:
                            itemBinding.alertIcon.setImageResource(R.mipmap.icon_yellow_alert);
                            break;
                    }
                } else {
                    itemBinding.alertIcon.setImageDrawable(null);
                }
                // When the area bean is null, only the description and icon are updated, and the
                // time, summary and detail views keep their earlier values.
                AlertModel.AreaBean aeraBean = item.getAeraBean();
                if (aeraBean != null) {
                    String dateformat;
                    // The day-first setting gives dd/M, otherwise M/dd. Joined with the time
                    // pattern, this yields dd/M EEE HH:mm for day-first with 24-hour time, or M/dd
                    // EEE hh:mm a for month-first with 12-hour time.
                    if (AppSettings.getDateFormat(AlertFragment.this.getContext()) == DateFormatType.DD_MM_YYYY) {
                        dateformat = "dd/M";
                    } else {
                        dateformat = "M/dd";
                    }
                    String tmformat;
                    if (AppSettings.getTimeFormat(AlertFragment.this.getContext()) == TimeFormatType.TWELVE_HOUR) {
                        tmformat = "hh:mm a";
                    } else {
                        tmformat = "HH:mm";
                    }

                    // Epoch values are multiplied by 1000 before formatting, so they are treated
                    // as seconds, and a value of 0 counts as unknown and shows --. The start time
                    // goes to alertMeta and the end time to alertDesc, both in the location's time
                    // zone.
                    if (aeraBean.getEpochStartTime() != 0) {
                        itemBinding.alertMeta.setText(DateUtils.formatDate(aeraBean.getEpochStartTime() * 1000, dateformat + " EEE " + tmformat,
                                location.getTimeZone().toTimeZone()));
                    } else {
                        itemBinding.alertMeta.setText("--");
                    }
                    if (aeraBean.getEpochEndTime() != 0) {
                        itemBinding.alertDesc.setText(DateUtils.formatDate(aeraBean.getEpochEndTime() * 1000, dateformat + " EEE " + tmformat,
                                location.getTimeZone().toTimeZone()));
                    } else {
                        itemBinding.alertDesc.setText("--");
                    }
                    // A summary containing "Accu" is not shown. An empty or skipped summary clears
                    // alertSource.
                    if (!StringUtils.isEmpty(aeraBean.getSummary()) && !aeraBean.getSummary().contains("Accu")) {
                        itemBinding.alertSource.setText(aeraBean.getSummary());
                    } else {
                        itemBinding.alertSource.setText("");
                    }
                    // The detail text passes through StringUtils.formatText before display, and an
                    // empty detail clears alertTitle.
                    if (!StringUtils.isEmpty(aeraBean.getDetail())) {
                        itemBinding.alertTitle.setText(StringUtils.formatText(aeraBean.getDetail()));
                    } else {
                        itemBinding.alertTitle.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
