/*
 * Creates StyleViewModel instances from a provider of App and a provider of AppSettings. get() and
 * provideInstance pull a fresh value from each provider and construct a new view model on every
 * call, with no caching. newInstance skips the providers and takes the two dependencies directly.
 */
package com.quaronia.accurate.weather.ui.style;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleViewModel_Factory implements Factory<StyleViewModel> {
    private final Provider<App> applicationProvider;

    private final Provider<AppSettings> appSettingsProvider;

    public StyleViewModel_Factory(Provider<App> applicationProvider, Provider<AppSettings> appSettingsProvider) {
        this.applicationProvider = applicationProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public StyleViewModel get() {
        return provideInstance(applicationProvider, appSettingsProvider);
    }

    public static StyleViewModel_Factory create(Provider<App> applicationProvider, Provider<AppSettings> appSettingsProvider) {
        return new StyleViewModel_Factory(applicationProvider, appSettingsProvider);
    }

    public static StyleViewModel newInstance(App application, AppSettings appSettings) {
        return new StyleViewModel(application, appSettings);
    }

    /**
     * Both providers are queried on each call, so any scoping of App or AppSettings is left to the
     * providers themselves.
     */
    public static StyleViewModel provideInstance(Provider<App> applicationProvider, Provider<AppSettings> appSettingsProvider) {
        return new StyleViewModel(applicationProvider.get(), appSettingsProvider.get());
    }
}
