/*
 * Dagger factory for ThemeStyleViewModel. The constructor and create only store the two providers
 * and resolve nothing. get resolves both providers on every call and passes the results to the
 * constructor, so each get returns a new view model. provideInstance builds one from values that
 * are already resolved.
 */
package com.quaronia.accurate.weather.ui.style;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeStyleViewModel_Factory implements Factory<ThemeStyleViewModel> {
    private final Provider<App> appProvider;

    private final Provider<AppSettings> settingsProvider;

    public ThemeStyleViewModel_Factory(
            Provider<App> appProvider, Provider<AppSettings> settingsProvider) {
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ThemeStyleViewModel get() {
        return newInstance(appProvider, settingsProvider);
    }

    public static ThemeStyleViewModel_Factory create(
            Provider<App> appProvider, Provider<AppSettings> settingsProvider) {
        return new ThemeStyleViewModel_Factory(appProvider, settingsProvider);
    }
        public static ThemeStyleViewModel newInstance(Provider<App> appProvider, Provider<AppSettings> settingsProvider) {
        // The providers are resolved in argument order, App first, then AppSettings.
        return new ThemeStyleViewModel(appProvider.get(), settingsProvider.get());
    }

        public static ThemeStyleViewModel provideInstance(App app, AppSettings settings) {
        return new ThemeStyleViewModel(app, settings);
    }
}
