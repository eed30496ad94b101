/*
 * Lists icon sets in a recycler view and applies the one the user taps. The adapter is built in
 * onViewCreated. onActivityCreated runs after it, obtains the StyleViewModel scoped to the parent
 * fragment, and observes its icon-set list, pushing each update into the adapter. A tap records
 * the set's num in the view model, refreshes the list, shows a toast, logs an analytics event and
 * may show a splash ad.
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

import com.quaronia.accurate.weather.databinding.FragmentStyleIconBinding;
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AdUtils;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.weather.ZWeather.R;

import java.util.List;

import javax.inject.Inject;

public class IconSetFragment extends BaseFragment {

    private StyleViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentStyleIconBinding binding;

    private IconSetAdapter adapter;

    /**
     * Called by the LiveData observer; it relies on adapter already existing, which the
     * onViewCreated-before-onActivityCreated order guarantees.
     */
    private void onIconSetsChanged(List<IconSetModel> iconSets) {
        adapter.updateItems(iconSets);
    }

    private void onIconSetSelected(IconSetModel item) {
        if (viewModel != null) {
            viewModel.applyIconSet(item.num);
            // Rebinds every row after the view model records the newly applied set.
            adapter.notifyDataSetChanged();
            Toast.makeText(getContext(), getText(R.string.successfully), Toast.LENGTH_SHORT).show();
            AnalyticsHelper.logEventParam("图标库", "应用图标库", item.num);

            // Ad display is gated on AppSettings.isAlwaysTrue; the string passed labels the ad
            // placement.
            if (AppSettings.isAlwaysTrue(getContext())) {
                AdUtils.showSplashAdWithCheck(getActivity(), "IconSetStyle");
            }
        }
    }

    public static IconSetFragment newInstance() {
        return new IconSetFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the parent fragment lets sibling pages under the same parent share one
        // StyleViewModel instance. This needs viewModelFactory injected beforehand and the
        // fragment hosted as a child fragment.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(StyleViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so a
        // stale adapter is not fed.
        viewModel.getIconSets().observe(getViewLifecycleOwner(), this::onIconSetsChanged);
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
        adapter = new IconSetAdapter(this::onIconSetSelected);
        binding.recyclerView.setAdapter(adapter);
    }
}
