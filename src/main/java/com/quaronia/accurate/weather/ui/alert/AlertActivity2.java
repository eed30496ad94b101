/*
 * The fragment lifecycle callbacks share three fields. onCreate restores location and alerts from
 * the arguments, and onCreateView inflates the layout and stores its binding. The later callbacks
 * read that binding, so onActivityCreated and onViewCreated rely on onCreateView having run first.
 * onActivityCreated writes the header text, and onViewCreated hands the alert list to a new
 * AlertAdapter. For each row the adapter picks an icon from the alert's level colour and formats
 * the area's start and end epoch times in the location's time zone, using the user's date and time
 * settings. It then fills in the area summary and detail text.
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
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TimeFormatOptions;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.StringUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a location header and one list row per alert. Its data comes only from newInstance, kept
 * in the arguments so a recreated fragment has it too.
 */
public class AlertActivity2 extends BaseFragment {

    /**
     * Set in onCreateView with this fragment as owner; every later access goes through getValue().
     */
    private BindingHolder<AlertFragmentBinding> binding;

    private List<AlertModel> alerts;

    private LocationModel location;

    public static AlertActivity2 newInstance(LocationModel location, List<AlertModel> alerts) {
        AlertActivity2 fragment = new AlertActivity2();
        Bundle args = new Bundle();
        args.putParcelable("location", location);
        // A Bundle takes parcelable lists only as ArrayList, so any List is copied into one; a
        // null list stays null and later reaches setItems as null.
        args.putParcelableArrayList("alerts", alerts == null ? null : new ArrayList<>(alerts));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment came from newInstance; otherwise this
        // line throws NullPointerException.
        location = getArguments().getParcelable("location");
        alerts = getArguments().getParcelableArrayList("alerts");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a location, the header keeps whatever text the layout gives it.
        if (location == null) {
            return;
        }
        // Joins name and country with a comma: "Paris" and "France" give "Paris, France".
        binding.getValue().tvLocation.setText(String.format("%s, %s", location.getLocationName(), location.getCountryName()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the root is returned from this method, and the container attaches
        // it itself.
        AlertFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert, container, false);
        this.binding = new BindingHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built each time the view is created, filled from the alerts field read
        // in onCreate.
        BaseListAdapter<AlertModel, ItemAlertBinding> adapter = new AlertAdapter();
        adapter.setItems(alerts);
        binding.getValue().recyclerView.setAdapter(adapter);
    }

    class AlertAdapter extends BaseListAdapter<AlertModel, ItemAlertBinding> {

        @Override
        protected boolean areItemsSame(AlertModel oldItem, AlertModel newItem) {
            // Returning false for every pair means no old item is ever reported as the same as a
            // new one.
            return false;
        }

        @Override
        protected boolean areContentsSame(AlertModel oldItem, AlertModel newItem) {
            return false;
        }

        @Override
        protected void bindItem(ItemAlertBinding binding, AlertModel data) {
            try {
                // Only the last row hides its divider. With 3 alerts, the row at position 2 equals
                // getItemCount() - 1 and gets GONE; rows 0 and 1 stay VISIBLE.
                binding.alertDivider.setVisibility(getPosition(data) == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                binding.alertAction.setText(data.descriptionString());
                AlertModel.AlertLevelColor levelColor = data.getAlertLevelColor();
                // If there is no colour name, the image is cleared. The match ignores case,
                // so "RED" and "red" both give the red icon.
                if (levelColor != null && levelColor.getName() != null) {
                    int resId;
                    switch (levelColor.getName().toLowerCase()) {
                        case "blue":
                            resId = R.mipmap.icon_blue_alert;
                            break;
                        case "yellow":
                            resId = R.mipmap.icon_yellow_alert;
                            break;
                        case "orange":
                            resId = R.mipmap.icon_orange_alert;
                            break;
                        case "red":
                            resId = R.mipmap.icon_red_alert;
                            break;
                        // Any other non-null name, such as "green", falls back to the yellow icon.
                        default:
                            resId = R.mipmap.icon_yellow_alert;
                    }
                    binding.alertIcon.setImageResource(resId);
                } else {
                    binding.alertIcon.setImageDrawable(null);
                }
                // When there is no area, none of the four text fields below is set, so a reused
                // row keeps the text it showed before.
                AlertModel.AreaBean areaBean = data.getAeraBean();
                if (areaBean != null) {
                    // A date format setting of 0 puts the day first ("dd/M"); any other value puts
                    // the month first ("M/dd").
                    String date = AppSettings.getDateFormat(AlertActivity2.this.getContext()) == 0 ? "dd/M" : "M/dd";
                    // TimeFormatOptions.OPTION_0 gives 12-hour time with a marker ("hh:mm a");
                    // OPTION_1, OPTION_2 or any other value gives 24-hour time ("HH:mm").
                    String time = AppSettings.getTimeFormat(AlertActivity2.this.getContext()) == TimeFormatOptions.OPTION_0 ? "hh:mm a" : "HH:mm";
                    // Epoch times are in seconds, and multiplying by 1000L turns them into
                    // milliseconds using long arithmetic. With date setting 0 and time OPTION_0,
                    // the pattern is "dd/M EEE hh:mm a". A start time of 0 is shown as "--".
                    if (areaBean.getEpochStartTime() != 0)
                        binding.alertMeta.setText(
                                DateFormatUtils.formatDate(areaBean.getEpochStartTime() * 1000L, date + " EEE " + time, location.getTimeZone().toTimeZone())
                        );
                    else binding.alertMeta.setText("--");
                    // The end time uses the same pattern, the same zone and the same rule that 0
                    // shows "--", but it writes to alertDesc.
                    if (areaBean.getEpochEndTime() != 0)
                        binding.alertDesc.setText(
                                DateFormatUtils.formatDate(areaBean.getEpochEndTime() * 1000L, date + " EEE " + time, location.getTimeZone().toTimeZone())
                        );
                    else binding.alertDesc.setText("--");
                    // summaries containing "Accu" are not shown
                    if (!StringUtils.isEmpty(areaBean.getSummary()) && !areaBean.getSummary().contains("Accu")) {
                        binding.alertSource.setText(areaBean.getSummary());
                    } else {
                        // contains is case-sensitive, so only the exact "Accu" hides a summary,
                        // while "accu" is still shown. Clearing the text keeps a reused row from
                        // showing an older summary.
                        binding.alertSource.setText("");
                    }
                    if (!StringUtils.isEmpty(areaBean.getDetail())) {
                        // HTML is stripped from the detail before it is shown. An empty detail
                        // clears the text.
                        binding.alertTitle.setText(StringUtils.removeHtml(areaBean.getDetail()));
                    } else {
                        binding.alertTitle.setText("");
                    }
                }
            } catch (Exception exception) {
                // An exception ends the binding of this row only: fields already set keep their
                // new values, and the fields after it keep what the reused row held.
                exception.printStackTrace();
            }
        }

        @NonNull
        @Override
        protected ItemAlertBinding createBinding(ViewGroup viewGroup) {
            // The parent is passed for layout parameters only; attachToRoot is false, so the row
            // is not added to it here.
            return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_alert, viewGroup, false);
        }
    }

}
