/*
 * A shared screen for setting the background opacity of a home-screen widget. onCreate inflates
 * the layout, takes the config store from the subclass, reads the widget id and then builds the
 * views, in that order because setupViews needs both the store and the id. A seek bar changes the
 * preview opacity live. Tapping the background image saves the opacity for that id, finishes with
 * RESULT_OK and refreshes widgets. Subclasses supply the widget type, store, preview drawable and
 * preview constraints.
 */
package com.quaronia.accurate.weather.ui.appwidget;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.appwidget.AppWidgetConfig;
import com.quaronia.accurate.weather.appwidget.WidgetFlags;
import com.quaronia.accurate.weather.databinding.ActivityAppwidgetClassicConfigBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;

import java.util.Locale;

public abstract class AbsClassicWidgetConfigActivity extends BaseActivity {

    private ActivityAppwidgetClassicConfigBinding binding;

    // appWidget parameters
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    /**
     * The current opacity, from 0 to 1. It follows the seek bar but is written to the store only
     * when the background image is tapped.
     */
    private float opacity = 0.0f;

    /**
     * Subclasses edit these constraints inside configurePreview, between the clone and applyTo
     * calls in setupViews.
     */
    protected final ConstraintSet previewLayout = new ConstraintSet();

    private AppWidgetConfig.ClassicWidgetConfig widgetConfig;

    @WidgetFlags
    protected abstract int getWidgetType();

    @NonNull
    protected abstract AppWidgetConfig.ClassicWidgetConfig getWidgetConfig();

    @DrawableRes
    protected abstract int getPreviewDrawableRes();

    protected abstract void configurePreview();

    /**
     * 加载系统壁纸
     */
    private void loadWallpaperBackground() {
        try {
            WallpaperManager manager = WallpaperManager.getInstance(this);
            Drawable drawable = manager.getDrawable();
            if (drawable != null) {
                // The wallpaper is scaled to 512 px wide, keeping its aspect ratio, so 1080x2340
                // becomes 512x1109 with integer division. A drawable that is not a BitmapDrawable
                // fails the cast, and the Exception handler ignores it.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                int dstWidth = 512;
                int dstHeight = bitmap.getHeight() * dstWidth / bitmap.getWidth();
                bitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
                binding.previewImage.setImageBitmap(bitmap);
            }
        } catch (OutOfMemoryError error) {
            // Running out of memory only triggers a garbage collection hint, and the preview image
            // stays unchanged.
            System.gc();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 更新预览透明度
     */
    private void updatePreviewOpacity() {
        // Alpha is truncated, so an opacity of 0.5 gives alpha 127 and the title 50%.
        int alpha = (int) (255 * opacity);

        binding.titleText.setText(String.format(Locale.getDefault(), "%d%%", (int) (opacity * 100)));

        // type 7: round 3x1 widget
        if (getWidgetType() == 7) {
            // The round background drawable is drawn into a bitmap and then filled with
            // translucent black in SRC_IN mode. That mode keeps only the drawable's opaque shape,
            // so the rounded corners survive. Other types just get a flat translucent black
            // background.
            Drawable drawable = App.getAppContext().getResources().getDrawable(R.drawable.widget_new_31_round_bg);
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            canvas.drawColor(Color.argb(alpha, 0, 0, 0), PorterDuff.Mode.SRC_IN);
            binding.iconImage.setBackground(new BitmapDrawable(bitmap));
        } else {
            binding.iconImage.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        }
    }

    private void readAppWidgetId() {
        Intent intent = getIntent();
        // Only a configure intent is accepted. RESULT_CANCELED with the id is set at once, so
        // finishing without confirming reports cancellation. Any other intent calls finish, yet
        // onCreate still goes on to setupViews with the id left invalid.
        if (intent != null && AppWidgetManager.ACTION_APPWIDGET_CONFIGURE.equals(intent.getAction())) {
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_CANCELED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        } else {
            finish();
        }
    }


    private void setupViews() {
        setupToolbar();
        // Constraints are cloned from the live layout, adjusted by the subclass, then applied
        // back.
        previewLayout.clone(binding.contentLayout);
        binding.iconImage.setImageResource(getPreviewDrawableRes());
        configurePreview();
        previewLayout.applyTo(binding.contentLayout);
        opacity = widgetConfig.getAlpha(appWidgetId);
        float progress;
        // the round 3x1 widget maps the seek bar onto the 0.24..1 opacity range
        if (getWidgetType() == 7) {
            // A stored opacity of 0.62 gives progress 0.5 and a seek bar value of 50. Other types
            // use the opacity directly, so 0.62 gives 62.
            progress = (opacity - 0.24f) / 0.76f;
        } else {
            progress = opacity;
        }
        // The listener is attached only after this call, so updatePreviewOpacity is called by hand
        // for the initial value.
        binding.seekBar.setProgress((int) (progress * 100));
        updatePreviewOpacity();
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This inverts the mapping above: for type 7, 50 becomes 0.76*0.5+0.24 = 0.62.
                // fromUser is ignored.
                float opacity = progress / 100.f;
                if (getWidgetType() == 7) {
                    opacity = 0.76f * opacity + 0.24f;
                }
                AbsClassicWidgetConfigActivity.this.opacity = opacity;
                updatePreviewOpacity();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.backgroundImage.setOnClickListener(v -> {
            // The opacity is saved and RESULT_OK returned only for a valid widget id. finish does
            // not end this lambda, so widgets are refreshed in every case.
            if (AbsClassicWidgetConfigActivity.this.appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                widgetConfig.setAlpha(appWidgetId, opacity);
                setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
            }
            finish();

            WeatherWorkScheduler.getInstance().refreshWidgets(this);
        });
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setTitle("");
            setSupportActionBar(binding.toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back returns RESULT_OK with the id but does not save the opacity, replacing the
            // cancel result set in readAppWidgetId.
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appwidget_classic_config);
        widgetConfig = getWidgetConfig();
        readAppWidgetId();
        setupViews();
    }

}
