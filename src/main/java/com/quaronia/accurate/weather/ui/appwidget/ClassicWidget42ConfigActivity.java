/*
 * The opacity screen for the widget stored in classicWidget42. It reports widget type 2 and
 * previews the 4x2 transparent drawable, and all other behaviour comes from
 * AbsClassicWidgetConfigActivity.
 */
package com.quaronia.accurate.weather.ui.appwidget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.appwidget.AppWidgetConfig;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.weather.ZWeather.R;

public class ClassicWidget42ConfigActivity extends AbsClassicWidgetConfigActivity {


    /**
     * Opens the screen in a new, cleared task. The intent carries no configure action, so the base
     * readAppWidgetId takes its finish branch. Launch failures are printed, not thrown.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, ClassicWidget42ConfigActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getWidgetType() {
        return 2;
    }

    @NonNull
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig getWidgetConfig() {
        return AppWidgetConfig.getInstance().classicWidget42;
    }

    @Override
    protected int getPreviewDrawableRes() {
        return R.drawable.widget_config_4x2_transparent;
    }

    @Override
    protected void configurePreview() {
        // Fixes the preview height at 140 dp. The W prefix makes width the side ConstraintLayout
        // derives from the 2.08:1 ratio.
        int size = DensityUtils.dp2px(this, 140);
        previewLayout.constrainHeight(R.id.img_preview, size);
        previewLayout.setDimensionRatio(R.id.img_preview, "W,2.08:1");
    }
}
