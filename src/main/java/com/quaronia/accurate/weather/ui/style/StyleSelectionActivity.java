/*
 * Shows notification themes in a recycler view with alternating left and right spacing, and
 * applies one after confirmation. onViewCreated builds the adapter and item spacing;
 * onActivityCreated then gets the StyleViewModel scoped to the parent fragment and feeds its theme
 * list into the adapter. A tap opens ApplyThemeDialog. Its apply callback records the theme id in
 * the view model, refreshes the list, shows a toast, logs an analytics event and may show a splash
 * ad.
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

import com.quaronia.accurate.weather.databinding.FragmentStyleNotificationBinding;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AdUtils;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.weather.ZWeather.R;

import java.util.List;

import javax.inject.Inject;

public class StyleSelectionActivity extends BaseFragment {

    private StyleViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentStyleNotificationBinding binding;

    private NotificationThemeAdapter adapter;

    private void onNotificationThemesChanged(List<NotificationThemeModel> themes) {
        adapter.updateItems(themes);
    }

    /**
     * Only the first argument is used: the model captured in showApplyDialog. The second, passed
     * back by the dialog, is ignored.
     */
    private void onThemeConfirmed(NotificationThemeModel theme, NotificationThemeModel model) {
        if (viewModel != null) {
            viewModel.applyNotificationType(theme.id);
            // Rebinds every row after the view model records the newly applied theme id.
            adapter.notifyDataSetChanged();
            Toast.makeText(getContext(), getText(R.string.successfully), Toast.LENGTH_SHORT).show();
            AnalyticsHelper.logEventParam("主题", "选择主题", theme.id);

            // Ad display is gated on AppSettings.isAlwaysTrue; the string passed labels the ad
            // placement.
            if (AppSettings.isAlwaysTrue(getContext())) {
                AdUtils.showSplashAdWithCheck(getActivity(), "NotificationStyle");
            }
        }
    }

    private void showApplyDialog(NotificationThemeModel model) {
        // Uses this fragment's own fragment manager, not the child one. The lambda captures model,
        // so the confirmation applies to the item that was tapped.
        ApplyThemeDialog.show(getFragmentManager(), model, theme -> onThemeConfirmed(model, theme));
    }

    public static StyleSelectionActivity newInstance() {
        return new StyleSelectionActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the same parent-scoped view model as the sibling pages; viewModelFactory must be
        // injected before this runs.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(StyleViewModel.class);
        viewModel.getNotificationThemes().observe(getViewLifecycleOwner(), this::onNotificationThemesChanged);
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
        adapter = new NotificationThemeAdapter(this::showApplyDialog);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Five dp are converted to pixels once, when the decoration is created.
            int spacing = DisplayUtils.dp2px(getContext(), 5.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Even adapter positions get a wide left margin and odd ones a wide right margin,
                // so an even and odd item laid side by side have wide outer edges and a narrow gap
                // between them. If spacing is 10 px, an even item gets left 40, top 20, right 10,
                // bottom 0, and an odd item gets left 10, top 20, right 40.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.set(spacing * 4, spacing * 2, spacing, 0);
                } else {
                    outRect.set(spacing, spacing * 2, spacing * 4, 0);
                }
            }
        });
    }
}
