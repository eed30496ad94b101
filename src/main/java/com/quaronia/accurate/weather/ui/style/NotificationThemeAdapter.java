/*
 * Turns NotificationThemeModel items into preview cards that report taps to a Callback.
 * createBinding adds the click handling once per inflated cell, and the handler reads back
 * whatever model bindItem last set. bindItem loads the preview image with Glide. It shows the
 * in-use marker when the item's id equals the theme saved in AppSettings.
 */
package com.quaronia.accurate.weather.ui.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.databinding.NotificationThemeBinding;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.weather.ZWeather.R;

public class NotificationThemeAdapter extends BaseListAdapter<NotificationThemeModel, NotificationThemeBinding> {

    private final Callback<NotificationThemeModel> listener;

    public NotificationThemeAdapter(Callback<NotificationThemeModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected NotificationThemeBinding createBinding(ViewGroup parent) {
        NotificationThemeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_notification_theme, parent, false);

        // The model is read at click time, so a recycled cell reports its current item; a cell
        // that was never bound sends nothing.
        binding.getRoot().setOnClickListener(v -> {
            NotificationThemeModel models = binding.getTheme();
            if (listener != null && models != null) {
                listener.onResult(models);
            }
        });

        return binding;
    }

    @Override
    protected void bindItem(NotificationThemeBinding binding, NotificationThemeModel item) {
        binding.setTheme(item);
        // Loaded on every bind, so a recycled cell shows its new theme's preview.
        Glide.with(binding.getRoot())
                .load(item.preview)
                .apply(RequestOptions.placeholderOf(R.drawable.widget_default))
                .into(binding.previewFirst);

        // Rows are matched by id against the saved setting, so list order does not matter, and a
        // row only updates when it is rebound.
        if (AppSettings.getNotificationTheme(binding.getRoot().getContext()) == item.id) {
            binding.previewSecond.setVisibility(View.VISIBLE);
            binding.iconFirst.setImageResource(R.drawable.icon_using_tag);
        } else {
            // INVISIBLE rather than GONE keeps the overlay's space, so the card's layout does not
            // shift between selected and unselected.
            binding.previewSecond.setVisibility(View.INVISIBLE);
            binding.iconFirst.setImageResource(R.drawable.ic_unusing_tag);
        }
    }

    @Override
    protected boolean areItemsSame(NotificationThemeModel oldItem, NotificationThemeModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsSame(NotificationThemeModel oldItem, NotificationThemeModel newItem) {
        return false;
    }
}
