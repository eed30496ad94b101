/*
 * The opacity screen for the widget stored in newWidget41. It reports widget type 8 and previews
 * the new 4x1 transparent drawable, and all other behaviour comes from
 * AbsClassicWidgetConfigActivity.
 */
package com.quaronia.accurate.weather.ui.appwidget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.appwidget.AppWidgetConfig;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.weather.ZWeather.R;

public class NewWidget41ConfigActivity extends AbsClassicWidgetConfigActivity {


    /**
     * Opens the screen in a new, cleared task. The intent carries no configure action, so the base
     * readAppWidgetId takes its finish branch. Launch failures are printed, not thrown.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, NewWidget41ConfigActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getWidgetType() {
        return 8;
    }

    @NonNull
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig getWidgetConfig() {
        return AppWidgetConfig.getInstance().newWidget41;
    }

    @Override
    protected int getPreviewDrawableRes() {
        return R.drawable.widget_config_new_4x1_transparent;
    }

    @Override
    protected void configurePreview() {
        // Fixes the preview height at 45 dp. The W prefix makes width the side ConstraintLayout
        // derives from the 275:45 ratio.
        int size = DensityUtils.dp2px(this, 45);
        previewLayout.constrainHeight(R.id.img_preview, size);
        previewLayout.setDimensionRatio(R.id.img_preview, "W,275:45");
    }

}
