/*
 * Builds and holds the app's object graph. Builder takes the App, build supplies a default
 * AppModule, and the constructor wires cached providers in a chain: remote config and the
 * database, then HTTP clients and the weather API, then repositories, settings and a work
 * scheduler. The App, workers, the location observable and the brief loader get their members
 * through the public inject methods. Activities, services, the unit dialog and fragments are found
 * by exact class in dispatching injector maps; a lookup gives a fresh builder that is seeded,
 * built into a small subcomponent and told to inject. Most screens get one shared view-model
 * factory, and ScreenComponentImpl builds view models from the same cached objects.
 */
package com.quaronia.accurate.weather.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.AppMembersInjector;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.di.module.AccuClientFactory;
import com.quaronia.accurate.weather.di.module.AccuWeatherApiFactory;
import com.quaronia.accurate.weather.di.module.AlertActivityModule;
import com.quaronia.accurate.weather.di.module.AlertFragmentModule;
import com.quaronia.accurate.weather.di.module.AppModule;
import com.quaronia.accurate.weather.di.module.BaseClientFactory;
import com.quaronia.accurate.weather.di.module.CitySearchModule;
import com.quaronia.accurate.weather.di.module.CitySelectFragmentModule;
import com.quaronia.accurate.weather.di.module.DailyDetailFragmentInjectorModule;
import com.quaronia.accurate.weather.di.module.DailyDetailModule;
import com.quaronia.accurate.weather.di.module.DailyForecastFragmentInjectorModule;
import com.quaronia.accurate.weather.di.module.DailyForecastModule;
import com.quaronia.accurate.weather.di.module.DailyPagerFragmentInjectorModule;
import com.quaronia.accurate.weather.di.module.DailyWeatherServiceModule;
import com.quaronia.accurate.weather.di.module.EditLocationFragment2InjectorModule;
import com.quaronia.accurate.weather.di.module.EditLocationFragmentInjectorModule;
import com.quaronia.accurate.weather.di.module.EditLocationModule;
import com.quaronia.accurate.weather.di.module.HomeActivityModule;
import com.quaronia.accurate.weather.di.module.HourlyActivityModule;
import com.quaronia.accurate.weather.di.module.HourlyForecastModule;
import com.quaronia.accurate.weather.di.module.LocNotificationServiceModule;
import com.quaronia.accurate.weather.di.module.LocationConfirmDialogInjectorModule;
import com.quaronia.accurate.weather.di.module.MainFragmentInjectorModule;
import com.quaronia.accurate.weather.di.module.NotificationServiceModule;
import com.quaronia.accurate.weather.di.module.RadarFragmentModule;
import com.quaronia.accurate.weather.di.module.RadarLegendFragmentModule;
import com.quaronia.accurate.weather.di.module.RemoteConfigFactory;
import com.quaronia.accurate.weather.di.module.RepositoryFactory;
import com.quaronia.accurate.weather.di.module.SettingActivityModule;
import com.quaronia.accurate.weather.di.module.SettingFragmentInjectorModule;
import com.quaronia.accurate.weather.di.module.SettingsFragmentModule;
import com.quaronia.accurate.weather.di.module.SettingsNotificationFragmentModule;
import com.quaronia.accurate.weather.di.module.SettingsPreferenceFragmentModule;
import com.quaronia.accurate.weather.di.module.SettingsStoreFactory;
import com.quaronia.accurate.weather.di.module.SplashFragmentInjectorModule;
import com.quaronia.accurate.weather.di.module.ThemeChooserFragmentModule;
import com.quaronia.accurate.weather.di.module.ThemePreviewFragmentModule;
import com.quaronia.accurate.weather.di.module.ThemeStyleActivityModule;
import com.quaronia.accurate.weather.di.module.ThemeStyleFragmentModule;
import com.quaronia.accurate.weather.di.module.ThemeSwitchFragmentModule;
import com.quaronia.accurate.weather.di.module.ViewModelFactoryProvider;
import com.quaronia.accurate.weather.di.module.WeatherDaoFactory;
import com.quaronia.accurate.weather.di.module.WeatherDbFactory;
import com.quaronia.accurate.weather.di.module.WeatherFragmentInjectorModule;
import com.quaronia.accurate.weather.di.module.WeatherRadarActivityModule;
import com.quaronia.accurate.weather.di.module.WorkSchedulerFactory;
import com.quaronia.accurate.weather.location.CacheLocationObservable;
import com.quaronia.accurate.weather.location.CacheLocationObservableMembersInjector;
import com.quaronia.accurate.weather.network.ApiKeyInterceptor;
import com.quaronia.accurate.weather.network.ApiKeyInterceptorFactory;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.RemoteConfigManager;
import com.quaronia.accurate.weather.repository2.RemoteConfigManagerFactory;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepositoryFactory;
import com.quaronia.accurate.weather.service.LocNotificationInjector;
import com.quaronia.accurate.weather.service.LocNotificationService;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.NotificationServiceInjector;
import com.quaronia.accurate.weather.service.brief.BriefWeatherLoader;
import com.quaronia.accurate.weather.service.brief.BriefWeatherLoaderInjector;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import com.quaronia.accurate.weather.service.brief.DailyWeatherServiceInjector;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.alert.AlertActivityMembersInjector;
import com.quaronia.accurate.weather.ui.alert.AlertFragment;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivityMembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchFragment;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchViewModel;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchViewModelFactory;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivityMembersInjector;
import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivityMembersInjector;
import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;
import com.quaronia.accurate.weather.ui.daily.DailyForecastFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.daily.DailyForecastViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyForecastViewModel_Factory;
import com.quaronia.accurate.weather.ui.daily.DailyLocationViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyLocationViewModel_Factory;
import com.quaronia.accurate.weather.ui.daily.DailyPagerFragment;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivityMembersInjector;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastViewModel;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastViewModel_Factory;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivityMembersInjector;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;
import com.quaronia.accurate.weather.ui.main.MainFragment;
import com.quaronia.accurate.weather.ui.main.MainFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.ui.main.MainViewModelFactory;
import com.quaronia.accurate.weather.ui.main.HomeViewModelFactory;
import com.quaronia.accurate.weather.ui.main.SplashFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment;
import com.quaronia.accurate.weather.ui.radar.RadarViewModel;
import com.quaronia.accurate.weather.ui.radar.RadarViewModelFactory;
import com.quaronia.accurate.weather.ui.radar.RadarWebFragment;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivityMembersInjector;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivityMembersInjector;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment2;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragmentMembersInjector2;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.setting.EditLocationViewModel;
import com.quaronia.accurate.weather.ui.setting.EditLocationViewModelFactory;
import com.quaronia.accurate.weather.ui.setting.GeneralSettingFragment;
import com.quaronia.accurate.weather.ui.setting.GeneralSettingFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.setting.SettingActivity;
import com.quaronia.accurate.weather.ui.setting.SettingActivityMembersInjector;
import com.quaronia.accurate.weather.ui.setting.SettingFragment;
import com.quaronia.accurate.weather.ui.setting.SettingFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialogMembersInjector;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.setting.UnitSettingViewModel;
import com.quaronia.accurate.weather.ui.setting.UnitSettingViewModel_Factory;
import com.quaronia.accurate.weather.ui.style.IconStyleFragment;
import com.quaronia.accurate.weather.ui.style.IconStyleFragmentInjector;
import com.quaronia.accurate.weather.ui.style.NotificationStyleFragment;
import com.quaronia.accurate.weather.ui.style.NotificationStyleFragmentInjector;
import com.quaronia.accurate.weather.ui.style.StyleTabsFragment;
import com.quaronia.accurate.weather.ui.style.StyleWidgetFragment;
import com.quaronia.accurate.weather.ui.style.StyleWidgetFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivityMembersInjector;
import com.quaronia.accurate.weather.ui.style.ThemeStyleViewModel;
import com.quaronia.accurate.weather.work.CheckPrecipitationWork;
import com.quaronia.accurate.weather.work.CheckPrecipitationWorkMembersInjector;
import com.quaronia.accurate.weather.work.LocationPushWork;
import com.quaronia.accurate.weather.work.LocationPushWorkMembersInjector;
import com.quaronia.accurate.weather.work.PeriodicTasksWork;
import com.quaronia.accurate.weather.work.PeriodicTasksWorkInjector;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.quaronia.accurate.weather.work.RemoteUpdateWorkMembersInjector;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.wm.weather.accuapi.AccuWeatherApi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Suppressing all warnings hides the raw-type and unchecked warnings that the ((Provider) ...)
 * casts in every injector map would otherwise produce.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached AppSettings. Because DoubleCheck wraps it, the workers, the three services, the brief
   * loader and the view models all share one settings object per component.
   */
  private Provider<AppSettings> settingsProvider;

  /**
   * Cached scheduler, read by RemoteUpdateWork and by the two view models that take six arguments,
   * EditLocationViewModel and UnitSettingViewModel.
   */
  private Provider<WeatherWorkScheduler> workSchedulerProvider;

  /**
   * Not wrapped in DoubleCheck. Each get returns a new ScreenComponentBuilder, and so a new
   * ScreenComponentImpl.
   */
  private Provider<ScreenComponent.Builder> viewModelSubcomponentBuilderProvider;

  /**
   * The single ViewModelProvider.Factory for this component. Most activities and fragments receive
   * it through injectViewModelFactory, so they all share one factory object.
   */
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds the WeatherRepository, built by SettingsStoreFactory from the module alone. It is passed
   * to view models and to NotificationService, and is distinct from weatherRepositoryProvider,
   * which holds WeatherRemoteRepository.
   */
  private Provider<WeatherRepository> appHelperProvider;

  /**
   * This field and the next thirteen builder providers are the values of every injector map in
   * this class. Each is an anonymous Provider that returns a new builder per get, so two injected
   * objects never share a subcomponent instance.
   */
  private Provider<HomeActivityModule.HomeSubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<CitySearchModule.CitySearchSubcomponent.Builder>
      citySearchActivitySubcomponentBuilderProvider;

  /**
   * The field names follow the map keys, not the builder types. The types here and below come from
   * module classes whose names need not match the class they inject.
   */
  private Provider<SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.WeatherRadarActivitySubcomponentBuilder>
      weatherRadarActivitySubcomponentBuilderProvider;

  private Provider<AlertActivityModule.AlertActivitySubcomponent.Builder>
      alertActivitySubcomponentBuilderProvider;

  private Provider<DailyForecastModule.DailyForecastSubcomponent.Builder>
      dailyForecastActivitySubcomponentBuilderProvider;

  private Provider<HourlyForecastModule.HourlyForecastSubcomponent.Builder>
      hourlyForecastActivitySubcomponentBuilderProvider;

  private Provider<EditLocationModule.EditLocationSubcomponent.Builder>
      editLocationActivitySubcomponentBuilderProvider;

  private Provider<DailyDetailModule.DailyDetailSubcomponent.Builder>
      dailyDetailActivitySubcomponentBuilderProvider;

  private Provider<ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.ThemeStyleActivitySubcomponentBuilder>
      themeStyleActivitySubcomponentBuilderProvider;

  /**
   * Holds a SettingsFragmentModule builder type, yet the map stores it under UnitSettingDialog and
   * get returns UnitSettingDialogSubcomponentBuilder.
   */
  private Provider<SettingsFragmentModule.SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder>
      unitSettingDialogSubcomponentBuilderProvider;

  /**
   * The three service builder providers are reached through serviceInjector. Their map entries are
   * keyed by service class, so lookups for an activity never select them.
   */
  private Provider<NotificationServiceModule.NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder>
      notificationServiceSubcomponentBuilderProvider;

  private Provider<LocNotificationServiceModule.LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder>
      locNotificationServiceSubcomponentBuilderProvider;

  private Provider<DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder>
      dailyWeatherServiceSubcomponentBuilderProvider;

  /**
   * FirebaseRemoteConfig, cached. RemoteConfigManager depends on it, and ApiKeyInterceptor depends
   * on the manager, so one config object stands behind the App initializer, the AccuWeather
   * client, MainViewModel, HomeViewModel and WeatherRadarActivity.
   */
  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Wraps builder.app, so factories that expect a Provider of the App can take it. It is not
   * wrapped in DoubleCheck because it already returns one fixed instance.
   */
  private Provider<App> appProvider;

  /**
   * Cached database. WeatherDaoFactory reads it, so the DAO and, through it, both remote
   * repositories rest on one WeatherDb per component.
   */
  private Provider<WeatherDb> weatherDbProvider;

  private Provider<WeatherDao> weatherDaoProvider;

  /**
   * The plain HTTP client. In this class its only reader is AccuClientFactory, which combines it
   * with the key interceptor.
   */
  private Provider<okhttp3.OkHttpClient> baseClientProvider;

  private Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

  /**
   * The client the AccuWeather API is built on. It has the same type as baseClientProvider, and
   * the two differ only by field.
   */
  private Provider<okhttp3.OkHttpClient> accuClientProvider;

  /**
   * Cached API object. WeatherRemoteRepository and LocationRepository both receive this provider
   * together with the DAO provider.
   */
  private Provider<AccuWeatherApi> accuWeatherApiProvider;

  /**
   * Holds WeatherRemoteRepository. Workers, services, CacheLocationObservable and several view
   * models read it.
   */
  private Provider<WeatherRemoteRepository> weatherRepositoryProvider;

  /**
   * Holds LocationRepository, built by repository2.RepositoryFactory. The di.module class with the
   * same simple name builds AppSettings instead.
   */
  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * The App object passed directly, not through a Provider, to EditLocationViewModel,
   * UnitSettingViewModel and ThemeStyleViewModel.
   */
  private App app;

  /**
   * Only Builder.build calls this, after it has checked app and filled in appModule. The app field
   * is set before initialize, but initialize reads builder.app itself, so that order does not
   * affect the providers.
   */
  private DaggerAppComponent(Builder builder) {
    this.app = builder.app;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder. app(...) must be called before build, or build throws
   * IllegalStateException from checkBuilderRequirement.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new DispatchingAndroidInjector on each call, from a freshly built 14-entry class map
   * and an empty string-keyed map. injectApp2 calls it once per injectApp, so each call gives the
   * App a new dispatcher that still shares the same builder providers.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Uses the same 14-entry map as activityInjector. Lookup uses the class of the injected object,
   * so a service can only match one of the three service entries.
   */
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Maps each top-level class to its builder provider. Generic types do not vary with their
   * arguments, so Provider<SomeBuilder> is not assignable to Provider<AndroidInjector.Factory<?>>.
   * The raw cast skips that check, so a wrong provider under a key would only fail when that class
   * is injected.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      injectorMapOfClassOfAndProviderOfFactoryOf() {
    // Capacity 14 matches the 14 put calls. Every subcomponent map below repeats these 14 entries
    // and adds its own children, so a new top-level entry has to go into each copy as well.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
        .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
        .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
        .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
        .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
        .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
        .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
        .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
        .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
        .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
        .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
        .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
        .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
        .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
        .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
        .build();
  }

  /**
   * Each factory receives the value a field holds at that moment, not the field itself. A provider
   * must therefore be assigned above every line that passes it: moving weatherDbProvider below
   * weatherDaoProvider would hand null to WeatherDaoFactory. The builder providers at the top are
   * read only later, when the injector maps are built.
   */
  private void initialize(final Builder builder) {
    // The anonymous Provider is an inner class of this component, so it can create the non-static
    // HomeActivitySubcomponentBuilder. Each get yields a new builder, so each HomeActivity gets
    // its own subcomponent with its own six fragment builder providers.
    this.homeActivitySubcomponentBuilderProvider = new Provider<HomeActivityModule.HomeSubcomponent.Builder>() {
      @Override
      public HomeActivityModule.HomeSubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    // Same pattern as above. The city search subcomponent built from this builder adds a single
    // child entry, for CitySearchFragment.
    this.citySearchActivitySubcomponentBuilderProvider = new Provider<CitySearchModule.CitySearchSubcomponent.Builder>() {
      @Override
      public CitySearchModule.CitySearchSubcomponent.Builder get() {
        return new CitySearchActivitySubcomponentBuilder();
      }
    };
    // Produces the builder for SettingActivity. Its subcomponent adds UnitSettingFragment and
    // GeneralSettingFragment to its own injector map.
    this.settingActivitySubcomponentBuilderProvider = new Provider<SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder>() {
      @Override
      public SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder get() {
        return new SettingActivitySubcomponentBuilder();
      }
    };
    // Produces the builder for WeatherRadarActivity. Its subcomponent registers two radar
    // fragments whose injections set nothing.
    this.weatherRadarActivitySubcomponentBuilderProvider = new Provider<WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.WeatherRadarActivitySubcomponentBuilder>() {
      @Override
      public WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.WeatherRadarActivitySubcomponentBuilder get() {
        return new WeatherRadarActivitySubcomponentBuilder();
      }
    };
    this.alertActivitySubcomponentBuilderProvider = new Provider<AlertActivityModule.AlertActivitySubcomponent.Builder>() {
      @Override
      public AlertActivityModule.AlertActivitySubcomponent.Builder get() {
        return new AlertActivitySubcomponentBuilder();
      }
    };
    // Produces the builder for DailyForecastActivity. Its subcomponent adds DailyForecastFragment,
    // which receives the shared view-model factory.
    this.dailyForecastActivitySubcomponentBuilderProvider = new Provider<DailyForecastModule.DailyForecastSubcomponent.Builder>() {
      @Override
      public DailyForecastModule.DailyForecastSubcomponent.Builder get() {
        return new DailyForecastActivitySubcomponentBuilder();
      }
    };
    this.hourlyForecastActivitySubcomponentBuilderProvider = new Provider<HourlyForecastModule.HourlyForecastSubcomponent.Builder>() {
      @Override
      public HourlyForecastModule.HourlyForecastSubcomponent.Builder get() {
        return new HourlyForecastActivitySubcomponentBuilder();
      }
    };
    this.editLocationActivitySubcomponentBuilderProvider = new Provider<EditLocationModule.EditLocationSubcomponent.Builder>() {
      @Override
      public EditLocationModule.EditLocationSubcomponent.Builder get() {
        return new EditLocationActivitySubcomponentBuilder();
      }
    };
    // Produces the builder for DailyDetailActivity. That activity receives both a fragment
    // injector and the view-model factory, unlike the other activities that get only a fragment
    // injector.
    this.dailyDetailActivitySubcomponentBuilderProvider = new Provider<DailyDetailModule.DailyDetailSubcomponent.Builder>() {
      @Override
      public DailyDetailModule.DailyDetailSubcomponent.Builder get() {
        return new DailyDetailActivitySubcomponentBuilder();
      }
    };
    this.themeStyleActivitySubcomponentBuilderProvider = new Provider<ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.ThemeStyleActivitySubcomponentBuilder>() {
      @Override
      public ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.ThemeStyleActivitySubcomponentBuilder get() {
        return new ThemeStyleActivitySubcomponentBuilder();
      }
    };
    // The declared type comes from SettingsFragmentModule, but get builds
    // UnitSettingDialogSubcomponentBuilder, and the map stores it under UnitSettingDialog.
    this.unitSettingDialogSubcomponentBuilderProvider = new Provider<SettingsFragmentModule.SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder>() {
      @Override
      public SettingsFragmentModule.SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder get() {
        return new UnitSettingDialogSubcomponentBuilder();
      }
    };
    // This builder and the next two are for services. serviceInjector hands them out when
    // NotificationService, LocNotificationService or DailyWeatherService is injected.
    this.notificationServiceSubcomponentBuilderProvider = new Provider<NotificationServiceModule.NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder>() {
      @Override
      public NotificationServiceModule.NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder get() {
        return new NotificationServiceSubcomponentBuilder();
      }
    };
    this.locNotificationServiceSubcomponentBuilderProvider = new Provider<LocNotificationServiceModule.LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder>() {
      @Override
      public LocNotificationServiceModule.LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder get() {
        return new LocNotificationServiceSubcomponentBuilder();
      }
    };
    this.dailyWeatherServiceSubcomponentBuilderProvider = new Provider<DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder>() {
      @Override
      public DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder get() {
        return new DailyWeatherServiceSubcomponentBuilder();
      }
    };
    // DoubleCheck creates FirebaseRemoteConfig lazily, on the first get, and not while this
    // constructor runs. Later gets return the same object, even across threads.
    this.firebaseRemoteConfigProvider =
        DoubleCheck.provider(RemoteConfigFactory.create(builder.appModule));
    // Wraps the config provider assigned just above. The first get, from injectApp2, the
    // interceptor or a view model, builds the manager once.
    this.remoteConfigManagerProvider =
        DoubleCheck.provider(RemoteConfigManagerFactory.create(firebaseRemoteConfigProvider));

    // InstanceFactory holds the App that Builder.build has already checked for null, so get simply
    // returns that App.
    appProvider = InstanceFactory.create(builder.app);

    // Needs appProvider, so it has to stay below the InstanceFactory line.
    this.weatherDbProvider =
        DoubleCheck.provider(WeatherDbFactory.create(builder.appModule, appProvider));
    // Needs weatherDbProvider from the line above. Both are cached, so the DAO is obtained from
    // the database only once.
    this.weatherDaoProvider =
        DoubleCheck.provider(WeatherDaoFactory.create(builder.appModule, weatherDbProvider));
    // baseClientProvider and accuClientProvider have the same type, Provider<OkHttpClient>, and
    // differ only by field. Passing one where the other is meant compiles without any error, so
    // check which field feeds which factory.
    this.baseClientProvider = DoubleCheck
        .provider(BaseClientFactory.create(builder.appModule));
    // Reads remoteConfigManagerProvider, which is assigned earlier. The interceptor is cached, so
    // every request through accuClient uses one interceptor instance.
    this.apiKeyInterceptorProvider =
        DoubleCheck.provider(
            ApiKeyInterceptorFactory.create(remoteConfigManagerProvider));
    // Uses both providers assigned just above. The resulting client is cached under its own field,
    // separate from baseClientProvider.
    this.accuClientProvider =
        DoubleCheck.provider(
            AccuClientFactory.create(
                builder.appModule, baseClientProvider, apiKeyInterceptorProvider));
    // Built from accuClientProvider. The API therefore goes through the client that carries the
    // key interceptor.
    this.accuWeatherApiProvider = DoubleCheck
        .provider(AccuWeatherApiFactory.create(builder.appModule, accuClientProvider));
    // WeatherRemoteRepository and the LocationRepository below take the same DAO and API
    // providers, so both repositories share one database and one HTTP stack.
    this.weatherRepositoryProvider =
        DoubleCheck.provider(WeatherRemoteRepositoryFactory.create(weatherDaoProvider, accuWeatherApiProvider));
    // Written with its full name because the imported RepositoryFactory, from di.module, builds
    // AppSettings on the next assignment.
    this.locationRepositoryProvider =
        DoubleCheck.provider(com.quaronia.accurate.weather.repository2.RepositoryFactory.create(weatherDaoProvider, accuWeatherApiProvider));
    // Settings, the work scheduler and WeatherRepository take only the module, so their position is
    // free as long as they are assigned before initialize returns. Subcomponents read them only at
    // injection time.
    this.settingsProvider =
        DoubleCheck.provider(RepositoryFactory.create(builder.appModule));
    this.workSchedulerProvider =
        DoubleCheck.provider(WorkSchedulerFactory.create(builder.appModule));
    // Returns a new ScreenComponent builder on every call. The factory below keeps this
    // Provider and may request builders at any later time.
    this.viewModelSubcomponentBuilderProvider = new Provider<ScreenComponent.Builder>() {
      @Override
      public ScreenComponent.Builder get() {
        return new ScreenComponentBuilder();
      }
    };

    // Has to follow the builder provider above, since ViewModelFactoryProvider.create receives its
    // current value. The result is cached, so every screen that asks for a view-model factory gets
    // this same object.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactoryProvider.create(builder.appModule, viewModelSubcomponentBuilderProvider));
    // Assigned last. Nothing in initialize reads it; only later gets from ScreenComponentImpl and
    // NotificationService do, once the constructor has returned.
    this.appHelperProvider =
        DoubleCheck.provider(SettingsStoreFactory.create(builder.appModule));
  }

  /**
   * The public inject methods declared by AppComponent each forward to a private method that sets
   * members and returns the instance. The returned value is dropped here.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  /**
   * Sets the WeatherRemoteRepository on the given observable, through
   * injectCacheLocationObservable2.
   */
  @Override
  public void injectCacheLocation(CacheLocationObservable observable) {
    injectCacheLocationObservable2(observable);
  }

  /**
   * RemoteUpdateWork receives four members, the most of the workers handled here.
   */
  @Override
  public void injectRemoteUpdateWork(RemoteUpdateWork work) {
    injectRemoteUpdateWork2(work);
  }

  /**
   * LocationPushWork receives the remote repository and settings.
   */
  @Override
  public void injectLocationPushWork(LocationPushWork work) {
    injectLocationPushWork2(work);
  }

  /**
   * PeriodicTasksWork receives the remote repository and settings, through an injector class named
   * PeriodicTasksWorkInjector.
   */
  @Override
  public void injectPeriodicTasksWork(PeriodicTasksWork work) {
    injectPeriodicTasksWork2(work);
  }

  /**
   * CheckPrecipitationWork receives the same two members as LocationPushWork.
   */
  @Override
  public void injectCheckPrecipitationWork(CheckPrecipitationWork work) {
    injectCheckPrecipitationWork2(work);
  }

  /**
   * BriefWeatherLoader receives settings and the remote repository.
   */
  @Override
  public void injectBriefService(BriefWeatherLoader loader) {
    injectBriefWeatherLoader2(loader);
  }

  /**
   * Sets the activity injector, then the service injector, then the initializer. The last call
   * forces FirebaseRemoteConfig and RemoteConfigManager to be created if nothing has requested
   * them yet. Calling injectApp again replaces both dispatchers with new ones.
   */
  private App injectApp2(App instance) {
    AppMembersInjector.injectActivityInjector(instance, activityInjector());
    AppMembersInjector.injectServiceInjector(instance, serviceInjector());
    AppMembersInjector.injectInitializer(instance, remoteConfigManagerProvider.get());
    return instance;
  }

  /**
   * Only one member is set. The repository comes from the cached provider, so every observable
   * injected here shares one WeatherRemoteRepository.
   */
  private CacheLocationObservable injectCacheLocationObservable2(CacheLocationObservable instance) {
    CacheLocationObservableMembersInjector.injectRepository(instance, weatherRepositoryProvider.get());
    return instance;
  }

  /**
   * The four gets return the cached objects. injectRepository gets WeatherRemoteRepository,
   * injectSettings gets LocationRepository, injectPrefs gets AppSettings and injectScheduler gets
   * the work scheduler.
   */
  private RemoteUpdateWork injectRemoteUpdateWork2(RemoteUpdateWork instance) {
    RemoteUpdateWorkMembersInjector.injectRepository(instance, weatherRepositoryProvider.get());
    RemoteUpdateWorkMembersInjector.injectSettings(instance, locationRepositoryProvider.get());
    RemoteUpdateWorkMembersInjector.injectPrefs(instance, settingsProvider.get());
    RemoteUpdateWorkMembersInjector.injectScheduler(instance, workSchedulerProvider.get());
    return instance;
  }

  /**
   * injectPrefs receives the cached AppSettings, as in RemoteUpdateWork.
   */
  private LocationPushWork injectLocationPushWork2(LocationPushWork instance) {
    LocationPushWorkMembersInjector.injectRepository(instance, weatherRepositoryProvider.get());
    LocationPushWorkMembersInjector.injectPrefs(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Unlike the other workers, this injector's settings member is fed AppSettings directly, under
   * the name injectSettings.
   */
  private PeriodicTasksWork injectPeriodicTasksWork2(PeriodicTasksWork instance) {
    PeriodicTasksWorkInjector.injectRepository(instance, weatherRepositoryProvider.get());
    PeriodicTasksWorkInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Same two members and order as LocationPushWork, repository first and then prefs.
   */
  private CheckPrecipitationWork injectCheckPrecipitationWork2(CheckPrecipitationWork instance) {
    CheckPrecipitationWorkMembersInjector.injectRepository(instance, weatherRepositoryProvider.get());
    CheckPrecipitationWorkMembersInjector.injectPrefs(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Sets settings before the repository; the two gets are independent, so the order has no effect.
   */
  private BriefWeatherLoader injectBriefWeatherLoader2(BriefWeatherLoader instance) {
    BriefWeatherLoaderInjector.injectSettings(instance, settingsProvider.get());
    BriefWeatherLoaderInjector.injectWeatherRepository(instance, weatherRepositoryProvider.get());
    return instance;
  }

  /**
   * Creates view models on demand. Each method returns a new object, but its arguments come from
   * the cached providers, so all view models share one settings object, one set of repositories
   * and one in-memory WeatherRepository.
   */
  private final class ScreenComponentImpl implements ScreenComponent {
    /**
     * The builder is ignored and there are no fields, so every ScreenComponentImpl behaves the
     * same and reads only the outer component's providers.
     */
    private ScreenComponentImpl(ScreenComponentBuilder builder) {
    }

    @Override
    public DailyLocationViewModel dailyPresenter() {
      // Only the in-memory WeatherRepository is passed; no remote repository reaches it.
      return DailyLocationViewModel_Factory.newInstance(appHelperProvider.get());
    }

    /**
     * Arguments in order: settings, remote repository, location repository, WeatherRepository. All
     * four have different types, so a swapped pair fails to compile.
     */
    @Override
    public CitySearchViewModel citySearchPresenter() {
      return CitySearchViewModelFactory.newInstance(
          settingsProvider.get(),
          weatherRepositoryProvider.get(),
          locationRepositoryProvider.get(),
          appHelperProvider.get());
    }

    /**
     * Arguments in order: App, settings, WeatherRepository, remote repository, location
     * repository, scheduler. editLocationPresenter passes the same six values in the same order to
     * UnitSettingViewModel.
     */
    @Override
    public EditLocationViewModel settingPresenter() {
      return EditLocationViewModelFactory.newInstance(
          app,
          settingsProvider.get(),
          appHelperProvider.get(),
          weatherRepositoryProvider.get(),
          locationRepositoryProvider.get(),
          workSchedulerProvider.get());
    }

    /**
     * Passes the Provider objects themselves rather than their values, so the view model reads
     * settings and the remote repository when it calls get. Those gets still return the cached
     * instances.
     */
    @Override
    public HourlyForecastViewModel hourlyPresenter() {
      return HourlyForecastViewModel_Factory.newInstance(
          settingsProvider, weatherRepositoryProvider);
    }

    /**
     * Unlike hourlyPresenter, this resolves both providers here and passes plain objects to the
     * DailyForecastViewModel factory.
     */
    @Override
    public DailyForecastViewModel dailyDetailPresenter() {
      return DailyForecastViewModel_Factory.newInstance(
          settingsProvider.get(), weatherRepositoryProvider.get());
    }

    /**
     * Returns a UnitSettingViewModel built from the same six values as settingPresenter. The App
     * comes from the field, not from appProvider.
     */
    @Override
    public UnitSettingViewModel editLocationPresenter() {
      return UnitSettingViewModel_Factory.newInstance(
          app,
          settingsProvider.get(),
          appHelperProvider.get(),
          weatherRepositoryProvider.get(),
          locationRepositoryProvider.get(),
          workSchedulerProvider.get());
    }

    /**
     * The only view model here, besides HomeViewModel, that receives RemoteConfigManager. It gets
     * five cached objects in total.
     */
    @Override
    public MainViewModel mainPresenter() {
      return MainViewModelFactory.newInstance(
          settingsProvider.get(),
          remoteConfigManagerProvider.get(),
          appHelperProvider.get(),
          weatherRepositoryProvider.get(),
          locationRepositoryProvider.get());
    }

    /**
     * Built with new, not through a factory class, and depends only on the App and settings.
     */
    @Override
    public ThemeStyleViewModel themePresenter() {
      return new ThemeStyleViewModel(app, settingsProvider.get());
    }

    @Override
    public HomeViewModel homePresenter() {
      // Receives the location repository but not the remote weather repository.
      return HomeViewModelFactory.newInstance(
          settingsProvider.get(),
          appHelperProvider.get(),
          locationRepositoryProvider.get(),
          remoteConfigManagerProvider.get());
    }

    /**
     * Calls a static provideRadarViewModel method rather than newInstance. The radar view model
     * receives only the WeatherRepository.
     */
    @Override
    public RadarViewModel radarPresenter() {
      return RadarViewModelFactory.provideRadarViewModel(appHelperProvider.get());
    }
  }

  /**
   * Has no setters, so build cannot fail. Each get on viewModelSubcomponentBuilderProvider yields
   * one of these.
   */
  private final class ScreenComponentBuilder implements ScreenComponent.Builder {
    @Override
    public ScreenComponent build() {
      return new ScreenComponentImpl(this);
    }
  }

  /**
   * Service subcomponent: inject sets settings and then the remote repository on the service
   * passed in.
   */
  private final class DailyWeatherServiceSubcomponentImpl
      implements DailyWeatherServiceModule.DailyWeatherServiceSubcomponent {
    private DailyWeatherService injectDailyWeatherService(DailyWeatherService instance) {
      DailyWeatherServiceInjector.injectSettings(instance, settingsProvider.get());
      DailyWeatherServiceInjector.injectWeatherRepository(instance, weatherRepositoryProvider.get());
      return instance;
    }

    /**
     * The builder is ignored, so the instance given to seedInstance plays no part in injection;
     * only the argument to inject is used.
     */
    private DailyWeatherServiceSubcomponentImpl(DailyWeatherServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DailyWeatherService service) {
      injectDailyWeatherService(service);
    }
  }

  /**
   * Follows the pattern of every builder below. seedInstance stores the instance, and build checks
   * that it was set before creating the subcomponent.
   */
  private final class DailyWeatherServiceSubcomponentBuilder
      extends DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder {
    private DailyWeatherService dailyWeatherService;

    @Override
    public DailyWeatherServiceModule.DailyWeatherServiceSubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so a builder cannot be
      // built without an instance.
      Preconditions.checkBuilderRequirement(dailyWeatherService, DailyWeatherService.class);
      return new DailyWeatherServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DailyWeatherService instance) {
      // Throws NullPointerException when given null, so the stored field is either unset or
      // non-null.
      this.dailyWeatherService = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same two members as the daily weather service, set through LocNotificationInjector.
   */
  private final class LocNotificationServiceSubcomponentImpl
      implements LocNotificationServiceModule.LocNotificationServiceSubcomponent {
    private LocNotificationService injectLocNotificationService(LocNotificationService instance) {
      LocNotificationInjector.injectSettings(instance, settingsProvider.get());
      LocNotificationInjector.injectWeatherRepository(instance, weatherRepositoryProvider.get());
      return instance;
    }

    private LocNotificationServiceSubcomponentImpl(LocNotificationServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LocNotificationService service) {
      injectLocNotificationService(service);
    }
  }

  /**
   * One builder per LocNotificationService injection, obtained from
   * locNotificationServiceSubcomponentBuilderProvider.
   */
  private final class LocNotificationServiceSubcomponentBuilder
      extends LocNotificationServiceModule.LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder {
    private LocNotificationService locNotificationService;

    @Override
    public LocNotificationServiceModule.LocNotificationServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(locNotificationService, LocNotificationService.class);
      return new LocNotificationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocNotificationService instance) {
      this.locNotificationService = Preconditions.checkNotNull(instance);
    }
  }

  private final class NotificationServiceSubcomponentImpl
      implements NotificationServiceModule.NotificationServiceSubcomponent {
    /**
     * This service gets the in-memory WeatherRepository and settings, unlike the other two
     * services, which get settings and the remote weather repository.
     */
    private NotificationService injectNotificationService(NotificationService instance) {
      NotificationServiceInjector.injectWeatherRepository(instance, appHelperProvider.get());
      NotificationServiceInjector.injectSettings(instance, settingsProvider.get());
      return instance;
    }

    /**
     * Holds no state. The WeatherRepository and settings are read from the outer providers on each
     * inject.
     */
    private NotificationServiceSubcomponentImpl(NotificationServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NotificationService service) {
      injectNotificationService(service);
    }
  }

  /**
   * Built from notificationServiceSubcomponentBuilderProvider whenever serviceInjector dispatches
   * a NotificationService.
   */
  private final class NotificationServiceSubcomponentBuilder
      extends NotificationServiceModule.NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder {
    private NotificationService notificationService;

    @Override
    public NotificationServiceModule.NotificationServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(notificationService, NotificationService.class);
      return new NotificationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationService instance) {
      this.notificationService = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Dialog subcomponent with no children of its own. It reuses the outer 14-entry map for the
   * dialog's android injector.
   */
  private final class UnitSettingDialogSubcomponentImpl
      implements SettingsFragmentModule.SettingsFragmentSubcomponent {
    /**
     * First sets the android injector member that DaggerAppCompatDialogFragment declares, then the
     * shared view-model factory.
     */
    private UnitSettingDialog injectUnitSettingDialog(UnitSettingDialog instance) {
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
      UnitSettingDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private UnitSettingDialogSubcomponentImpl(UnitSettingDialogSubcomponentBuilder builder) {
    }

    /**
     * Built from the outer 14-entry map with no extra entries, so the dispatcher handed to the
     * dialog only knows the top-level classes.
     */
    private DispatchingAndroidInjector<Object> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(UnitSettingDialog unitSettingDialog) {
      injectUnitSettingDialog(unitSettingDialog);
    }
  }

  private final class UnitSettingDialogSubcomponentBuilder
      extends SettingsFragmentModule.SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder {
    private UnitSettingDialog unitSettingDialog;

    @Override
    public SettingsFragmentModule.SettingsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(unitSettingDialog, UnitSettingDialog.class);
      return new UnitSettingDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UnitSettingDialog instance) {
      this.unitSettingDialog = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent with four style fragment children. Its injector map has 18 entries, the
   * 14 top-level ones and four of its own.
   */
  private final class ThemeStyleActivitySubcomponentImpl
      implements ThemeStyleActivityModule.ThemeStyleActivitySubcomponent {
    /**
     * The fields pair map keys with builder types: StyleTabsFragment uses the
     * ThemeSwitchFragmentModule builder, IconStyleFragment the ThemeStyleFragmentModule one,
     * StyleWidgetFragment the ThemeChooserFragmentModule one and NotificationStyleFragment the
     * ThemePreviewFragmentModule one.
     */
    private Provider<ThemeSwitchFragmentModule.ThemeSwitchFragmentSubcomponent.ThemeSwitchFragmentSubcomponentBuilder>
        styleTabsFragmentSubcomponentBuilderProvider;

    private Provider<ThemeStyleFragmentModule.ThemeStyleFragmentSubcomponent.ThemeStyleFragmentSubcomponentBuilder>
        iconStyleFragmentSubcomponentBuilderProvider;

    private Provider<ThemeChooserFragmentModule.ThemeChooserFragmentSubcomponent.ThemeChooserFragmentSubcomponentBuilder>
        styleWidgetFragmentSubcomponentBuilderProvider;

    private Provider<ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.ThemePreviewFragmentSubcomponentBuilder>
        notificationStyleFragmentSubcomponentBuilderProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 18 is 14 top-level entries plus the four style fragments, which read this
      // subcomponent's fields, set in initialize.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
          .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
          .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
          .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
          .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
          .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
          .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
          .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
          .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
          .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
          .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
          .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
          .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
          .put(StyleTabsFragment.class, ((Provider) styleTabsFragmentSubcomponentBuilderProvider))
          .put(IconStyleFragment.class, ((Provider) iconStyleFragmentSubcomponentBuilderProvider))
          .put(StyleWidgetFragment.class, ((Provider) styleWidgetFragmentSubcomponentBuilderProvider))
          .put(NotificationStyleFragment.class, ((Provider) notificationStyleFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Calls initialize before the constructor returns, so the four fragment fields are non-null by
     * the time inject builds the map.
     */
    private ThemeStyleActivitySubcomponentImpl(ThemeStyleActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new map and dispatcher on each call. injectThemeStyleActivity calls it once per
     * activity injection.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each anonymous Provider creates an inner builder of this subcomponent, so fragment
     * subcomponents belong to one ThemeStyleActivity instance.
     */
    private void initialize(final ThemeStyleActivitySubcomponentBuilder builder) {
      this.styleTabsFragmentSubcomponentBuilderProvider = new Provider<ThemeSwitchFragmentModule.ThemeSwitchFragmentSubcomponent.ThemeSwitchFragmentSubcomponentBuilder>() {
        @Override
        public ThemeSwitchFragmentModule.ThemeSwitchFragmentSubcomponent.ThemeSwitchFragmentSubcomponentBuilder get() {
          return new StyleTabsFragmentSubcomponentBuilder();
        }
      };
      this.iconStyleFragmentSubcomponentBuilderProvider = new Provider<ThemeStyleFragmentModule.ThemeStyleFragmentSubcomponent.ThemeStyleFragmentSubcomponentBuilder>() {
        @Override
        public ThemeStyleFragmentModule.ThemeStyleFragmentSubcomponent.ThemeStyleFragmentSubcomponentBuilder get() {
          return new IconStyleFragmentSubcomponentBuilder();
        }
      };
      this.styleWidgetFragmentSubcomponentBuilderProvider = new Provider<ThemeChooserFragmentModule.ThemeChooserFragmentSubcomponent.ThemeChooserFragmentSubcomponentBuilder>() {
        @Override
        public ThemeChooserFragmentModule.ThemeChooserFragmentSubcomponent.ThemeChooserFragmentSubcomponentBuilder get() {
          return new StyleWidgetFragmentSubcomponentBuilder();
        }
      };
      this.notificationStyleFragmentSubcomponentBuilderProvider = new Provider<ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.ThemePreviewFragmentSubcomponentBuilder>() {
        @Override
        public ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.ThemePreviewFragmentSubcomponentBuilder get() {
          return new NotificationStyleFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ThemeStyleActivity activity) {
      injectThemeStyleActivity(activity);
    }

    /**
     * ThemeStyleActivity receives only the fragment injector, not a view-model factory.
     */
    private ThemeStyleActivity injectThemeStyleActivity(ThemeStyleActivity instance) {
      ThemeStyleActivityMembersInjector.injectAndroidInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Sets only the shared view-model factory, read from the outer component.
     */
    private final class NotificationStyleFragmentSubcomponentImpl
        implements ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent {
      private NotificationStyleFragment injectNotificationStyleFragment(NotificationStyleFragment instance) {
        NotificationStyleFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private NotificationStyleFragmentSubcomponentImpl(NotificationStyleFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NotificationStyleFragment fragment) {
        injectNotificationStyleFragment(fragment);
      }
    }

    /**
     * Seeded with the NotificationStyleFragment when the activity's fragment dispatcher finds that
     * class.
     */
    private final class NotificationStyleFragmentSubcomponentBuilder
        extends ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.ThemePreviewFragmentSubcomponentBuilder {
      private NotificationStyleFragment notificationStyleFragment;

      @Override
      public ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(notificationStyleFragment, NotificationStyleFragment.class);
        return new NotificationStyleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationStyleFragment instance) {
        this.notificationStyleFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * StyleWidgetFragment likewise receives only the shared view-model factory.
     */
    private final class StyleWidgetFragmentSubcomponentImpl
        implements ThemeChooserFragmentModule.ThemeChooserFragmentSubcomponent {
      private StyleWidgetFragment injectStyleWidgetFragment(StyleWidgetFragment instance) {
        StyleWidgetFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private StyleWidgetFragmentSubcomponentImpl(StyleWidgetFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(StyleWidgetFragment fragment) {
        injectStyleWidgetFragment(fragment);
      }
    }

    private final class StyleWidgetFragmentSubcomponentBuilder
        extends ThemeChooserFragmentModule.ThemeChooserFragmentSubcomponent.ThemeChooserFragmentSubcomponentBuilder {
      private StyleWidgetFragment styleWidgetFragment;

      @Override
      public ThemeChooserFragmentModule.ThemeChooserFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(styleWidgetFragment, StyleWidgetFragment.class);
        return new StyleWidgetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StyleWidgetFragment instance) {
        this.styleWidgetFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * IconStyleFragment receives the view-model factory through IconStyleFragmentInjector.
     */
    private final class IconStyleFragmentSubcomponentImpl
        implements ThemeStyleFragmentModule.ThemeStyleFragmentSubcomponent {
      private IconStyleFragment injectIconStyleFragment(IconStyleFragment instance) {
        IconStyleFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private IconStyleFragmentSubcomponentImpl(IconStyleFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IconStyleFragment fragment) {
        injectIconStyleFragment(fragment);
      }
    }

    private final class IconStyleFragmentSubcomponentBuilder
        extends ThemeStyleFragmentModule.ThemeStyleFragmentSubcomponent.ThemeStyleFragmentSubcomponentBuilder {
      private IconStyleFragment iconStyleFragment;

      @Override
      public ThemeStyleFragmentModule.ThemeStyleFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(iconStyleFragment, IconStyleFragment.class);
        return new IconStyleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(IconStyleFragment instance) {
        this.iconStyleFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no fields and sets no members.
     */
    private final class StyleTabsFragmentSubcomponentImpl
        implements ThemeSwitchFragmentModule.ThemeSwitchFragmentSubcomponent {
      private StyleTabsFragmentSubcomponentImpl(StyleTabsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Does nothing. The map entry still lets the dispatcher find a factory for
       * StyleTabsFragment, so injecting it goes through without setting anything.
       */
      @Override
      public void inject(StyleTabsFragment fragment) {
      }
    }

    private final class StyleTabsFragmentSubcomponentBuilder
        extends ThemeSwitchFragmentModule.ThemeSwitchFragmentSubcomponent.ThemeSwitchFragmentSubcomponentBuilder {
      private StyleTabsFragment styleTabsFragment;

      @Override
      public ThemeSwitchFragmentModule.ThemeSwitchFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(styleTabsFragment, StyleTabsFragment.class);
        return new StyleTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StyleTabsFragment instance) {
        this.styleTabsFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The builder for ThemeStyleActivity, obtained through
   * themeStyleActivitySubcomponentBuilderProvider in the outer maps.
   */
  private final class ThemeStyleActivitySubcomponentBuilder
      extends ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.ThemeStyleActivitySubcomponentBuilder {
    private ThemeStyleActivity themeStyleActivity;

    @Override
    public ThemeStyleActivityModule.ThemeStyleActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(themeStyleActivity, ThemeStyleActivity.class);
      return new ThemeStyleActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ThemeStyleActivity instance) {
      this.themeStyleActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent with two fragment children, DailyDetailFragment and DailyPagerFragment,
   * neither of which receives any member.
   */
  private final class DailyDetailActivitySubcomponentImpl
      implements DailyDetailModule.DailyDetailSubcomponent {
    private Provider<DailyDetailFragmentInjectorModule.DailyDetailFragmentSubcomponent.Builder>
        dailyDetailFragmentSubcomponentBuilderProvider;

    private Provider<DailyPagerFragmentInjectorModule.DailyPagerFragmentSubcomponent.Builder>
        dailyPagerFragmentSubcomponentBuilderProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 16 is the 14 top-level entries plus DailyDetailFragment and DailyPagerFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
          .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
          .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
          .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
          .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
          .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
          .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
          .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
          .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
          .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
          .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
          .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
          .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
          .put(DailyDetailFragment.class, ((Provider) dailyDetailFragmentSubcomponentBuilderProvider))
          .put(DailyPagerFragment.class, ((Provider) dailyPagerFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Runs initialize so both fragment builder providers exist before the map is first built.
     */
    private DailyDetailActivitySubcomponentImpl(DailyDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final DailyDetailActivitySubcomponentBuilder builder) {
      this.dailyDetailFragmentSubcomponentBuilderProvider = new Provider<DailyDetailFragmentInjectorModule.DailyDetailFragmentSubcomponent.Builder>() {
        @Override
        public DailyDetailFragmentInjectorModule.DailyDetailFragmentSubcomponent.Builder get() {
          return new DailyDetailFragmentSubcomponentBuilder();
        }
      };
      this.dailyPagerFragmentSubcomponentBuilderProvider = new Provider<DailyPagerFragmentInjectorModule.DailyPagerFragmentSubcomponent.Builder>() {
        @Override
        public DailyPagerFragmentInjectorModule.DailyPagerFragmentSubcomponent.Builder get() {
          return new DailyPagerFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(DailyDetailActivity activity) {
      injectDailyDetailActivity(activity);
    }

    /**
     * Sets the fragment injector and then the shared view-model factory. This is one of the
     * activities that takes both.
     */
    private DailyDetailActivity injectDailyDetailActivity(DailyDetailActivity instance) {
      DailyDetailActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      DailyDetailActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Empty subcomponent for DailyPagerFragment. Injection resolves, but no member is set.
     */
    private final class DailyPagerFragmentSubcomponentImpl
        implements DailyPagerFragmentInjectorModule.DailyPagerFragmentSubcomponent {
      private DailyPagerFragmentSubcomponentImpl(DailyPagerFragmentSubcomponentBuilder builder) {
      }

      /**
       * Does nothing with the fragment.
       */
      @Override
      public void inject(DailyPagerFragment fragment) {
      }
    }

    private final class DailyPagerFragmentSubcomponentBuilder
        extends DailyPagerFragmentInjectorModule.DailyPagerFragmentSubcomponent.Builder {
      private DailyPagerFragment dailyPagerFragment;

      @Override
      public DailyPagerFragmentInjectorModule.DailyPagerFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(dailyPagerFragment, DailyPagerFragment.class);
        return new DailyPagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DailyPagerFragment instance) {
        this.dailyPagerFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Empty subcomponent for DailyDetailFragment, like the pager one above.
     */
    private final class DailyDetailFragmentSubcomponentImpl
        implements DailyDetailFragmentInjectorModule.DailyDetailFragmentSubcomponent {
      private DailyDetailFragmentSubcomponentImpl(DailyDetailFragmentSubcomponentBuilder builder) {
      }

      /**
       * Does nothing. The map entry only lets the lookup succeed.
       */
      @Override
      public void inject(DailyDetailFragment fragment) {
      }
    }

    private final class DailyDetailFragmentSubcomponentBuilder
        extends DailyDetailFragmentInjectorModule.DailyDetailFragmentSubcomponent.Builder {
      private DailyDetailFragment dailyDetailFragment;

      @Override
      public DailyDetailFragmentInjectorModule.DailyDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(dailyDetailFragment, DailyDetailFragment.class);
        return new DailyDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DailyDetailFragment instance) {
        this.dailyDetailFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The builder for DailyDetailActivity. The provider returns a fresh one for each lookup.
   */
  private final class DailyDetailActivitySubcomponentBuilder
      extends DailyDetailModule.DailyDetailSubcomponent.Builder {
    private DailyDetailActivity dailyDetailActivity;

    @Override
    public DailyDetailModule.DailyDetailSubcomponent build() {
      Preconditions.checkBuilderRequirement(dailyDetailActivity, DailyDetailActivity.class);
      return new DailyDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DailyDetailActivity instance) {
      this.dailyDetailActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for EditLocationActivity and EditLocationFragment2.
   */
  private final class EditLocationActivitySubcomponentImpl
      implements EditLocationModule.EditLocationSubcomponent {
    /**
     * The only fragment builder provider in this subcomponent. It is keyed by
     * EditLocationFragment2, not by EditLocationFragment, which belongs to the home subcomponent.
     */
    private Provider<EditLocationFragment2InjectorModule.EditLocationFragment2Subcomponent.Builder>
        editLocationFragment2SubcomponentBuilderProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 15 is the 14 top-level entries plus EditLocationFragment2.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
          .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
          .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
          .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
          .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
          .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
          .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
          .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
          .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
          .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
          .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
          .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
          .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
          .put(EditLocationFragment2.class, ((Provider) editLocationFragment2SubcomponentBuilderProvider))
          .build();
    }

    private EditLocationActivitySubcomponentImpl(EditLocationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new map and dispatcher per call, built from the field set in initialize.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final EditLocationActivitySubcomponentBuilder builder) {
      this.editLocationFragment2SubcomponentBuilderProvider = new Provider<EditLocationFragment2InjectorModule.EditLocationFragment2Subcomponent.Builder>() {
        @Override
        public EditLocationFragment2InjectorModule.EditLocationFragment2Subcomponent.Builder get() {
          return new EditLocationFragment2SubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(EditLocationActivity activity) {
      injectEditLocationActivity(activity);
    }

    /**
     * EditLocationActivity receives only the fragment injector; its fragment gets the view-model
     * factory instead.
     */
    private EditLocationActivity injectEditLocationActivity(EditLocationActivity instance) {
      EditLocationActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Uses EditLocationFragmentMembersInjector2, not the EditLocationFragmentMembersInjector used
     * for EditLocationFragment under HomeActivity.
     */
    private final class EditLocationFragment2SubcomponentImpl
        implements EditLocationFragment2InjectorModule.EditLocationFragment2Subcomponent {
      private EditLocationFragment2 injectEditLocationFragment2(EditLocationFragment2 instance) {
        EditLocationFragmentMembersInjector2.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private EditLocationFragment2SubcomponentImpl(EditLocationFragment2SubcomponentBuilder builder) {
      }

      @Override
      public void inject(EditLocationFragment2 editLocationFragment2) {
        injectEditLocationFragment2(editLocationFragment2);
      }
    }

    /**
     * Seeded with the EditLocationFragment2 when the activity's dispatcher matches that class.
     */
    private final class EditLocationFragment2SubcomponentBuilder
        extends EditLocationFragment2InjectorModule.EditLocationFragment2Subcomponent.Builder {
      private EditLocationFragment2 editLocationFragment2;

      @Override
      public EditLocationFragment2InjectorModule.EditLocationFragment2Subcomponent build() {
        Preconditions.checkBuilderRequirement(editLocationFragment2, EditLocationFragment2.class);
        return new EditLocationFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditLocationFragment2 instance) {
        this.editLocationFragment2 = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The builder for EditLocationActivity. build requires seedInstance first.
   */
  private final class EditLocationActivitySubcomponentBuilder
      extends EditLocationModule.EditLocationSubcomponent.Builder {
    private EditLocationActivity editLocationActivity;

    @Override
    public EditLocationModule.EditLocationSubcomponent build() {
      Preconditions.checkBuilderRequirement(editLocationActivity, EditLocationActivity.class);
      return new EditLocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditLocationActivity instance) {
      this.editLocationActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent with a single child, HourlyForecastFragment.
   */
  private final class HourlyForecastActivitySubcomponentImpl
      implements HourlyForecastModule.HourlyForecastSubcomponent {
    /**
     * The field name follows the fragment, but its builder type comes from HourlyActivityModule.
     */
    private Provider<HourlyActivityModule.HourlyActivitySubcomponent.HourlyActivitySubcomponentBuilder>
        hourlyForecastFragmentSubcomponentBuilderProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 15 is the 14 top-level entries plus HourlyForecastFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
          .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
          .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
          .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
          .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
          .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
          .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
          .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
          .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
          .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
          .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
          .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
          .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
          .put(HourlyForecastFragment.class, ((Provider) hourlyForecastFragmentSubcomponentBuilderProvider))
          .build();
    }

    private HourlyForecastActivitySubcomponentImpl(HourlyForecastActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new dispatcher per call, backed by the 15-entry map above.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final HourlyForecastActivitySubcomponentBuilder builder) {
      this.hourlyForecastFragmentSubcomponentBuilderProvider = new Provider<HourlyActivityModule.HourlyActivitySubcomponent.HourlyActivitySubcomponentBuilder>() {
        @Override
        public HourlyActivityModule.HourlyActivitySubcomponent.HourlyActivitySubcomponentBuilder get() {
          return new HourlyForecastFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(HourlyForecastActivity activity) {
      injectHourlyForecastActivity(activity);
    }

    /**
     * HourlyForecastActivity receives only the fragment injector.
     */
    private HourlyForecastActivity injectHourlyForecastActivity(HourlyForecastActivity instance) {
      HourlyForecastActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Implements the HourlyActivityModule subcomponent interface, but injects
     * HourlyForecastFragment with the shared view-model factory.
     */
    private final class HourlyForecastFragmentSubcomponentImpl
        implements HourlyActivityModule.HourlyActivitySubcomponent {
      private HourlyForecastFragment injectHourlyForecastFragment(HourlyForecastFragment instance) {
        HourlyForecastFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private HourlyForecastFragmentSubcomponentImpl(HourlyForecastFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HourlyForecastFragment hourlyForecastFragment) {
        injectHourlyForecastFragment(hourlyForecastFragment);
      }
    }

    /**
     * Builder for the hourly fragment. build throws IllegalStateException unless seedInstance ran
     * first.
     */
    private final class HourlyForecastFragmentSubcomponentBuilder
        extends HourlyActivityModule.HourlyActivitySubcomponent.HourlyActivitySubcomponentBuilder {
      private HourlyForecastFragment hourlyForecastFragment;

      @Override
      public HourlyActivityModule.HourlyActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(hourlyForecastFragment, HourlyForecastFragment.class);
        return new HourlyForecastFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HourlyForecastFragment instance) {
        this.hourlyForecastFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The builder for HourlyForecastActivity, returned new by
   * hourlyForecastActivitySubcomponentBuilderProvider.
   */
  private final class HourlyForecastActivitySubcomponentBuilder
      extends HourlyForecastModule.HourlyForecastSubcomponent.Builder {
    private HourlyForecastActivity hourlyForecastActivity;

    @Override
    public HourlyForecastModule.HourlyForecastSubcomponent build() {
      Preconditions.checkBuilderRequirement(hourlyForecastActivity, HourlyForecastActivity.class);
      return new HourlyForecastActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HourlyForecastActivity instance) {
      this.hourlyForecastActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent with a single child, DailyForecastFragment.
   */
  private final class DailyForecastActivitySubcomponentImpl
      implements DailyForecastModule.DailyForecastSubcomponent {
    private Provider<DailyForecastFragmentInjectorModule.DailyForecastFragmentSubcomponent.Builder>
        dailyForecastFragmentSubcomponentBuilderProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 15 is the 14 top-level entries plus DailyForecastFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
          .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
          .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
          .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
          .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
          .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
          .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
          .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
          .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
          .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
          .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
          .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
          .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
          .put(DailyForecastFragment.class, ((Provider) dailyForecastFragmentSubcomponentBuilderProvider))
          .build();
    }

    private DailyForecastActivitySubcomponentImpl(DailyForecastActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final DailyForecastActivitySubcomponentBuilder builder) {
      this.dailyForecastFragmentSubcomponentBuilderProvider = new Provider<DailyForecastFragmentInjectorModule.DailyForecastFragmentSubcomponent.Builder>() {
        @Override
        public DailyForecastFragmentInjectorModule.DailyForecastFragmentSubcomponent.Builder get() {
          return new DailyForecastFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(DailyForecastActivity activity) {
      injectDailyForecastActivity(activity);
    }

    /**
     * DailyForecastActivity receives only the fragment injector.
     */
    private DailyForecastActivity injectDailyForecastActivity(DailyForecastActivity instance) {
      DailyForecastActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * DailyForecastFragment receives the shared view-model factory.
     */
    private final class DailyForecastFragmentSubcomponentImpl
        implements DailyForecastFragmentInjectorModule.DailyForecastFragmentSubcomponent {
      private DailyForecastFragment injectDailyForecastFragment(DailyForecastFragment instance) {
        DailyForecastFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private DailyForecastFragmentSubcomponentImpl(DailyForecastFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DailyForecastFragment dailyForecastFragment) {
        injectDailyForecastFragment(dailyForecastFragment);
      }
    }

    private final class DailyForecastFragmentSubcomponentBuilder
        extends DailyForecastFragmentInjectorModule.DailyForecastFragmentSubcomponent.Builder {
      private DailyForecastFragment dailyForecastFragment;

      @Override
      public DailyForecastFragmentInjectorModule.DailyForecastFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(dailyForecastFragment, DailyForecastFragment.class);
        return new DailyForecastFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DailyForecastFragment instance) {
        this.dailyForecastFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The builder for DailyForecastActivity, one per injection.
   */
  private final class DailyForecastActivitySubcomponentBuilder
      extends DailyForecastModule.DailyForecastSubcomponent.Builder {
    private DailyForecastActivity dailyForecastActivity;

    @Override
    public DailyForecastModule.DailyForecastSubcomponent build() {
      Preconditions.checkBuilderRequirement(dailyForecastActivity, DailyForecastActivity.class);
      return new DailyForecastActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DailyForecastActivity instance) {
      this.dailyForecastActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent with a single child, AlertFragment, whose injection sets nothing.
   */
  private final class AlertActivitySubcomponentImpl
      implements AlertActivityModule.AlertActivitySubcomponent {
    private Provider<AlertFragmentModule.AlertFragmentSubcomponent.AlertFragmentSubcomponentBuilder>
        alertFragmentSubcomponentBuilderProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 15 is the 14 top-level entries plus AlertFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
          .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
          .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
          .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
          .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
          .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
          .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
          .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
          .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
          .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
          .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
          .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
          .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
          .put(AlertFragment.class, ((Provider) alertFragmentSubcomponentBuilderProvider))
          .build();
    }

    private AlertActivitySubcomponentImpl(AlertActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final AlertActivitySubcomponentBuilder builder) {
      this.alertFragmentSubcomponentBuilderProvider = new Provider<AlertFragmentModule.AlertFragmentSubcomponent.AlertFragmentSubcomponentBuilder>() {
        @Override
        public AlertFragmentModule.AlertFragmentSubcomponent.AlertFragmentSubcomponentBuilder get() {
          return new AlertFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(AlertActivity activity) {
      injectAlertActivity(activity);
    }

    /**
     * The member here is set through injectInjector, the only activity in this class whose
     * fragment injector goes through a method of that name.
     */
    private AlertActivity injectAlertActivity(AlertActivity instance) {
      AlertActivityMembersInjector.injectInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Holds no state and injects nothing into AlertFragment.
     */
    private final class AlertFragmentSubcomponentImpl
        implements AlertFragmentModule.AlertFragmentSubcomponent {
      private AlertFragmentSubcomponentImpl(AlertFragmentSubcomponentBuilder builder) {
      }

      /**
       * Does nothing. The map entry only lets the dispatcher accept AlertFragment.
       */
      @Override
      public void inject(AlertFragment alertFragment) {
      }
    }

    private final class AlertFragmentSubcomponentBuilder
        extends AlertFragmentModule.AlertFragmentSubcomponent.AlertFragmentSubcomponentBuilder {
      private AlertFragment alertFragment;

      @Override
      public AlertFragmentModule.AlertFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(alertFragment, AlertFragment.class);
        return new AlertFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AlertFragment instance) {
        this.alertFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The builder for AlertActivity.
   */
  private final class AlertActivitySubcomponentBuilder
      extends AlertActivityModule.AlertActivitySubcomponent.Builder {
    private AlertActivity alertActivity;

    @Override
    public AlertActivityModule.AlertActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(alertActivity, AlertActivity.class);
      return new AlertActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlertActivity instance) {
      this.alertActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent with two radar fragment children. Neither sets any member.
   */
  private final class WeatherRadarActivitySubcomponentImpl
      implements WeatherRadarActivityModule.WeatherRadarActivitySubcomponent {
    /**
     * The fields pair map keys with builder types: RadarWebFragment uses the RadarFragmentModule
     * builder, and DarkSkyRadarFragment the RadarLegendFragmentModule one.
     */
    private Provider<RadarFragmentModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder>
        radarWebFragmentSubcomponentBuilderProvider;

    private Provider<RadarLegendFragmentModule.RadarLegendFragmentSubcomponent.RadarLegendFragmentSubcomponentBuilder>
        darkSkyRadarFragmentSubcomponentBuilderProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 16 is the 14 top-level entries plus RadarWebFragment and DarkSkyRadarFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
          .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
          .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
          .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
          .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
          .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
          .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
          .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
          .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
          .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
          .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
          .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
          .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
          .put(RadarWebFragment.class, ((Provider) radarWebFragmentSubcomponentBuilderProvider))
          .put(DarkSkyRadarFragment.class, ((Provider) darkSkyRadarFragmentSubcomponentBuilderProvider))
          .build();
    }

    private WeatherRadarActivitySubcomponentImpl(WeatherRadarActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final WeatherRadarActivitySubcomponentBuilder builder) {
      this.radarWebFragmentSubcomponentBuilderProvider = new Provider<RadarFragmentModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder>() {
        @Override
        public RadarFragmentModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder get() {
          return new RadarWebFragmentSubcomponentBuilder();
        }
      };
      this.darkSkyRadarFragmentSubcomponentBuilderProvider = new Provider<RadarLegendFragmentModule.RadarLegendFragmentSubcomponent.RadarLegendFragmentSubcomponentBuilder>() {
        @Override
        public RadarLegendFragmentModule.RadarLegendFragmentSubcomponent.RadarLegendFragmentSubcomponentBuilder get() {
          return new DarkSkyRadarFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(WeatherRadarActivity activity) {
      injectWeatherRadarActivity(activity);
    }

    /**
     * Sets the fragment injector, then calls injectViewModelFactory with the cached
     * RemoteConfigManager rather than viewModelFactoryProvider. This activity therefore depends on
     * the remote config chain, not on the view-model factory.
     */
    private WeatherRadarActivity injectWeatherRadarActivity(WeatherRadarActivity instance) {
      WeatherRadarActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      WeatherRadarActivityMembersInjector.injectViewModelFactory(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * Empty subcomponent, registered so DarkSkyRadarFragment can be looked up without error.
     */
    private final class DarkSkyRadarFragmentSubcomponentImpl
        implements RadarLegendFragmentModule.RadarLegendFragmentSubcomponent {
      private DarkSkyRadarFragmentSubcomponentImpl(DarkSkyRadarFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DarkSkyRadarFragment fragment) {
      }
    }

    private final class DarkSkyRadarFragmentSubcomponentBuilder
        extends RadarLegendFragmentModule.RadarLegendFragmentSubcomponent.RadarLegendFragmentSubcomponentBuilder {
      private DarkSkyRadarFragment darkSkyRadarFragment;

      @Override
      public RadarLegendFragmentModule.RadarLegendFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(darkSkyRadarFragment, DarkSkyRadarFragment.class);
        return new DarkSkyRadarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DarkSkyRadarFragment instance) {
        this.darkSkyRadarFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Empty subcomponent, registered so RadarWebFragment can be looked up without error.
     */
    private final class RadarWebFragmentSubcomponentImpl
        implements RadarFragmentModule.RadarFragmentSubcomponent {
      private RadarWebFragmentSubcomponentImpl(RadarWebFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RadarWebFragment fragment) {
      }
    }

    private final class RadarWebFragmentSubcomponentBuilder
        extends RadarFragmentModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder {
      private RadarWebFragment radarWebFragment;

      @Override
      public RadarFragmentModule.RadarFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(radarWebFragment, RadarWebFragment.class);
        return new RadarWebFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RadarWebFragment instance) {
        this.radarWebFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The builder for WeatherRadarActivity.
   */
  private final class WeatherRadarActivitySubcomponentBuilder
      extends WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.WeatherRadarActivitySubcomponentBuilder {
    private WeatherRadarActivity weatherRadarActivity;

    @Override
    public WeatherRadarActivityModule.WeatherRadarActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(weatherRadarActivity, WeatherRadarActivity.class);
      return new WeatherRadarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeatherRadarActivity instance) {
      this.weatherRadarActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SettingActivity, UnitSettingFragment and GeneralSettingFragment.
   */
  private final class SettingActivitySubcomponentImpl
      implements SettingActivityModule.SettingActivitySubcomponent {
    /**
     * The fields pair map keys with builder types: UnitSettingFragment uses the
     * SettingsPreferenceFragmentModule builder, and GeneralSettingFragment the
     * SettingsNotificationFragmentModule one.
     */
    private Provider<SettingsPreferenceFragmentModule.SettingsPreferenceFragmentSubcomponent.SettingsPreferenceFragmentSubcomponentBuilder>
        unitSettingFragmentSubcomponentBuilderProvider;

    private Provider<SettingsNotificationFragmentModule.SettingsNotificationFragmentSubcomponent.SettingsNotificationFragmentSubcomponentBuilder>
        generalSettingFragmentSubcomponentBuilderProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 16 is the 14 top-level entries plus UnitSettingFragment and GeneralSettingFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
          .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
          .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
          .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
          .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
          .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
          .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
          .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
          .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
          .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
          .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
          .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
          .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
          .put(UnitSettingFragment.class, ((Provider) unitSettingFragmentSubcomponentBuilderProvider))
          .put(GeneralSettingFragment.class, ((Provider) generalSettingFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Calls initialize so both fragment builder providers are set before the first
     * fragmentInjector call.
     */
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final SettingActivitySubcomponentBuilder builder) {
      this.unitSettingFragmentSubcomponentBuilderProvider = new Provider<SettingsPreferenceFragmentModule.SettingsPreferenceFragmentSubcomponent.SettingsPreferenceFragmentSubcomponentBuilder>() {
        @Override
        public SettingsPreferenceFragmentModule.SettingsPreferenceFragmentSubcomponent.SettingsPreferenceFragmentSubcomponentBuilder get() {
          return new UnitSettingFragmentSubcomponentBuilder();
        }
      };
      this.generalSettingFragmentSubcomponentBuilderProvider = new Provider<SettingsNotificationFragmentModule.SettingsNotificationFragmentSubcomponent.SettingsNotificationFragmentSubcomponentBuilder>() {
        @Override
        public SettingsNotificationFragmentModule.SettingsNotificationFragmentSubcomponent.SettingsNotificationFragmentSubcomponentBuilder get() {
          return new GeneralSettingFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * Sets the android injector and then the shared view-model factory on SettingActivity.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      SettingActivityMembersInjector.injectAndroidInjector(instance, fragmentInjector());
      SettingActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * GeneralSettingFragment receives the shared view-model factory.
     */
    private final class GeneralSettingFragmentSubcomponentImpl
        implements SettingsNotificationFragmentModule.SettingsNotificationFragmentSubcomponent {
      private GeneralSettingFragment injectGeneralSettingFragment(GeneralSettingFragment instance) {
        GeneralSettingFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private GeneralSettingFragmentSubcomponentImpl(GeneralSettingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GeneralSettingFragment fragment) {
        injectGeneralSettingFragment(fragment);
      }
    }

    private final class GeneralSettingFragmentSubcomponentBuilder
        extends SettingsNotificationFragmentModule.SettingsNotificationFragmentSubcomponent.SettingsNotificationFragmentSubcomponentBuilder {
      private GeneralSettingFragment generalSettingFragment;

      @Override
      public SettingsNotificationFragmentModule.SettingsNotificationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(generalSettingFragment, GeneralSettingFragment.class);
        return new GeneralSettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GeneralSettingFragment instance) {
        this.generalSettingFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * UnitSettingFragment receives the same shared view-model factory. It is separate from
     * UnitSettingDialog, which is keyed at the top level.
     */
    private final class UnitSettingFragmentSubcomponentImpl
        implements SettingsPreferenceFragmentModule.SettingsPreferenceFragmentSubcomponent {
      private UnitSettingFragment injectUnitSettingFragment(UnitSettingFragment instance) {
        UnitSettingFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private UnitSettingFragmentSubcomponentImpl(UnitSettingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UnitSettingFragment unitSettingFragment) {
        injectUnitSettingFragment(unitSettingFragment);
      }
    }

    private final class UnitSettingFragmentSubcomponentBuilder
        extends SettingsPreferenceFragmentModule.SettingsPreferenceFragmentSubcomponent.SettingsPreferenceFragmentSubcomponentBuilder {
      private UnitSettingFragment unitSettingFragment;

      @Override
      public SettingsPreferenceFragmentModule.SettingsPreferenceFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(unitSettingFragment, UnitSettingFragment.class);
        return new UnitSettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UnitSettingFragment instance) {
        this.unitSettingFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The builder for SettingActivity.
   */
  private final class SettingActivitySubcomponentBuilder
      extends SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder {
    private SettingActivity settingActivity;

    @Override
    public SettingActivityModule.SettingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(settingActivity, SettingActivity.class);
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      this.settingActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent with a single child, CitySearchFragment.
   */
  private final class CitySearchActivitySubcomponentImpl
      implements CitySearchModule.CitySearchSubcomponent {
    private Provider<CitySelectFragmentModule.CitySelectFragmentSubcomponent.CitySelectFragmentSubcomponentBuilder>
        citySearchFragmentSubcomponentBuilderProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 15 is the 14 top-level entries plus CitySearchFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
          .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
          .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
          .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
          .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
          .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
          .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
          .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
          .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
          .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
          .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
          .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
          .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
          .put(CitySearchFragment.class, ((Provider) citySearchFragmentSubcomponentBuilderProvider))
          .build();
    }

    private CitySearchActivitySubcomponentImpl(CitySearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final CitySearchActivitySubcomponentBuilder builder) {
      this.citySearchFragmentSubcomponentBuilderProvider = new Provider<CitySelectFragmentModule.CitySelectFragmentSubcomponent.CitySelectFragmentSubcomponentBuilder>() {
        @Override
        public CitySelectFragmentModule.CitySelectFragmentSubcomponent.CitySelectFragmentSubcomponentBuilder get() {
          return new CitySearchFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(CitySearchActivity activity) {
      injectCitySearchActivity(activity);
    }

    /**
     * CitySearchActivity receives only the fragment injector.
     */
    private CitySearchActivity injectCitySearchActivity(CitySearchActivity instance) {
      CitySearchActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * CitySearchFragment receives the shared view-model factory, from which CitySearchViewModel
     * can be made through ScreenComponentImpl.
     */
    private final class CitySearchFragmentSubcomponentImpl
        implements CitySelectFragmentModule.CitySelectFragmentSubcomponent {
      private CitySearchFragment injectCitySearchFragment(CitySearchFragment instance) {
        CitySearchFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }

      private CitySearchFragmentSubcomponentImpl(CitySearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CitySearchFragment citySearchFragment) {
        injectCitySearchFragment(citySearchFragment);
      }
    }

    private final class CitySearchFragmentSubcomponentBuilder
        extends CitySelectFragmentModule.CitySelectFragmentSubcomponent.CitySelectFragmentSubcomponentBuilder {
      private CitySearchFragment citySearchFragment;

      @Override
      public CitySelectFragmentModule.CitySelectFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(citySearchFragment, CitySearchFragment.class);
        return new CitySearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CitySearchFragment instance) {
        this.citySearchFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The builder for CitySearchActivity.
   */
  private final class CitySearchActivitySubcomponentBuilder
      extends CitySearchModule.CitySearchSubcomponent.Builder {
    private CitySearchActivity citySearchActivity;

    @Override
    public CitySearchModule.CitySearchSubcomponent build() {
      Preconditions.checkBuilderRequirement(citySearchActivity, CitySearchActivity.class);
      return new CitySearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CitySearchActivity instance) {
      this.citySearchActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent with the most children: six fragment and dialog builder providers, all
   * set in initialize.
   */
  private final class HomeActivitySubcomponentImpl
      implements HomeActivityModule.HomeSubcomponent {
    /**
     * The six fields map one to one onto the last six entries of the 20-entry map below. Each get
     * builds a new builder of this subcomponent.
     */
    private Provider<MainFragmentInjectorModule.MainFragmentSubcomponent.Builder>
        mainFragmentSubcomponentBuilderProvider;

    private Provider<EditLocationFragmentInjectorModule.EditLocationFragmentSubcomponent.Builder>
        editLocationFragmentSubcomponentBuilderProvider;

    private Provider<SettingFragmentInjectorModule.SettingFragmentSubcomponent.Builder>
        settingFragmentSubcomponentBuilderProvider;

    private Provider<WeatherFragmentInjectorModule.WeatherFragmentSubcomponent.Builder>
        weatherFragmentSubcomponentBuilderProvider;

    private Provider<SplashFragmentInjectorModule.SplashFragmentSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    private Provider<LocationConfirmDialogInjectorModule.LocationConfirmDialogSubcomponent.Builder>
        locationConfirmDialogSubcomponentBuilderProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 20 is the 14 top-level entries plus six: MainFragment, EditLocationFragment,
      // SettingFragment, WeatherFragment, SplashFragment and LocationConfirmDialog.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20)
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider))
          .put(CitySearchActivity.class, ((Provider) citySearchActivitySubcomponentBuilderProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
          .put(WeatherRadarActivity.class, ((Provider) weatherRadarActivitySubcomponentBuilderProvider))
          .put(AlertActivity.class, ((Provider) alertActivitySubcomponentBuilderProvider))
          .put(DailyForecastActivity.class, ((Provider) dailyForecastActivitySubcomponentBuilderProvider))
          .put(HourlyForecastActivity.class, ((Provider) hourlyForecastActivitySubcomponentBuilderProvider))
          .put(EditLocationActivity.class, ((Provider) editLocationActivitySubcomponentBuilderProvider))
          .put(DailyDetailActivity.class, ((Provider) dailyDetailActivitySubcomponentBuilderProvider))
          .put(ThemeStyleActivity.class, ((Provider) themeStyleActivitySubcomponentBuilderProvider))
          .put(UnitSettingDialog.class, ((Provider) unitSettingDialogSubcomponentBuilderProvider))
          .put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider))
          .put(LocNotificationService.class, ((Provider) locNotificationServiceSubcomponentBuilderProvider))
          .put(DailyWeatherService.class, ((Provider) dailyWeatherServiceSubcomponentBuilderProvider))
          .put(MainFragment.class, ((Provider) mainFragmentSubcomponentBuilderProvider))
          .put(EditLocationFragment.class, ((Provider) editLocationFragmentSubcomponentBuilderProvider))
          .put(SettingFragment.class, ((Provider) settingFragmentSubcomponentBuilderProvider))
          .put(WeatherFragment.class, ((Provider) weatherFragmentSubcomponentBuilderProvider))
          .put(SplashFragment.class, ((Provider) splashFragmentSubcomponentBuilderProvider))
          .put(LocationConfirmDialog.class, ((Provider) locationConfirmDialogSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Calls initialize so all six providers are assigned before injectHomeActivity builds the map.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Rebuilds the 20-entry map and dispatcher on each call. injectHomeActivity calls it once per
     * activity.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.mainFragmentSubcomponentBuilderProvider = new Provider<MainFragmentInjectorModule.MainFragmentSubcomponent.Builder>() {
        @Override
        public MainFragmentInjectorModule.MainFragmentSubcomponent.Builder get() {
          return new MainFragmentSubcomponentBuilder();
        }
      };
      this.editLocationFragmentSubcomponentBuilderProvider = new Provider<EditLocationFragmentInjectorModule.EditLocationFragmentSubcomponent.Builder>() {
        @Override
        public EditLocationFragmentInjectorModule.EditLocationFragmentSubcomponent.Builder get() {
          return new EditLocationFragmentSubcomponentBuilder();
        }
      };
      this.settingFragmentSubcomponentBuilderProvider = new Provider<SettingFragmentInjectorModule.SettingFragmentSubcomponent.Builder>() {
        @Override
        public SettingFragmentInjectorModule.SettingFragmentSubcomponent.Builder get() {
          return new SettingFragmentSubcomponentBuilder();
        }
      };
      this.weatherFragmentSubcomponentBuilderProvider = new Provider<WeatherFragmentInjectorModule.WeatherFragmentSubcomponent.Builder>() {
        @Override
        public WeatherFragmentInjectorModule.WeatherFragmentSubcomponent.Builder get() {
          return new WeatherFragmentSubcomponentBuilder();
        }
      };
      this.splashFragmentSubcomponentBuilderProvider = new Provider<SplashFragmentInjectorModule.SplashFragmentSubcomponent.Builder>() {
        @Override
        public SplashFragmentInjectorModule.SplashFragmentSubcomponent.Builder get() {
          return new SplashFragmentSubcomponentBuilder();
        }
      };
      this.locationConfirmDialogSubcomponentBuilderProvider = new Provider<LocationConfirmDialogInjectorModule.LocationConfirmDialogSubcomponent.Builder>() {
        @Override
        public LocationConfirmDialogInjectorModule.LocationConfirmDialogSubcomponent.Builder get() {
          return new LocationConfirmDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Sets the android injector and then the shared view-model factory on HomeActivity.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivityMembersInjector.injectAndroidInjector(instance, fragmentInjector());
      HomeActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Empty subcomponent for LocationConfirmDialog.
     */
    private final class LocationConfirmDialogSubcomponentImpl
        implements LocationConfirmDialogInjectorModule.LocationConfirmDialogSubcomponent {
      private LocationConfirmDialogSubcomponentImpl(LocationConfirmDialogSubcomponentBuilder builder) {
      }

      /**
       * Does nothing. The entry lets the dialog be injected without setting members.
       */
      @Override
      public void inject(LocationConfirmDialog dialog) {
      }
    }

    private final class LocationConfirmDialogSubcomponentBuilder
        extends LocationConfirmDialogInjectorModule.LocationConfirmDialogSubcomponent.Builder {
      private LocationConfirmDialog locationConfirmDialog;

      @Override
      public LocationConfirmDialogInjectorModule.LocationConfirmDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(locationConfirmDialog, LocationConfirmDialog.class);
        return new LocationConfirmDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LocationConfirmDialog instance) {
        this.locationConfirmDialog = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Empty subcomponent for SplashFragment.
     */
    private final class SplashFragmentSubcomponentImpl
        implements SplashFragmentInjectorModule.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SplashFragment splashFragment) {
      }
    }

    private final class SplashFragmentSubcomponentBuilder
        extends SplashFragmentInjectorModule.SplashFragmentSubcomponent.Builder {
      private SplashFragment splashFragment;

      @Override
      public SplashFragmentInjectorModule.SplashFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(splashFragment, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SplashFragment instance) {
        this.splashFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * WeatherFragment receives the shared view-model factory.
     */
    private final class WeatherFragmentSubcomponentImpl
        implements WeatherFragmentInjectorModule.WeatherFragmentSubcomponent {
      private WeatherFragment injectWeatherFragment(WeatherFragment instance) {
        WeatherFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private WeatherFragmentSubcomponentImpl(WeatherFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WeatherFragment weatherFragment) {
        injectWeatherFragment(weatherFragment);
      }
    }

    private final class WeatherFragmentSubcomponentBuilder
        extends WeatherFragmentInjectorModule.WeatherFragmentSubcomponent.Builder {
      private WeatherFragment weatherFragment;

      @Override
      public WeatherFragmentInjectorModule.WeatherFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(weatherFragment, WeatherFragment.class);
        return new WeatherFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WeatherFragment instance) {
        this.weatherFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * SettingFragment receives the shared view-model factory.
     */
    private final class SettingFragmentSubcomponentImpl
        implements SettingFragmentInjectorModule.SettingFragmentSubcomponent {
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        SettingFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingFragment fragment) {
        injectSettingFragment(fragment);
      }
    }

    private final class SettingFragmentSubcomponentBuilder
        extends SettingFragmentInjectorModule.SettingFragmentSubcomponent.Builder {
      private SettingFragment settingFragment;

      @Override
      public SettingFragmentInjectorModule.SettingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(settingFragment, SettingFragment.class);
        return new SettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingFragment instance) {
        this.settingFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * EditLocationFragment receives the shared view-model factory through
     * EditLocationFragmentMembersInjector.
     */
    private final class EditLocationFragmentSubcomponentImpl
        implements EditLocationFragmentInjectorModule.EditLocationFragmentSubcomponent {
      private EditLocationFragment injectEditLocationFragment(EditLocationFragment instance) {
        EditLocationFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private EditLocationFragmentSubcomponentImpl(EditLocationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EditLocationFragment fragment) {
        injectEditLocationFragment(fragment);
      }
    }

    private final class EditLocationFragmentSubcomponentBuilder
        extends EditLocationFragmentInjectorModule.EditLocationFragmentSubcomponent.Builder {
      private EditLocationFragment editLocationFragment;

      @Override
      public EditLocationFragmentInjectorModule.EditLocationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(editLocationFragment, EditLocationFragment.class);
        return new EditLocationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditLocationFragment instance) {
        this.editLocationFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * MainFragment receives the shared view-model factory.
     */
    private final class MainFragmentSubcomponentImpl
        implements MainFragmentInjectorModule.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainFragment mainFragment) {
        injectMainFragment(mainFragment);
      }
    }

    /**
     * Seeded with the MainFragment when HomeActivity's dispatcher matches that class.
     */
    private final class MainFragmentSubcomponentBuilder
        extends MainFragmentInjectorModule.MainFragmentSubcomponent.Builder {
      private MainFragment mainFragment;

      @Override
      public MainFragmentInjectorModule.MainFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(mainFragment, MainFragment.class);
        return new MainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainFragment instance) {
        this.mainFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The builder for HomeActivity, obtained through homeActivitySubcomponentBuilderProvider.
   */
  private final class HomeActivitySubcomponentBuilder
      extends HomeActivityModule.HomeSubcomponent.Builder {
    private HomeActivity homeActivity;

    @Override
    public HomeActivityModule.HomeSubcomponent build() {
      Preconditions.checkBuilderRequirement(homeActivity, HomeActivity.class);
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.homeActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the App and, inside build, a module. build then passes both to the private
   * constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * No setter exists for this field, so build is the only place it gets a value.
     */
    private AppModule appModule;

    private App app;

    @Override
    public AppComponent build() {
      // On the first build the field is null, so a new AppModule is created. A second build on the
      // same Builder reuses that module.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException when app(...) was never called.
      Preconditions.checkBuilderRequirement(app, App.class);
      // Each build makes a separate component with its own DoubleCheck caches. Two components
      // would therefore hold two databases, two HTTP clients and two sets of repositories.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this builder so calls can be chained.
     */
    @Override
    public Builder app(App app) {
      // Rejects null at once with NullPointerException, so build only has to check that app was
      // set.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }
}
