/*
 * Shows a fixed table of six air quality bands as a list, with each row drawn from one int array
 * of resource ids. start opens the screen. onCreate inflates the layout into binding and then
 * calls setupView, which wires the toolbar, hands the rows to AqiLevelAdapter and may show an
 * interstitial. The adapter reads each array by position, so the column order in setupView and in
 * bindItem must stay in step.
 */
package com.quaronia.accurate.weather.ui.aqi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.databinding.AqiLevelDetailBinding;
import com.quaronia.accurate.weather.databinding.AqiLevelItemBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.weather.ZWeather.R;

import java.util.Arrays;

/**
 * The Air Quality Level Detail Page
 */
public class AqiLevelDetailActivity extends BaseActivity {
    /**
     * Set in onCreate before setupView runs, which reads it for the toolbar and the list.
     */
    private AqiLevelDetailBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AqiLevelDetailActivity.class));
    }

    private void setupView() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        AqiLevelDetailActivity.AqiLevelAdapter adapter = new AqiLevelDetailActivity.AqiLevelAdapter();
        // Each row holds six ids in a fixed order: icon drawable, band color, range text, level
        // text, implications text and cautionary text. bindItem reads them as indexes 0 to 5, so
        // adding or moving a column means changing both places. Rows run from the lowest band to
        // the highest.
        int[][] data = {
                {R.drawable.shape_aqi_1, R.color.aqi_0_50, R.string.aqi_0_50_range, R.string.aqi_0_50_level, R.string.aqi_0_50_implications, R.string.aqi_0_50_cautionary},
                {R.drawable.shape_aqi_2, R.color.aqi_50_100, R.string.aqi_51_100_range, R.string.aqi_51_100_level, R.string.aqi_51_100_implications, R.string.aqi_51_100_cautionary},
                {R.drawable.shape_aqi_3, R.color.aqi_101_150, R.string.aqi_101_150_range, R.string.aqi_101_150_level, R.string.aqi_101_150_implications, R.string.aqi_101_150_cautionary},
                {R.drawable.shape_aqi_4, R.color.aqi_151_200, R.string.aqi_151_200_range, R.string.aqi_151_200_level, R.string.aqi_151_200_implications, R.string.aqi_151_200_cautionary},
                {R.drawable.shape_aqi_5, R.color.aqi_201_300, R.string.aqi_201_300_range, R.string.aqi_201_300_level, R.string.aqi_201_300_implications, R.string.aqi_201_300_cautionary},
                {R.drawable.shape_aqi_6, R.color.aqi_300_, R.string.aqi_301_range, R.string.aqi_301_level, R.string.aqi_301_implications, R.string.aqi_301_cautionary},
        };
        adapter.setItems(Arrays.asList(data));
        binding.recyclerView.setAdapter(adapter);
        // The interstitial is requested only when AppSettings reports the app as rated.
        if (AppSettings.isRated(this)) {
            BidInterstitialManager.getInstance().showBid();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aqi_level_detail);
        setupView();
    }

    class AqiLevelAdapter extends BaseListAdapter<int[], AqiLevelItemBinding> {

        @NonNull
        @Override
        protected AqiLevelItemBinding createBinding(ViewGroup parent) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_aqi_level, parent, false);
        }

        @Override
        protected void bindItem(AqiLevelItemBinding binding, int[] item) {
            binding.levelIcon.setImageResource(item[0]);
            // Color id item[1] serves twice, as the bar background here and as the unit text color
            // below.
            binding.colorBar.setBackgroundResource(item[1]);
            binding.tvDesc.setText(getString(item[2]));
            binding.tvUnit.setText(getString(item[3]));
            binding.tvUnit.setTextColor(getResources().getColor(item[1]));
            binding.tvValue.setText(getString(item[4]));
            binding.tvName.setText(getString(item[5]));

            // The divider is hidden on the row whose list index equals item.length - 1. With six
            // ids per row and six rows, that value is 5, which is the index of the last row.
            // INVISIBLE hides the divider but keeps its layout space.
            if (items != null) {
                boolean show = items.indexOf(item) != item.length - 1;
                binding.divider.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        protected boolean areItemsSame(int[] oldItem, int[] newItem) {
            return false;
        }

        @Override
        protected boolean areContentsSame(int[] oldItem, int[] newItem) {
            return false;
        }
    }
}
