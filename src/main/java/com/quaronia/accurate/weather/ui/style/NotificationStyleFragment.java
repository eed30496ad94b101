/*
 * Shows notification themes as a RecyclerView page. A tap opens ThemeApplyDialog, and only that
 * dialog's apply button changes the theme. As on the icon page, the adapter is built in
 * onViewCreated and filled in onActivityCreated from the ThemeStyleViewModel scoped to the parent
 * fragment, so all pager pages share it. Confirming saves the theme id, starts or re-themes the
 * notification service through the view model, and rebinds the rows so the in-use marker follows.
 */
package com.quaronia.accurate.weather.ui.style;

import android.graphics.Rect;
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
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.databinding.FragmentStyleNotificationBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.weather.ZWeather.R;

import javax.inject.Inject;

public class NotificationStyleFragment extends BaseFragment {

    private FragmentStyleNotificationBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private NotificationThemeAdapter notificationAdapter;

    private ThemeStyleViewModel viewModel;

    public static NotificationStyleFragment newInstance() {
        return new NotificationStyleFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs a parent fragment as the scope; the observer runs after onViewCreated has created
        // notificationAdapter, so the adapter is ready for the list.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ThemeStyleViewModel.class);
        viewModel.notificationThemeList().observe(getViewLifecycleOwner(), list -> notificationAdapter.updateItems(list));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For a child page, getFragmentManager() is the parent's child manager, so the dialog is
        // shown there.
        notificationAdapter = new NotificationThemeAdapter(model ->
                ThemeApplyDialog.show(getFragmentManager(), model, model1 -> {
                    if (viewModel != null) {
                        // The dialog's returned model1 is ignored; the id comes from the tapped
                        // item that the outer lambda captured.
                        viewModel.applyNotificationTheme(model.id);
                        notificationAdapter.notifyDataSetChanged();
                        Toast.makeText(getContext(), getText(R.string.successfully), Toast.LENGTH_SHORT).show();
                        AnalyticsLogger.logEvent3("主题", "选择主题", model.id);
                        if (AppSettings.isRated(getContext())) {
                            BidInterstitialManager.getInstance().showBid();
                        }
                    }
                }));

        binding.recyclerView.setAdapter(notificationAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted from 5dp to pixels once, when the decoration is created.
            private int spacing = DensityUtils.dpToPx(getContext(), 5.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Positions alternate: even ones get four spacings on the left and one on the
                // right, odd ones the mirror. With 5dp, position 0 gets 20dp left, 5dp right and
                // 10dp top, and position 1 gets 5dp left and 20dp right. A view with no adapter
                // position returns -1, and -1 % 2 is -1 in Java, so it takes the odd branch.
                int position = parent.getChildAdapterPosition(view);
                if (position % 2 == 0) {
                    outRect.set(spacing * 4, spacing * 2, spacing, 0);
                } else {
                    outRect.set(spacing, spacing * 2, spacing * 4, 0);
                }
            }
        });
    }

}
