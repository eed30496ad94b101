package com.quaronia.accurate.weather.ui.style;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import q4.c_2;

/**
 * Dagger Factory for StyleViewModel. It holds providers, not resolved values.
 */
public final class StyleViewModel_Factory implements Factory<StyleViewModel> {
    private final c_2<App> applicationProvider;

    private final c_2<AppSettings> appSettingsProvider;

    public StyleViewModel_Factory(c_2<App> applicationProvider, c_2<AppSettings> appSettingsProvider) {
        this.applicationProvider = applicationProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * Each call reads both providers again and builds a new StyleViewModel. Nothing is cached
     * here.
     */
    @Override
    public StyleViewModel get() {
        return provideInstance(applicationProvider, appSettingsProvider);
    }

    public static StyleViewModel_Factory create(c_2<App> applicationProvider, c_2<AppSettings> appSettingsProvider) {
        return new StyleViewModel_Factory(applicationProvider, appSettingsProvider);
    }

    /**
     * Builds from values already in hand and bypasses the providers.
     */
    public static StyleViewModel newInstance(App application, AppSettings appSettings) {
        return new StyleViewModel(application, appSettings);
    }

    public static StyleViewModel provideInstance(c_2<App> applicationProvider, c_2<AppSettings> appSettingsProvider) {
        return new StyleViewModel(applicationProvider.get(), appSettingsProvider.get());
    }
}
