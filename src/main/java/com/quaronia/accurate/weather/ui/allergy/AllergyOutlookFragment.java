/*
 * Shows an allergy index chart with one tab per category. newInstance stores the location's time
 * zone and five lists directly in instance fields, not in arguments, so only an instance it built
 * holds data. onViewCreated registers the tab listener, then calls addTab for each list in the
 * order tree, ragweed, mold, grass, dust, skipping null lists. Each tab is tagged with its list's
 * first id. Selecting a tab maps that tag to a list and to a title with five level labels. The
 * list goes to allergyChartView together with the time zone.
 */
package com.quaronia.accurate.weather.ui.allergy;

import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.quaronia.accurate.weather.databinding.FragmentAllergyOutlookBinding;
import com.quaronia.accurate.weather.util.CustomTypefaceSpan;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.FontUtil;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.TimeZone;

public class AllergyOutlookFragment extends Fragment {

    private FragmentAllergyOutlookBinding binding;

    /**
     * Null when newInstance got no location; it is passed to the chart as it is.
     */
    private TimeZone timeZone;

    private ArrayList<IndicesModel> treePollenModels;

    private ArrayList<IndicesModel> ragweedPollenModels;

    private ArrayList<IndicesModel> moldModels;

    private ArrayList<IndicesModel> grassPollenModels;

    private ArrayList<IndicesModel> dustDanderModels;

    public static AllergyOutlookFragment newInstance(
            LocationModel locationModel,
            ArrayList<IndicesModel> treePollenModels,
            ArrayList<IndicesModel> ragweedPollenModels,
            ArrayList<IndicesModel> moldModels,
            ArrayList<IndicesModel> grassPollenModels,
            ArrayList<IndicesModel> dustDanderModels) {
        AllergyOutlookFragment fragment = new AllergyOutlookFragment();
        if (locationModel != null) {
            fragment.timeZone = locationModel.getTimeZone().toTimeZone();
        }
        // The lists are kept by reference, not copied, so later changes the caller makes to them
        // show up in tab selections.
        fragment.treePollenModels = treePollenModels;
        fragment.ragweedPollenModels = ragweedPollenModels;
        fragment.moldModels = moldModels;
        fragment.grassPollenModels = grassPollenModels;
        fragment.dustDanderModels = dustDanderModels;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned here; the tab listener and addTab read it, and both run only after this.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allergy_outlook, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is registered before any tab is added. When the first tab arrives,
        // TabLayout selects it, that selection reaches onTabSelected, and the chart is filled
        // right away.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tags are set in addTab from the first model's id; a tag that is not an Integer
                // is ignored.
                if (tab.getTag() instanceof Integer) {
                    int pollenCode = (int) tab.getTag();
                    // Ids map to lists: 18 to dustDanderModels, -11 to grass, -12 to mold, -13 to
                    // ragweed and -14 to tree. The three pollen ids share the pollen title and
                    // labels, while mold and dust have their own. An id not listed here leaves the
                    // chart and the text unchanged.
                    switch (pollenCode) {
                        case 18:
                            binding.allergyChartView.setIndices(dustDanderModels, timeZone);
                            binding.tvIndexTitle.setText(R.string.index_group_title_dust_index);
                            binding.tvIndexDescLevel1.setText(R.string.dust_index_low);
                            binding.tvIndexDescLevel2.setText(R.string.dust_index_moderate);
                            binding.tvIndexDescLevel3.setText(R.string.dust_index_high);
                            binding.tvIndexDescLevel4.setText(R.string.dust_index_very_high);
                            binding.tvIndexDescLevel5.setText(R.string.dust_index_extreme);
                            break;
                        case -11:
                            binding.allergyChartView.setIndices(grassPollenModels, timeZone);
                            binding.tvIndexTitle.setText(R.string.index_group_title_pollen_index);
                            binding.tvIndexDescLevel1.setText(R.string.pollen_index_low);
                            binding.tvIndexDescLevel2.setText(R.string.pollen_index_moderate);
                            binding.tvIndexDescLevel3.setText(R.string.pollen_index_high);
                            binding.tvIndexDescLevel4.setText(R.string.pollen_index_very_high);
                            binding.tvIndexDescLevel5.setText(R.string.pollen_index_extreme);
                            break;
                        case -12:
                            binding.allergyChartView.setIndices(moldModels, timeZone);
                            binding.tvIndexTitle.setText(R.string.index_group_title_mold_index);
                            binding.tvIndexDescLevel1.setText(R.string.mold_index_low);
                            binding.tvIndexDescLevel2.setText(R.string.mold_index_moderate);
                            binding.tvIndexDescLevel3.setText(R.string.mold_index_high);
                            binding.tvIndexDescLevel4.setText(R.string.mold_index_very_high);
                            binding.tvIndexDescLevel5.setText(R.string.mold_index_extreme);
                            break;
                        case -13:
                            binding.allergyChartView.setIndices(ragweedPollenModels, timeZone);
                            binding.tvIndexTitle.setText(R.string.index_group_title_pollen_index);
                            binding.tvIndexDescLevel1.setText(R.string.pollen_index_low);
                            binding.tvIndexDescLevel2.setText(R.string.pollen_index_moderate);
                            binding.tvIndexDescLevel3.setText(R.string.pollen_index_high);
                            binding.tvIndexDescLevel4.setText(R.string.pollen_index_very_high);
                            binding.tvIndexDescLevel5.setText(R.string.pollen_index_extreme);
                            break;
                        case -14:
                            binding.allergyChartView.setIndices(treePollenModels, timeZone);
                            binding.tvIndexTitle.setText(R.string.index_group_title_pollen_index);
                            binding.tvIndexDescLevel1.setText(R.string.pollen_index_low);
                            binding.tvIndexDescLevel2.setText(R.string.pollen_index_moderate);
                            binding.tvIndexDescLevel3.setText(R.string.pollen_index_high);
                            binding.tvIndexDescLevel4.setText(R.string.pollen_index_very_high);
                            binding.tvIndexDescLevel5.setText(R.string.pollen_index_extreme);
                            break;
                        default:
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        // Tab order follows these calls. A null list is skipped, so the first non-null list
        // becomes the first tab, which is selected automatically.
        this.addTab(treePollenModels);
        this.addTab(ragweedPollenModels);
        this.addTab(moldModels);
        this.addTab(grassPollenModels);
        this.addTab(dustDanderModels);
    }

    private void addTab(ArrayList<IndicesModel> models) {
        // A non-null list must hold at least one model, because its first entry supplies the tab
        // text and tag; an empty list makes get(0) throw IndexOutOfBoundsException.
        if (models != null) {
            SpannableString ss = new SpannableString(models.get(0).getName());
            // The custom typeface span is applied only on Android P and above; on older versions
            // the name is shown in the tab's default font.
            if (DisplayUtils.isSdkAtLeast(Build.VERSION_CODES.P)) {
                ss.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface()), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // onTabSelected switches on this tag, so the first model's id decides which list the
            // chart shows for this tab.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(ss).setTag(models.get(0).getId()));
        }
    }

}
