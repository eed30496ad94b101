/*
 * Hosts the allergy outlook screen. start packs a location and five lists of index models into an
 * Intent under the KEY_ constants. onCreate sets the layout and installs the toolbar with an up
 * arrow. It then passes the same six extras to AllergyOutlookFragment.newInstance. After the
 * fragment transaction is committed, it may also show a splash ad, gated by
 * AppSettings.isAlwaysTrue.
 */
package com.quaronia.accurate.weather.ui.allergy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.AllergyOutlookActivityBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;

public class AllergyOutlookActivity extends BaseActivity {

    /**
     * start writes each extra under these keys and setupFragment reads it back with them, so a key
     * changed in one place must match in the other.
     */
    public static final String LOCATION_MODEL_EXTRA = "KEY_LOCATION_MODEL";
    public static final String TREE_POLLEN_EXTRA = "KEY_TREE_POLLEN_MODELS";
    public static final String RAGWEED_POLLEN_EXTRA = "KEY_RAGWEED_POLLEN_MODELS";
    public static final String MOLD_EXTRA = "KEY_MOLD_MODELS";
    public static final String GRASS_POLLEN_EXTRA = "KEY_GRASS_POLLEN_MODELS";
    public static final String DUST_DANDER_EXTRA = "KEY_DUST_DANDER_MODELS";

    private AllergyOutlookActivityBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allergy_outlook);
        // Must run after setContentView, since setupFragment reads binding.toolbar.
        setupFragment();
    }

    private void setupFragment() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // replace runs on every onCreate, so after recreation the container gets a fresh fragment
        // built from the same Intent. The arguments follow newInstance's order: tree, ragweed,
        // mold, grass, dust.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, AllergyOutlookFragment.newInstance(
                getIntent().getParcelableExtra(LOCATION_MODEL_EXTRA),
                getIntent().getParcelableArrayListExtra(TREE_POLLEN_EXTRA),
                getIntent().getParcelableArrayListExtra(RAGWEED_POLLEN_EXTRA),
                getIntent().getParcelableArrayListExtra(MOLD_EXTRA),
                getIntent().getParcelableArrayListExtra(GRASS_POLLEN_EXTRA),
                getIntent().getParcelableArrayListExtra(DUST_DANDER_EXTRA))).commit();
        // Any exception from the ad step is printed and ignored, so the screen still opens.
        try{
            if (AppSettings.isAlwaysTrue(this)) {
                AdUtils.showSplashAdWithCheck(this,"AllergyOutlook");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Any list may be null; it reaches the fragment as null, and no tab is added for it.
     */
    public static void start(Context context,
                             LocationModel locationModel,
                             ArrayList<IndicesModel> treePollenModels,
                             ArrayList<IndicesModel> ragweedPollenModels,
                             ArrayList<IndicesModel> moldModels,
                             ArrayList<IndicesModel> grassPollenModels,
                             ArrayList<IndicesModel> dustDanderModels) {
        Intent intent = new Intent(context, AllergyOutlookActivity.class);
        intent.putExtra(LOCATION_MODEL_EXTRA, locationModel);
        intent.putParcelableArrayListExtra(TREE_POLLEN_EXTRA, treePollenModels);
        intent.putParcelableArrayListExtra(RAGWEED_POLLEN_EXTRA, ragweedPollenModels);
        intent.putParcelableArrayListExtra(MOLD_EXTRA, moldModels);
        intent.putParcelableArrayListExtra(GRASS_POLLEN_EXTRA, grassPollenModels);
        intent.putParcelableArrayListExtra(DUST_DANDER_EXTRA, dustDanderModels);
        context.startActivity(intent);
    }

}
