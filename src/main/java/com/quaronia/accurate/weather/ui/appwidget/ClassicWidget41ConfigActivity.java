/*
 * The opacity screen for the widget stored in classicWidget41. It reports widget type 1 and
 * previews the 4x1 transparent drawable, and all other behaviour comes from
 * AbsClassicWidgetConfigActivity.
 */
package com.quaronia.accurate.weather.ui.appwidget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.appwidget.AppWidgetConfig;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.weather.ZWeather.R;

public class ClassicWidget41ConfigActivity extends AbsClassicWidgetConfigActivity {


    /**
     * Opens the screen in a new, cleared task. The intent carries no configure action, so the base
     * readAppWidgetId takes its finish branch. Launch failures are printed, not thrown.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, ClassicWidget41ConfigActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getWidgetType() {
        return 1;
    }

    @NonNull
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig getWidgetConfig() {
        return AppWidgetConfig.getInstance().classicWidget41;
    }

    @Override
    protected int getPreviewDrawableRes() {
        return R.drawable.widget_config_4x1_transparent;
    }

    @Override
    protected void configurePreview() {
        // The width is fixed at the screen width less 16 dp, and the H prefix makes height the
        // derived side. A 360 dp screen gives a preview 344 dp wide and about 109.6 dp high at
        // 3.14:1.
        int size = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 16); // 屏幕宽度-16dp(padding)
        previewLayout.constrainWidth(R.id.img_preview, size);
        previewLayout.setDimensionRatio(R.id.img_preview, "H,3.14:1"); // 314:100
    }
}
