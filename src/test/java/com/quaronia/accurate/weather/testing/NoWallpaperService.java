package com.quaronia.accurate.weather.testing;

import android.app.WallpaperManager;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names a class that the SDK 35 jar lacks, so the
 * class cannot load here. This shadow stands for a device with no wallpaper service: getInstance
 * gives null, and the widget previews fall back to their flat colour.
 */
@Implements(WallpaperManager.class)
public class NoWallpaperService {

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        return null;
    }
}
