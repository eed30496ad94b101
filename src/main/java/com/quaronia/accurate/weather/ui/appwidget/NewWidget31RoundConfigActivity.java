/*
 * The opacity screen for the widget stored in newWidget31Round. It reports widget type 7, which
 * makes the base class map the seek bar onto opacities from 0.24 to 1 and tint the preview through
 * the round background's shape.
 */
package com.quaronia.accurate.weather.ui.appwidget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.appwidget.AppWidgetConfig;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.weather.ZWeather.R;

public class NewWidget31RoundConfigActivity extends AbsClassicWidgetConfigActivity {


    /**
     * Opens the screen in a new, cleared task. The intent carries no configure action, so the base
     * readAppWidgetId takes its finish branch. Launch failures are printed, not thrown.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, NewWidget31RoundConfigActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getWidgetType() {
        // Type 7 is the value the base class checks in setupViews, onProgressChanged and
        // updatePreviewOpacity.
        return 7;
    }

    @NonNull
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig getWidgetConfig() {
        return AppWidgetConfig.getInstance().newWidget31Round;
    }

    @Override
    protected int getPreviewDrawableRes() {
        return R.drawable.widget_config_new_3x1_round;
    }

    @Override
    protected void configurePreview() {
        // Fixes the preview height at 100 dp. The W prefix makes width the side derived from the
        // 3:1 ratio.
        int size = DensityUtils.dp2px(this, 100);
        previewLayout.constrainHeight(R.id.img_preview, size);
        previewLayout.setDimensionRatio(R.id.img_preview, "W,3:1");
    }

}
