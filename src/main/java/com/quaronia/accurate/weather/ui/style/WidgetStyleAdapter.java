/*
 * Binds widget preview cards for a RecyclerView. The current wallpaper is scaled and cached once,
 * when the adapter is constructed, and reused as the background behind every preview image. A blue
 * colour is used instead when no usable bitmap exists. A tap on a card passes that card's bound
 * item to the listener.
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

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.ItemWidgetBinding;
import com.quaronia.accurate.weather.model.ThemeItem;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.weather.ZWeather.R;

public class WidgetStyleAdapter extends BaseListAdapter<ThemeItem, ItemWidgetBinding> {

    private final ItemClickListener<ThemeItem> listener;
    /**
     * Null when there is no wallpaper drawable, the drawable is not a BitmapDrawable (the cast
     * throws and the exception is caught) or memory ran out. In those cases bindItem falls back to
     * a solid colour.
     */
    private Bitmap cachedWallpaper;


    public WidgetStyleAdapter(ItemClickListener<ThemeItem> listener) {
        this.listener = listener;
        this.cachedWallpaper = loadWallpaperBitmap();
    }

    // Scales the current wallpaper down to 256 px wide for use as a preview background.
    private Bitmap loadWallpaperBitmap() {
        Bitmap bitmap = null;
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(App.getInstance());
            Drawable drawable = wallpaperManager.getDrawable();
            if (drawable != null) {
                Bitmap backgroundBitmap = ((BitmapDrawable) drawable).getBitmap();
                // The height is scaled to keep the aspect ratio, with the multiplication done
                // before the integer division. For example, a 1080×1920 wallpaper gives
                // 1920*256/1080 = 455, so the result is 256×455.
                bitmap = Bitmap.createScaledBitmap(backgroundBitmap, 256, backgroundBitmap.getHeight() * 256 / backgroundBitmap.getWidth(), true);

            }
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the method requests garbage collection and returns null, so the
            // adapter still works without a wallpaper.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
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

        // A recycled bitmap cannot be drawn, so it is treated the same as a missing one.
        if (cachedWallpaper != null && !cachedWallpaper.isRecycled()) {
            binding.image.setBackgroundDrawable(new BitmapDrawable(cachedWallpaper));
        } else {
            binding.image.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(),R.color.blue_61b8ff));
        }
        // Glide sets the preview as the view's image content, so the wallpaper or colour
        // background set above stays visible behind it.
        com.bumptech.glide.Glide.with(binding.getRoot()).load(item.previewRes).into(binding.image);
        binding.iconLeft.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected ItemWidgetBinding createBinding(ViewGroup parent) {
        ItemWidgetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_widget, parent, false);
        // The listener is attached once, when the binding is created, and reads the model at click
        // time. A recycled view therefore reports whatever item it is currently bound to.
        binding.getRoot().setOnClickListener(view -> onItemClicked(binding,view));
        return binding;
    }

    private void onItemClicked(ItemWidgetBinding binding, View view) {
        final ThemeItem item = binding.getModel();
        // Clicks are ignored when no listener was given or the binding has no model yet.
        if (listener != null && item != null) {
            listener.onItemClick(item);
        }
    }
}
