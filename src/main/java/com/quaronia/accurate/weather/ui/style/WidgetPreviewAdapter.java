/*
 * Binds ThemeItem entries to item_widget rows. Each row shows the item's preview image, loaded by
 * Glide, over a downscaled copy of the device wallpaper, or over a fixed colour when no wallpaper
 * could be read. The thumbnail is made once in the constructor and shared by all rows. Taps hand
 * the row's bound model to the callback.
 */
package com.quaronia.accurate.weather.ui.style;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.ItemWidgetBinding;
import com.quaronia.accurate.weather.model.ThemeItem;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.weather.ZWeather.R;

public class WidgetPreviewAdapter extends BaseListAdapter<ThemeItem, ItemWidgetBinding> {

    private final Callback<ThemeItem> clickListener;
    /**
     * Null when the wallpaper could not be read or scaled; bindItem then uses the fixed colour.
     */
    private Bitmap cachedWallpaper;

    public WidgetPreviewAdapter(Callback<ThemeItem> clickListener) {
        this.clickListener = clickListener;
        // Reads and scales the wallpaper synchronously, on whatever thread builds the adapter.
        this.cachedWallpaper = loadWallpaperThumbnail();
    }

    @NonNull
    @Override
    protected ItemWidgetBinding createBinding(ViewGroup parent) {
        ItemWidgetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_widget, parent, false);
        // The model is read at tap time, not when the binding is made, so a recycled row reports
        // its current item; a tap on a row with no model is ignored.
        binding.getRoot().setOnClickListener(view -> {
            ThemeItem item = binding.getModel();
            if (clickListener != null && item != null) {
                clickListener.onResult(item);
            }
        });
        return binding;
    }

    private Bitmap loadWallpaperThumbnail() {
        Bitmap thumbnail = null;
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(App.getInstance());
            Drawable drawable = wallpaperManager.getDrawable();
            if (drawable != null) {
                // The cast throws for a wallpaper that is not a BitmapDrawable, and a zero width
                // throws in the division below; both land in the Exception catch and give null.
                // Example: 1080 by 2400 becomes 256 by 2400 × 256 / 1080 = 568 after integer
                // division.
                Bitmap originWallpaper = ((BitmapDrawable) drawable).getBitmap();
                // Scale to 256 px wide, keeping the aspect ratio
                thumbnail = Bitmap.createScaledBitmap(originWallpaper,
                        256, originWallpaper.getHeight() * 256 / originWallpaper.getWidth(), true);
            }
        } catch (OutOfMemoryError oom) {
            // Out of memory leaves the thumbnail null after hinting a collection.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbnail;
    }

    @Override
    protected boolean areItemsSame(ThemeItem oldItem, ThemeItem newItem) {
        return false;
    }

    @Override
    protected boolean areContentsSame(ThemeItem oldItem, ThemeItem newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemWidgetBinding binding, ThemeItem item) {
        binding.setWidgetModel(item);
        // Also falls back to the colour when the shared bitmap has been recycled, since drawing a
        // recycled bitmap fails.
        if (cachedWallpaper == null || cachedWallpaper.isRecycled()) {
            binding.image.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.blue_61b8ff));
        }else {
            binding.image.setBackgroundDrawable(new BitmapDrawable(cachedWallpaper));
        }
        // Glide draws the preview as the image's content, on top of the wallpaper set as its
        // background.
        Glide.with(binding.getRoot()).load(item.previewRes).into(binding.image);
        binding.iconLeft.setVisibility(View.GONE);
    }
}
