/*
 * Shows the icon-set choices in a RecyclerView page and applies the set the user taps.
 * onViewCreated builds the adapter first; onActivityCreated runs later, gets the
 * ThemeStyleViewModel scoped to the parent fragment and feeds its list into that adapter. Because
 * of that parent scope, the pager's sibling pages share one view model. A tap saves the set
 * through the view model and rebinds every row so the in-use tag moves.
 */
package com.quaronia.accurate.weather.ui.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.databinding.FragmentStyleIconBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.ZWeather.R;

import javax.inject.Inject;

public class IconStyleFragment extends BaseFragment {

    private FragmentStyleIconBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private IconSetAdapter iconSetAdapter;
    private ThemeStyleViewModel viewModel;

    public static IconStyleFragment newInstance() {
        return new IconStyleFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getParentFragment() is the scope, so this fragment must be hosted as a child fragment,
        // as it is in StyleTabsFragment's pager; the observer can use iconSetAdapter because
        // onViewCreated has already created it.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ThemeStyleViewModel.class);
        viewModel.iconSetList().observe(getViewLifecycleOwner(), list -> iconSetAdapter.updateItems(list));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_icon, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel stays null until onActivityCreated, so a tap that arrives before then is
        // ignored.
        iconSetAdapter = new IconSetAdapter(model -> {
            if (viewModel != null) {
                viewModel.applyIconSet(model.num);
                // Every row compares itself with the saved setting, so rebinding them all is what
                // moves the in-use tag to the new set.
                iconSetAdapter.notifyDataSetChanged();
                Toast.makeText(getContext(), getText(R.string.successfully), Toast.LENGTH_SHORT).show();
                AnalyticsLogger.logEvent3("图标库", "应用图标库", model.num);


                // The interstitial is requested only when AppSettings reports isRated.
                if (AppSettings.isRated(getContext())) {
                    BidInterstitialManager.getInstance().showBid();
                }
            }
        });
        binding.recyclerView.setAdapter(iconSetAdapter);
    }
}
