/*
 * Builds and holds the app's dependency graph with Dagger. AppComponentBuilder collects the App,
 * and the constructor wires the app-wide providers in initialize. Nested builder and subcomponent
 * pairs then create a fresh subcomponent for each activity, dialog, service or fragment that asks
 * to be injected. Database, DAO, HTTP clients, weather API, repositories, settings, scheduler,
 * cache and view-model factory are each wrapped in DoubleCheck, so each is made once per component
 * and reached by every subcomponent through DaggerAppComponent.this. inject(App) hands the App
 * dispatching injectors built from a class-keyed map of builder providers, and each activity
 * subcomponent builds a larger map for its fragments. initialize must finish before any inject
 * call, and its assignments follow dependency order.
 */
package com.quaronia.accurate.weather.di.component;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.AppMembersInjector;
import com.quaronia.accurate.weather.api.WeatherApiInterceptor;
import com.quaronia.accurate.weather.api.WeatherApiInterceptorFactory;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.di.module.AccuApiFactory;
import com.quaronia.accurate.weather.di.module.AlertActivityModule;
import com.quaronia.accurate.weather.di.module.AlertActivityModule2;
import com.quaronia.accurate.weather.di.module.AppModule;
import com.quaronia.accurate.weather.di.module.CityMapActivityModule;
import com.quaronia.accurate.weather.di.module.CitySearchActivityModule;
import com.quaronia.accurate.weather.di.module.CitySearchFragmentModule;
import com.quaronia.accurate.weather.di.module.CitySelectFragmentModule;
import com.quaronia.accurate.weather.di.module.ClientWithInterceptorFactory;
import com.quaronia.accurate.weather.di.module.DailyCardModule;
import com.quaronia.accurate.weather.di.module.DailyDetailActivityModule;
import com.quaronia.accurate.weather.di.module.DailyForecastActivityModule;
import com.quaronia.accurate.weather.di.module.DailyListModule;
import com.quaronia.accurate.weather.di.module.DailyOverviewSubModule;
import com.quaronia.accurate.weather.di.module.DailyWeatherServiceModule;
import com.quaronia.accurate.weather.di.module.DrawerLocationFragmentModule;
import com.quaronia.accurate.weather.di.module.DrawerSettingFragmentModule;
import com.quaronia.accurate.weather.di.module.EditLocationActivityModule;
import com.quaronia.accurate.weather.di.module.GlobalConfigFactory;
import com.quaronia.accurate.weather.di.module.HomeActivityModule;
import com.quaronia.accurate.weather.di.module.HomeFragmentModule;
import com.quaronia.accurate.weather.di.module.HourlyForecastActivityModule;
import com.quaronia.accurate.weather.di.module.HourlyFragmentModule;
import com.quaronia.accurate.weather.di.module.LanguageSettingActivityModule;
import com.quaronia.accurate.weather.di.module.LaunchUnitSettingActivityModule;
import com.quaronia.accurate.weather.di.module.LocNotificationServiceModule;
import com.quaronia.accurate.weather.di.module.LocationConfirmDialogModule;
import com.quaronia.accurate.weather.di.module.MainActivityModule;
import com.quaronia.accurate.weather.di.module.MainSecondActivityModule;
import com.quaronia.accurate.weather.di.module.NotificationServiceModule;
import com.quaronia.accurate.weather.di.module.OkHttpClientFactory;
import com.quaronia.accurate.weather.di.module.PermissionSettingModule;
import com.quaronia.accurate.weather.di.module.RadarFragmentModule;
import com.quaronia.accurate.weather.di.module.RadarFragmentModule2;
import com.quaronia.accurate.weather.di.module.RadarMapFragmentModule;
import com.quaronia.accurate.weather.di.module.RemoteConfigFactory;
import com.quaronia.accurate.weather.di.module.SettingActivityModule;
import com.quaronia.accurate.weather.di.module.SettingDetailActivityModule;
import com.quaronia.accurate.weather.di.module.SettingFragmentModule;
import com.quaronia.accurate.weather.di.module.SettingsModule;
import com.quaronia.accurate.weather.di.module.SettingsStoreFactory;
import com.quaronia.accurate.weather.di.module.SplashActivityModule;
import com.quaronia.accurate.weather.di.module.SplashFragmentModule;
import com.quaronia.accurate.weather.di.module.StormDetailActivityModule;
import com.quaronia.accurate.weather.di.module.StormDetailModule;
import com.quaronia.accurate.weather.di.module.StyleDetailActivityModule;
import com.quaronia.accurate.weather.di.module.StyleOptionActivityModule;
import com.quaronia.accurate.weather.di.module.StyleSelectionActivityModule;
import com.quaronia.accurate.weather.di.module.ThemeStyleActivityModule;
import com.quaronia.accurate.weather.di.module.ThemeStyleSubModule;
import com.quaronia.accurate.weather.di.module.ViewModelFactory;
import com.quaronia.accurate.weather.di.module.WeatherDaoFactory;
import com.quaronia.accurate.weather.di.module.WeatherDbFactory;
import com.quaronia.accurate.weather.di.module.WeatherFragmentModule;
import com.quaronia.accurate.weather.di.module.WeatherRadarActivityModule;
import com.quaronia.accurate.weather.di.module.WeatherSettingModule;
import com.quaronia.accurate.weather.di.module.WorkFactory;
import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.repository.RemoteConfigRepositoryFactory;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.repository.WeatherRepository2Factory;
import com.quaronia.accurate.weather.repository.WeatherRepositoryFactory;
import com.quaronia.accurate.weather.service.LocNotificationService;
import com.quaronia.accurate.weather.service.LocNotificationServiceMembersInjector;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.NotificationServiceMembersInjector;
import com.quaronia.accurate.weather.service.brief.BriefWeatherFetcher;
import com.quaronia.accurate.weather.service.brief.BriefWeatherFetcherMembersInjector;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import com.quaronia.accurate.weather.service.brief.DailyWeatherServiceMembersInjector;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.alert.AlertActivity2;
import com.quaronia.accurate.weather.ui.alert.AlertActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;
import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;
import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchFragment;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CitySelectViewModel;
import com.quaronia.accurate.weather.ui.cityselect.CitySelectViewModel_Factory;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.daily.DailyListViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyListViewModel_Factory;
import com.quaronia.accurate.weather.ui.daily.DailyOverviewFragment;
import com.quaronia.accurate.weather.ui.daily.DailyOverviewFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.daily.DailyPagerFragment;
import com.quaronia.accurate.weather.ui.daily.DailyViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyViewModel_Factory;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastViewModel;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastViewModel_Factory;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivityMembersInjector;
import com.quaronia.accurate.weather.ui.main.HomeFragment;
import com.quaronia.accurate.weather.ui.main.HomeFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.HomeViewModel_Factory;
import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;
import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.main.LaunchUnitSettingActivity;
import com.quaronia.accurate.weather.ui.main.LaunchUnitSettingActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;
import com.quaronia.accurate.weather.ui.main.MainActivity;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.ui.main.SplashActivityInjector;
import com.quaronia.accurate.weather.ui.main.SplashFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel_Factory;
import com.quaronia.accurate.weather.ui.radar.RadarFragment;
import com.quaronia.accurate.weather.ui.radar.RadarFragment2;
import com.quaronia.accurate.weather.ui.radar.RadarLocationViewModel;
import com.quaronia.accurate.weather.ui.radar.RadarLocationViewModel_Factory;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment;
import com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingViewModel;
import com.quaronia.accurate.weather.ui.setting.DrawerViewModelFactory;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivityMembersInjector;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment;
import com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.setting.SettingActivity;
import com.quaronia.accurate.weather.ui.setting.SettingActivityMembersInjector;
import com.quaronia.accurate.weather.ui.setting.SettingFragment;
import com.quaronia.accurate.weather.ui.setting.SettingFragment2;
import com.quaronia.accurate.weather.ui.setting.SettingFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.setting.SettingPageMembersInjector;
import com.quaronia.accurate.weather.ui.setting.SettingViewModel;
import com.quaronia.accurate.weather.ui.setting.SettingViewModelFactory;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialogMembersInjector;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.storm.StormDetailFragment;
import com.quaronia.accurate.weather.ui.storm.StormDetailFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.style.StyleDetailActivity;
import com.quaronia.accurate.weather.ui.style.StyleSelectionActivity;
import com.quaronia.accurate.weather.ui.style.StyleSelectionActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.style.StyleViewModel;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.style.ThemeStyleFragment;
import com.quaronia.accurate.weather.ui.style.ThemeStyleFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.style.WidgetStyleFragment;
import com.quaronia.accurate.weather.ui.style.WidgetStyleFragment_MembersInjector;
import com.quaronia.accurate.weather.work.CheckPrecipitationWork;
import com.quaronia.accurate.weather.work.CheckPrecipitationWork_MembersInjector;
import com.quaronia.accurate.weather.work.LocationPushWork;
import com.quaronia.accurate.weather.work.LocationPushWork_MembersInjector;
import com.quaronia.accurate.weather.work.PeriodicTasksWork;
import com.quaronia.accurate.weather.work.PeriodicTasksWork_MembersInjector;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.quaronia.accurate.weather.work.RemoteUpdateWork_MembersInjector;
import com.quaronia.accurate.weather.work.WorkScheduler;
import com.wm.weather.accuapi.AcWeatherApi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The raw (Provider) casts used to fill every injector map store subcomponent builder providers
 * under the AndroidInjector.Factory value type, which the compiler reports as unchecked. The
 * annotation covers the whole class, so those casts in the root and nested maps build without
 * warnings.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Single RemoteConfigRepository per component, made from firebaseRemoteConfigProvider. It is
   * read when injecting App, HomeActivity, WeatherRadarActivity and SplashActivity, by
   * WeatherViewModel and HomeViewModel, and by the WeatherApiInterceptor factory, so all of these
   * see one repository object.
   */
  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Memoized WeatherDb made from appModule and appProvider. In this class only weatherDaoProvider
   * receives it, so no injection site here is given the database directly; everything reaches it
   * through the DAO.
   */
  private Provider<WeatherDb> weatherDbProvider;

  /**
   * Memoized AcWeatherApi made from okHttpClientWithInterceptorProvider rather than the bare
   * okHttpClientProvider. Both repository providers receive this field, so they share one API
   * object once it has been created.
   */
  private Provider<AcWeatherApi> accuApiProvider;

  /**
   * The most widely injected object here: four work classes, the brief fetcher, the location
   * notification and daily weather services, StormDetailFragment and seven view models all receive
   * this one memoized WeatherRepository2.
   */
  private Provider<WeatherRepository2> weatherRepository2Provider;

  /**
   * One WeatherDao shared by WeatherRepository and WeatherRepository2, because both repository
   * factories are handed this same memoized provider in initialize.
   */
  private Provider<WeatherDao> weatherDaoProvider;

  /**
   * Memoized AppSettings from SettingsStoreFactory. Works, services, the brief fetcher and nine of
   * the ten view models take it, so every holder works on the same settings object rather than
   * separate copies.
   */
  private Provider<AppSettings> appSettingsProvider;

  /**
   * Memoized WeatherRepository. Injection sites name it differently, for example
   * injectLocationRepository in RemoteUpdateWork and SplashActivity, yet each of them receives
   * this same instance.
   */
  private Provider<WeatherRepository> weatherRepositoryProvider;

  /**
   * Memoized WorkScheduler from WorkFactory. RemoteUpdateWork receives it through
   * injectRemoteUpdateManager, and SettingViewModel and DrawerSettingViewModel take it as their
   * last constructor argument.
   */
  private Provider<WorkScheduler> workSchedulerProvider;

  /**
   * One ViewModelProvider.Factory per component. Every activity, fragment and dialog below whose
   * members injector has injectViewModelFactory receives this same object, so view-model creation
   * throughout the app goes through one factory.
   */
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Memoized WeatherCache from GlobalConfigFactory. NotificationService receives it through
   * injectGlobalDataSource, and six view models take it as a constructor argument.
   */
  private Provider<WeatherCache> weatherCacheProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() yields a new ViewModelSubcomponentBuilder.
   * ViewModelFactory is handed this provider itself rather than one built subcomponent.
   */
  private Provider<ViewModelSubcomponent.Builder> viewModelSubcomponentBuilderProvider;

  /**
   * Like every activity, dialog and service builder provider declared below, this is a plain
   * anonymous Provider set in initialize. It is not memoized, so each lookup makes a new builder
   * and each injected HomeActivity gets its own HomeActivitySubcomponentImpl with its own fragment
   * providers.
   */
  private Provider<HomeActivityModule.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  /**
   * Stored under CitySearchActivity.class in every injector map. The subcomponent it leads to adds
   * keys for CitySearchFragment and CityMapFragment to its own fragment map.
   */
  private Provider<CitySearchActivityModule.CitySearchActivitySubcomponent.Builder>
      citySearchActivitySubcomponentBuilderProvider;

  /**
   * Stored under SettingActivity.class. The resulting subcomponent registers SettingFragment,
   * SettingFragment2 and GeneralSettingsFragment and gives the activity the shared view-model
   * factory.
   */
  private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  /**
   * Stored under WeatherRadarActivity.class. Its subcomponent serves RadarFragment, RadarFragment2
   * and RadarMapFragment, none of which receive any members.
   */
  private Provider<WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.Builder>
      weatherRadarActivitySubcomponentBuilderProvider;

  /**
   * Stored under AlertActivity.class. Its subcomponent adds a single extra key, AlertActivity2, to
   * the fragment map it hands to the activity.
   */
  private Provider<AlertActivityModule.AlertActivitySubcomponent.Builder>
      alertActivitySubcomponentBuilderProvider;

  /**
   * Stored under DailyForecastActivity.class. Its subcomponent adds DailyOverviewFragment, which
   * receives the shared view-model factory.
   */
  private Provider<DailyForecastActivityModule.DailyForecastActivitySubcomponent.Builder>
      dailyForecastActivitySubcomponentBuilderProvider;

  /**
   * Stored under HourlyForecastActivity.class. Its subcomponent adds HourlyForecastFragment, which
   * receives the shared view-model factory.
   */
  private Provider<HourlyForecastActivityModule.HourlyForecastActivitySubcomponent.Builder>
      hourlyForecastActivitySubcomponentBuilderProvider;

  /**
   * Stored under EditLocationActivity.class. Its subcomponent adds EditLocationFragment, which
   * receives the shared view-model factory.
   */
  private Provider<EditLocationActivityModule.EditLocationActivitySubcomponent.Builder>
      editLocationActivitySubcomponentBuilderProvider;

  /**
   * Stored under DailyDetailActivity.class. Its subcomponent adds DailyDetailFragment and
   * DailyPagerFragment and gives the activity the view-model factory.
   */
  private Provider<DailyDetailActivityModule.DailyDetailActivitySubcomponent.Builder>
      dailyDetailActivitySubcomponentBuilderProvider;

  /**
   * Stored under ThemeStyleActivity.class. Its subcomponent adds four keys: StyleDetailActivity,
   * ThemeStyleFragment, WidgetStyleFragment and StyleSelectionActivity.
   */
  private Provider<ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.Builder>
      themeStyleActivitySubcomponentBuilderProvider;

  /**
   * Whatever its name suggests, every map stores this provider under UnitSettingDialog.class, and
   * the builder it returns seeds a UnitSettingDialog, so it serves that dialog only.
   */
  private Provider<SettingDetailActivityModule.SettingDetailActivitySubcomponent.Builder>
      settingDetailActivitySubcomponentBuilderProvider;

  /**
   * Stored under StormDetailActivity.class. Its subcomponent adds StormDetailFragment, which
   * receives WeatherRepository2 directly.
   */
  private Provider<StormDetailActivityModule.StormDetailActivitySubcomponent.Builder>
      stormDetailActivitySubcomponentBuilderProvider;

  /**
   * Stored under CityMapActivity.class. Its subcomponent has no fragment providers and reuses the
   * root map for its Fragment injector.
   */
  private Provider<CityMapActivityModule.CityMapActivitySubcomponent.Builder>
      cityMapActivitySubcomponentBuilderProvider;

  /**
   * Stored under SplashActivity.class. Its subcomponent adds SplashFragment and MainActivity keys
   * and gives the activity two repositories.
   */
  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Stored under LanguageSettingActivity.class. Its subcomponent has the same two extra keys as
   * SplashActivity's, backed by its own nested builder classes.
   */
  private Provider<LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.Builder>
      languageSettingActivitySubcomponentBuilderProvider;

  /**
   * Stored under LaunchUnitSettingActivity.class. Its subcomponent carries its own copies of the
   * three settings fragment builders that SettingActivity uses.
   */
  private Provider<LaunchUnitSettingActivityModule.LaunchUnitSettingActivitySubcomponent.Builder>
      launchUnitSettingActivitySubcomponentBuilderProvider;

  /**
   * Stored under NotificationService.class in the root map. Because that map also backs the
   * Service injector given to App, this is how the service finds its subcomponent.
   */
  private Provider<NotificationServiceModule.NotificationServiceSubcomponent.Builder>
      notificationServiceSubcomponentBuilderProvider;

  /**
   * Stored under LocNotificationService.class. Its subcomponent injects settings and
   * WeatherRepository2.
   */
  private Provider<LocNotificationServiceModule.LocNotificationServiceSubcomponent.Builder>
      locNotificationServiceSubcomponentBuilderProvider;

  /**
   * Stored under DailyWeatherService.class. Its subcomponent injects settings and
   * WeatherRepository2, the same pair as LocNotificationService.
   */
  private Provider<DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.Builder>
      dailyWeatherServiceSubcomponentBuilderProvider;

  /**
   * The App given to AppComponentBuilder, kept as a plain field because SettingViewModel,
   * DrawerSettingViewModel and StyleViewModel take it directly as a constructor argument instead
   * of through appProvider.
   */
  private App app;

  /**
   * Memoized FirebaseRemoteConfig from RemoteConfigFactory. Its only consumer in this class is
   * remoteConfigRepositoryProvider, so it is created no earlier than the first remote config
   * repository request.
   */
  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Wraps the same App object as the app field. InstanceFactory hands back that object on every
   * get, and WeatherDbFactory is its only consumer here.
   */
  private Provider<App> appProvider;

  /**
   * Base OkHttpClient from OkHttpClientFactory. Only ClientWithInterceptorFactory receives it, so
   * no injection site here gets this client directly.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Client made by ClientWithInterceptorFactory from the base client and the interceptor. This
   * one, not the base client, is what the weather API factory receives.
   */
  private Provider<OkHttpClient> okHttpClientWithInterceptorProvider;

  /**
   * Memoized WeatherApiInterceptor whose factory receives the remote config repository provider.
   */
  private Provider<WeatherApiInterceptor> weatherApiInterceptorProvider;

  /**
   * Copies app before initialize runs. initialize itself reads builder.app and builder.appModule,
   * while the copied field is read later by ViewModelSubcomponentImpl and so must be set before
   * any view model is requested.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    this.app = builder.app;
    // Every provider field is null until this returns, so no inject method or map getter may be
    // called before construction completes. builder().build() guarantees that order.
    initialize(builder);
  }

  /**
   * The only way to obtain the component. Call application(app) on the returned builder first,
   * then build(); skipping application makes build throw.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Makes a new DispatchingAndroidInjector from a freshly built root map on every call. The second
   * argument is an empty string-keyed map, so lookups go by class alone.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
  }

  /**
   * Uses a separately built copy of the same 19-entry map as the Activity injector. Lookup matches
   * the exact runtime class, so for a Service only the three service keys can ever match.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
  }

  /**
   * Lists the 19 root builder providers keyed by class: sixteen activities, UnitSettingDialog and
   * three services. Every activity subcomponent below repeats these entries in the same order
   * before adding its own keys, so a root binding added here alone is missing from those
   * per-activity maps. ImmutableMap's build() throws IllegalArgumentException if a key appears
   * twice.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
    // The expected size, 19, equals the number of puts that follow. It only presizes the builder
    // and places no limit on the map.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(19)
      .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
      .put(CitySearchActivity.class, (Provider) citySearchActivitySubcomponentBuilderProvider)
      .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
      .put(WeatherRadarActivity.class, (Provider) weatherRadarActivitySubcomponentBuilderProvider)
      .put(AlertActivity.class, (Provider) alertActivitySubcomponentBuilderProvider)
      .put(DailyForecastActivity.class, (Provider) dailyForecastActivitySubcomponentBuilderProvider)
      .put(HourlyForecastActivity.class, (Provider) hourlyForecastActivitySubcomponentBuilderProvider)
      .put(EditLocationActivity.class, (Provider) editLocationActivitySubcomponentBuilderProvider)
      .put(DailyDetailActivity.class, (Provider) dailyDetailActivitySubcomponentBuilderProvider)
      .put(ThemeStyleActivity.class, (Provider) themeStyleActivitySubcomponentBuilderProvider)
      .put(UnitSettingDialog.class, (Provider) settingDetailActivitySubcomponentBuilderProvider)
      .put(StormDetailActivity.class, (Provider) stormDetailActivitySubcomponentBuilderProvider)
      .put(CityMapActivity.class, (Provider) cityMapActivitySubcomponentBuilderProvider)
      .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
      .put(LanguageSettingActivity.class, (Provider) languageSettingActivitySubcomponentBuilderProvider)
      .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingActivitySubcomponentBuilderProvider)
      .put(NotificationService.class, (Provider) notificationServiceSubcomponentBuilderProvider)
      .put(LocNotificationService.class, (Provider) locNotificationServiceSubcomponentBuilderProvider)
      .put(DailyWeatherService.class, (Provider) dailyWeatherServiceSubcomponentBuilderProvider).build();
  }

  /**
   * Assigns providers in dependency order. Each DoubleCheck factory receives the provider fields
   * it needs as arguments at this moment, so a field used before its own assignment would be
   * passed as null. The anonymous builder providers read no other fields when created, so they can
   * come first.
   */
  private void initialize(final AppComponentBuilder builder) {
    // get() creates a HomeActivitySubcomponentBuilder only when a HomeActivity is injected;
    // building the provider here creates no subcomponent.
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<HomeActivityModule.HomeActivitySubcomponent.Builder>() {
          @Override
          public HomeActivityModule.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.citySearchActivitySubcomponentBuilderProvider =
        new Provider<CitySearchActivityModule.CitySearchActivitySubcomponent.Builder>() {
          @Override
          public CitySearchActivityModule.CitySearchActivitySubcomponent.Builder get() {
            return new CitySearchActivitySubcomponentBuilder();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<SettingActivityModule.SettingActivitySubcomponent.Builder>() {
          @Override
          public SettingActivityModule.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.weatherRadarActivitySubcomponentBuilderProvider =
        new Provider<WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.Builder>() {
          @Override
          public WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.Builder get() {
            return new WeatherRadarActivitySubcomponentBuilder();
          }
        };
    this.alertActivitySubcomponentBuilderProvider =
        new Provider<AlertActivityModule.AlertActivitySubcomponent.Builder>() {
          @Override
          public AlertActivityModule.AlertActivitySubcomponent.Builder get() {
            return new AlertActivitySubcomponentBuilder();
          }
        };
    this.dailyForecastActivitySubcomponentBuilderProvider =
        new Provider<DailyForecastActivityModule.DailyForecastActivitySubcomponent.Builder>() {
          @Override
          public DailyForecastActivityModule.DailyForecastActivitySubcomponent.Builder get() {
            return new DailyForecastActivitySubcomponentBuilder();
          }
        };
    this.hourlyForecastActivitySubcomponentBuilderProvider =
        new Provider<HourlyForecastActivityModule.HourlyForecastActivitySubcomponent.Builder>() {
          @Override
          public HourlyForecastActivityModule.HourlyForecastActivitySubcomponent.Builder get() {
            return new HourlyForecastActivitySubcomponentBuilder();
          }
        };
    this.editLocationActivitySubcomponentBuilderProvider =
        new Provider<EditLocationActivityModule.EditLocationActivitySubcomponent.Builder>() {
          @Override
          public EditLocationActivityModule.EditLocationActivitySubcomponent.Builder get() {
            return new EditLocationActivitySubcomponentBuilder();
          }
        };
    this.dailyDetailActivitySubcomponentBuilderProvider =
        new Provider<DailyDetailActivityModule.DailyDetailActivitySubcomponent.Builder>() {
          @Override
          public DailyDetailActivityModule.DailyDetailActivitySubcomponent.Builder get() {
            return new DailyDetailActivitySubcomponentBuilder();
          }
        };
    this.themeStyleActivitySubcomponentBuilderProvider =
        new Provider<ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.Builder>() {
          @Override
          public ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.Builder get() {
            return new ThemeStyleActivitySubcomponentBuilder();
          }
        };
    // The builder returned here seeds a UnitSettingDialog, and the subcomponent it builds sets the
    // root-map injector and the shared view-model factory on the dialog.
    this.settingDetailActivitySubcomponentBuilderProvider =
        new Provider<SettingDetailActivityModule.SettingDetailActivitySubcomponent.Builder>() {
          @Override
          public SettingDetailActivityModule.SettingDetailActivitySubcomponent.Builder get() {
            return new SettingDetailActivitySubcomponentBuilder();
          }
        };
    this.stormDetailActivitySubcomponentBuilderProvider =
        new Provider<StormDetailActivityModule.StormDetailActivitySubcomponent.Builder>() {
          @Override
          public StormDetailActivityModule.StormDetailActivitySubcomponent.Builder get() {
            return new StormDetailActivitySubcomponentBuilder();
          }
        };
    this.cityMapActivitySubcomponentBuilderProvider =
        new Provider<CityMapActivityModule.CityMapActivitySubcomponent.Builder>() {
          @Override
          public CityMapActivityModule.CityMapActivitySubcomponent.Builder get() {
            return new CityMapActivitySubcomponentBuilder();
          }
        };
    // The builder returned here leads to the subcomponent that gives SplashActivity its Fragment
    // injector, WeatherRepository and remote config repository.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<SplashActivityModule.SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivityModule.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.languageSettingActivitySubcomponentBuilderProvider =
        new Provider<LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.Builder>() {
          @Override
          public LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.Builder get() {
            return new LanguageSettingActivitySubcomponentBuilder();
          }
        };
    this.launchUnitSettingActivitySubcomponentBuilderProvider =
        new Provider<LaunchUnitSettingActivityModule.LaunchUnitSettingActivitySubcomponent.Builder>() {
          @Override
          public LaunchUnitSettingActivityModule.LaunchUnitSettingActivitySubcomponent.Builder get() {
            return new LaunchUnitSettingActivitySubcomponentBuilder();
          }
        };
    // This and the two service providers after it follow the activity pattern. Their subcomponents
    // hold no fields and read app-wide providers only when inject runs.
    this.notificationServiceSubcomponentBuilderProvider =
        new Provider<NotificationServiceModule.NotificationServiceSubcomponent.Builder>() {
          @Override
          public NotificationServiceModule.NotificationServiceSubcomponent.Builder get() {
            return new NotificationServiceSubcomponentBuilder();
          }
        };
    this.locNotificationServiceSubcomponentBuilderProvider =
        new Provider<LocNotificationServiceModule.LocNotificationServiceSubcomponent.Builder>() {
          @Override
          public LocNotificationServiceModule.LocNotificationServiceSubcomponent.Builder get() {
            return new LocNotificationServiceSubcomponentBuilder();
          }
        };
    this.dailyWeatherServiceSubcomponentBuilderProvider =
        new Provider<DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.Builder>() {
          @Override
          public DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.Builder get() {
            return new DailyWeatherServiceSubcomponentBuilder();
          }
        };
    // First of the memoized providers, because remoteConfigRepositoryProvider on the next line
    // takes it as input.
    this.firebaseRemoteConfigProvider =
        DoubleCheck.provider(RemoteConfigFactory.create(builder.appModule));
    // Must be assigned before weatherApiInterceptorProvider, which receives this field. App
    // injection also reads it, long after initialize ends.
    this.remoteConfigRepositoryProvider =
        DoubleCheck.provider(RemoteConfigRepositoryFactory.create(firebaseRemoteConfigProvider));
    // InstanceFactory wraps the App so it can go where a Provider<App> is expected. It must exist
    // before WeatherDbFactory takes it on the next line.
    this.appProvider = InstanceFactory.create(builder.app);
    // Database provider first, then the DAO provider that takes weatherDbProvider as input.
    this.weatherDbProvider = DoubleCheck.provider(WeatherDbFactory.create(builder.appModule, appProvider));
    this.weatherDaoProvider = DoubleCheck.provider(WeatherDaoFactory.create(builder.appModule, weatherDbProvider));
    // The base client's factory needs only appModule, so it can sit anywhere before the
    // interceptor client.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.appModule));
    // Takes the remote config repository provider assigned at the top of this block.
    this.weatherApiInterceptorProvider =
        DoubleCheck.provider(WeatherApiInterceptorFactory.create(remoteConfigRepositoryProvider));
    // Combines the two providers just above; both must already hold non-null providers when this
    // line runs.
    this.okHttpClientWithInterceptorProvider = DoubleCheck.provider(ClientWithInterceptorFactory.create(
        builder.appModule, okHttpClientProvider, weatherApiInterceptorProvider));
    // Takes the interceptor client provider assigned just above, so the API factory never receives
    // the bare client.
    this.accuApiProvider =
        DoubleCheck.provider(AccuApiFactory.create(builder.appModule, okHttpClientWithInterceptorProvider));
    // Both repositories receive the same memoized DAO and API providers. Example: the first
    // weatherRepository2Provider.get() runs its factory once and stores the result; any later
    // get(), such as one from a work class, returns that stored object.
    this.weatherRepository2Provider =
        DoubleCheck.provider(WeatherRepository2Factory.create(weatherDaoProvider, accuApiProvider));
    // Same inputs as the line above. The two repositories are separate objects but hold the same
    // DAO and API providers.
    this.weatherRepositoryProvider =
        DoubleCheck.provider(WeatherRepositoryFactory.create(weatherDaoProvider, accuApiProvider));
    // Needs only appModule; no other provider here depends on the order of this line.
    this.appSettingsProvider = DoubleCheck.provider(SettingsStoreFactory.create(builder.appModule));
    // Needs only appModule. The result is shared by RemoteUpdateWork and two view models.
    this.workSchedulerProvider = DoubleCheck.provider(WorkFactory.create(builder.appModule));
    // This anonymous provider must exist before ViewModelFactory.create receives it two lines
    // below.
    this.viewModelSubcomponentBuilderProvider = new Provider<ViewModelSubcomponent.Builder>() {
      @Override
      public ViewModelSubcomponent.Builder get() {
        return new ViewModelSubcomponentBuilder();
      }
    };
    // The factory is memoized, but the builder provider it holds is not, so each get() on that
    // provider returns a new ViewModelSubcomponentBuilder.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory.create(builder.appModule, viewModelSubcomponentBuilderProvider));
    // Last assignment; the cache factory takes only appModule, so its position matters only in
    // that it precedes the first inject call.
    this.weatherCacheProvider = DoubleCheck.provider(GlobalConfigFactory.create(builder.appModule));
  }

  /**
   * Entry point for App; it delegates to a helper that returns the same instance so the returned
   * value can be ignored.
   */
  @Override
  public void inject(App appArg) {
    injectApp(appArg);
  }

  /**
   * Sets three members in order: an Activity injector, a Service injector, then the memoized
   * remote config repository. The two injectors are distinct objects, each built from its own
   * fresh copy of the root map.
   */
  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    AppMembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    AppMembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    // The first call here may create FirebaseRemoteConfig and the repository, since DoubleCheck
    // builds both lazily on first get.
    AppMembersInjector.injectFirebaseRepository(instance, remoteConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets settings and WeatherRepository2. Both come from memoized providers, so every fetcher
   * injected by this component shares the same two objects.
   */
  @CanIgnoreReturnValue
  private BriefWeatherFetcher injectBriefWeatherFetcher(BriefWeatherFetcher instance) {
    BriefWeatherFetcherMembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BriefWeatherFetcherMembersInjector.injectRepository(instance, weatherRepository2Provider.get());
    return instance;
  }

  /**
   * Public entry point. BriefWeatherFetcher has no key in any injector map, so it is injected only
   * by calling this method on the component directly.
   */
  @Override
  public void injectBrief(BriefWeatherFetcher arg) {
    injectBriefWeatherFetcher(arg);
  }

  /**
   * Gives CheckPrecipitationWork the same WeatherRepository2 and AppSettings objects that every
   * other work class receives.
   */
  @CanIgnoreReturnValue
  private CheckPrecipitationWork injectCheckPrecipitationWork(CheckPrecipitationWork instance) {
    CheckPrecipitationWork_MembersInjector.injectRepository(instance, weatherRepository2Provider.get());
    CheckPrecipitationWork_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    return instance;
  }

  /**
   * Direct entry like injectBrief; none of the work classes has a key in any injector map.
   */
  @Override
  public void injectCheckPrecipitation(CheckPrecipitationWork arg) {
    injectCheckPrecipitationWork(arg);
  }

  /**
   * Same pair of members as CheckPrecipitationWork: repository first, then settings.
   */
  @CanIgnoreReturnValue
  private PeriodicTasksWork injectPeriodicTasksWork(PeriodicTasksWork instance) {
    PeriodicTasksWork_MembersInjector.injectRepository(instance, weatherRepository2Provider.get());
    PeriodicTasksWork_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    return instance;
  }

  /**
   * Direct entry for PeriodicTasksWork; delegates so the helper can return the instance.
   */
  @Override
  public void injectPeriodicTasks(PeriodicTasksWork arg) {
    injectPeriodicTasksWork(arg);
  }

  /**
   * The widest work injection: both repositories, settings and the WorkScheduler.
   * WeatherRepository goes into the member set by injectLocationRepository, and the scheduler into
   * the one set by injectRemoteUpdateManager.
   */
  @CanIgnoreReturnValue
  private RemoteUpdateWork injectRemoteUpdateWork(RemoteUpdateWork instance) {
    RemoteUpdateWork_MembersInjector.injectWeatherRepository(instance, weatherRepository2Provider.get());
    RemoteUpdateWork_MembersInjector.injectLocationRepository(instance, weatherRepositoryProvider.get());
    RemoteUpdateWork_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    RemoteUpdateWork_MembersInjector.injectRemoteUpdateManager(instance, workSchedulerProvider.get());
    return instance;
  }

  /**
   * Direct entry for RemoteUpdateWork.
   */
  @Override
  public void injectRemoteUpdate(RemoteUpdateWork arg) {
    injectRemoteUpdateWork(arg);
  }

  /**
   * Same two members as the other simple work classes.
   */
  @CanIgnoreReturnValue
  private LocationPushWork injectLocationPushWork(LocationPushWork instance) {
    LocationPushWork_MembersInjector.injectRepository(instance, weatherRepository2Provider.get());
    LocationPushWork_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    return instance;
  }

  /**
   * Direct entry for LocationPushWork.
   */
  @Override
  public void injectLocationPush(LocationPushWork arg) {
    injectLocationPushWork(arg);
  }

  /**
   * Takes no inputs and has no seedInstance step, so build() has no requirement to check and
   * cannot fail for a missing one.
   */
  private final class ViewModelSubcomponentBuilder implements ViewModelSubcomponent.Builder {
    @Override
    public ViewModelSubcomponent build() {
      // Returns a new subcomponent on each call; nothing is cached here.
      return new ViewModelSubcomponentImpl(this);
    }
  }

  /**
   * Holds no state: each method constructs a new view model from the enclosing component's
   * memoized providers. Two calls therefore return two view models that share the same
   * repositories, settings and cache.
   */
  private final class ViewModelSubcomponentImpl implements ViewModelSubcomponent {
    /**
     * The builder carries no data, so the constructor reads nothing from it.
     */
    private ViewModelSubcomponentImpl(ViewModelSubcomponentBuilder builder) {
    }

    /**
     * CitySelectViewModel takes settings, WeatherRepository2, WeatherRepository and the cache, in
     * that argument order.
     */
    @Override
    public CitySelectViewModel citySelectViewModel() {
      return CitySelectViewModel_Factory.newInstance(DaggerAppComponent.this.appSettingsProvider.get(),
          DaggerAppComponent.this.weatherRepository2Provider.get(),
          DaggerAppComponent.this.weatherRepositoryProvider.get(),
          DaggerAppComponent.this.weatherCacheProvider.get());
    }

    /**
     * SettingViewModel gets the raw App plus settings, cache, both repositories and the scheduler.
     * DrawerViewModelFactory below receives the same six arguments in the same order.
     */
    @Override
    public SettingViewModel settingViewModel() {
      return SettingViewModelFactory.newInstance(DaggerAppComponent.this.app,
          DaggerAppComponent.this.appSettingsProvider.get(),
          DaggerAppComponent.this.weatherCacheProvider.get(),
          DaggerAppComponent.this.weatherRepository2Provider.get(),
          DaggerAppComponent.this.weatherRepositoryProvider.get(),
          DaggerAppComponent.this.workSchedulerProvider.get());
    }

    /**
     * Besides settings, cache and both repositories, WeatherViewModel also receives the remote
     * config repository as its second argument.
     */
    @Override
    public WeatherViewModel weatherViewModel() {
      return WeatherViewModel_Factory.newInstance(DaggerAppComponent.this.appSettingsProvider.get(),
          DaggerAppComponent.this.remoteConfigRepositoryProvider.get(),
          DaggerAppComponent.this.weatherCacheProvider.get(),
          DaggerAppComponent.this.weatherRepository2Provider.get(),
          DaggerAppComponent.this.weatherRepositoryProvider.get());
    }

    /**
     * HomeViewModel gets WeatherRepository only, not WeatherRepository2, together with settings,
     * cache and remote config.
     */
    @Override
    public HomeViewModel homeViewModel() {
      return HomeViewModel_Factory.newInstance(DaggerAppComponent.this.appSettingsProvider.get(),
          DaggerAppComponent.this.weatherCacheProvider.get(),
          DaggerAppComponent.this.weatherRepositoryProvider.get(),
          DaggerAppComponent.this.remoteConfigRepositoryProvider.get());
    }

    /**
     * Depends on the cache alone; no settings or repository is passed.
     */
    @Override
    public RadarLocationViewModel radarLocationViewModel() {
      return RadarLocationViewModel_Factory.newInstance(DaggerAppComponent.this.weatherCacheProvider.get());
    }

    /**
     * Settings and WeatherRepository2 only; HourlyForecastViewModel and DailyListViewModel take
     * the same pair.
     */
    @Override
    public DailyViewModel dailyViewModel() {
      return DailyViewModel_Factory.newInstance(DaggerAppComponent.this.appSettingsProvider.get(),
          DaggerAppComponent.this.weatherRepository2Provider.get());
    }

    /**
     * Built through DrawerViewModelFactory with the same six arguments as SettingViewModel.
     */
    @Override
    public DrawerSettingViewModel drawerSettingViewModel() {
      return DrawerViewModelFactory.newInstance(DaggerAppComponent.this.app,
          DaggerAppComponent.this.appSettingsProvider.get(),
          DaggerAppComponent.this.weatherCacheProvider.get(),
          DaggerAppComponent.this.weatherRepository2Provider.get(),
          DaggerAppComponent.this.weatherRepositoryProvider.get(),
          DaggerAppComponent.this.workSchedulerProvider.get());
    }

    /**
     * Same two arguments as DailyViewModel.
     */
    @Override
    public HourlyForecastViewModel hourlyForecastViewModel() {
      return HourlyForecastViewModel_Factory.newInstance(DaggerAppComponent.this.appSettingsProvider.get(),
          DaggerAppComponent.this.weatherRepository2Provider.get());
    }

    /**
     * Same two arguments as DailyViewModel and HourlyForecastViewModel.
     */
    @Override
    public DailyListViewModel dailyListViewModel() {
      return DailyListViewModel_Factory.newInstance(DaggerAppComponent.this.appSettingsProvider.get(),
          DaggerAppComponent.this.weatherRepository2Provider.get());
    }

    /**
     * Constructed with new directly, not through a factory class, from the App field and settings.
     */
    @Override
    public StyleViewModel styleViewModel() {
      return new StyleViewModel(DaggerAppComponent.this.app, DaggerAppComponent.this.appSettingsProvider.get());
    }
  }

  /**
   * Each activity, fragment, dialog and service builder in this class has this shape. The
   * dispatching injector gets a fresh builder, AndroidInjector.Builder.create passes the instance
   * to seedInstance and then calls build, and the returned subcomponent's inject runs on that same
   * instance.
   */
  private final class HomeActivitySubcomponentBuilder
      extends HomeActivityModule.HomeActivitySubcomponent.Builder {
    /**
     * Set by seedInstance and checked by build(); the subcomponent itself takes nothing from it.
     */
    private HomeActivity seedInstance;

    /**
     * Rejects null with a NullPointerException before storing.
     */
    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Throws IllegalStateException naming HomeActivity if seedInstance was never called; otherwise
     * returns a new subcomponent on each call.
     */
    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      return new HomeActivitySubcomponentImpl(this);
    }
  }

  /**
   * Serves one HomeActivity: it owns six fragment builder providers and a 25-entry map, and gives
   * the activity a Fragment injector, the shared view-model factory and the remote config
   * repository.
   */
  private final class HomeActivitySubcomponentImpl
      implements HomeActivityModule.HomeActivitySubcomponent {
    /**
     * Not memoized, so each HomeFragment injection creates a new HomeFragmentSubcomponentBuilder
     * belonging to this activity subcomponent.
     */
    private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    /**
     * Provider for DrawerSettingFragment's builder; set in initialize.
     */
    private Provider<DrawerSettingFragmentModule.DrawerSettingFragmentSubcomponent.Builder>
        drawerSettingFragmentSubcomponentBuilderProvider;

    /**
     * Provider for DrawerLocationFragment's builder; set in initialize.
     */
    private Provider<DrawerLocationFragmentModule.DrawerLocationFragmentSubcomponent.Builder>
        drawerLocationFragmentSubcomponentBuilderProvider;

    /**
     * Provider for WeatherFragment's builder; set in initialize.
     */
    private Provider<WeatherFragmentModule.WeatherFragmentSubcomponent.Builder>
        weatherFragmentSubcomponentBuilderProvider;

    /**
     * Provider for LocationConfirmDialog's builder, whose subcomponent sets nothing on the dialog.
     */
    private Provider<LocationConfirmDialogModule.LocationConfirmDialogSubcomponent.Builder>
        locationConfirmDialogSubcomponentBuilderProvider;

    /**
     * Provider for SplashFragment's builder within HomeActivity, whose subcomponent sets nothing
     * on the fragment.
     */
    private Provider<SplashFragmentModule.SplashFragmentSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    /**
     * initialize runs inside the constructor, so the six fields are set before injectHomeActivity
     * calls getDispatchingAndroidInjectorOfFragment.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a new injector and map on each call; injectHomeActivity calls it once per activity
     * injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 25 entries: the 19 root keys in root order, then six fragment keys from this subcomponent.
     * Example: a WeatherFragment under a HomeActivity is found under WeatherFragment.class, and
     * weatherFragmentSubcomponentBuilderProvider supplies its builder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(DrawerSettingFragment.class, (Provider) drawerSettingFragmentSubcomponentBuilderProvider)
        .put(DrawerLocationFragment.class, (Provider) drawerLocationFragmentSubcomponentBuilderProvider)
        .put(WeatherFragment.class, (Provider) weatherFragmentSubcomponentBuilderProvider)
        .put(LocationConfirmDialog.class, (Provider) locationConfirmDialogSubcomponentBuilderProvider)
        .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each provider creates an inner builder whose subcomponent can reach both this activity
     * subcomponent and DaggerAppComponent.
     */
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentModule.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.drawerSettingFragmentSubcomponentBuilderProvider =
          new Provider<DrawerSettingFragmentModule.DrawerSettingFragmentSubcomponent.Builder>() {
            @Override
            public DrawerSettingFragmentModule.DrawerSettingFragmentSubcomponent.Builder get() {
              return new DrawerSettingFragmentSubcomponentBuilder();
            }
          };
      this.drawerLocationFragmentSubcomponentBuilderProvider =
          new Provider<DrawerLocationFragmentModule.DrawerLocationFragmentSubcomponent.Builder>() {
            @Override
            public DrawerLocationFragmentModule.DrawerLocationFragmentSubcomponent.Builder get() {
              return new DrawerLocationFragmentSubcomponentBuilder();
            }
          };
      this.weatherFragmentSubcomponentBuilderProvider =
          new Provider<WeatherFragmentModule.WeatherFragmentSubcomponent.Builder>() {
            @Override
            public WeatherFragmentModule.WeatherFragmentSubcomponent.Builder get() {
              return new WeatherFragmentSubcomponentBuilder();
            }
          };
      this.locationConfirmDialogSubcomponentBuilderProvider =
          new Provider<LocationConfirmDialogModule.LocationConfirmDialogSubcomponent.Builder>() {
            @Override
            public LocationConfirmDialogModule.LocationConfirmDialogSubcomponent.Builder get() {
              return new LocationConfirmDialogSubcomponentBuilder();
            }
          };
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<SplashFragmentModule.SplashFragmentSubcomponent.Builder>() {
            @Override
            public SplashFragmentModule.SplashFragmentSubcomponent.Builder get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point used when the HomeActivity is injected through the root Activity injector.
     */
    @Override
    public void inject(HomeActivity arg) {
      injectHomeActivity(arg);
    }

    /**
     * Injects in three steps. The Fragment injector is built first from this subcomponent's
     * 25-entry map; the two memoized app-wide objects follow.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivityMembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivityMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      HomeActivityMembersInjector.injectFirebaseRepository(instance, DaggerAppComponent.this.remoteConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Builds a SplashFragment subcomponent under HomeActivity. It uses SplashFragmentModule, while
     * SplashActivity and LanguageSettingActivity use MainSecondActivityModule builders for the
     * same fragment class.
     */
    private final class SplashFragmentSubcomponentBuilder
        extends SplashFragmentModule.SplashFragmentSubcomponent.Builder {
      private SplashFragment seedInstance;

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SplashFragmentModule.SplashFragmentSubcomponent build() {
        // Throws IllegalStateException naming SplashFragment if no instance was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; the builder is accepted only to match the construction pattern of the other
     * subcomponents.
     */
    private final class SplashFragmentSubcomponentImpl
        implements SplashFragmentModule.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {
      }

      /**
       * Leaves the fragment unchanged. Having a key still lets the dispatching injector accept a
       * SplashFragment instead of throwing for a missing binding.
       */
      @Override
      public void inject(SplashFragment arg) {
      }
    }

    /**
     * Same seed-and-check builder for LocationConfirmDialog.
     */
    private final class LocationConfirmDialogSubcomponentBuilder
        extends LocationConfirmDialogModule.LocationConfirmDialogSubcomponent.Builder {
      private LocationConfirmDialog seedInstance;

      @Override
      public void seedInstance(LocationConfirmDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LocationConfirmDialogModule.LocationConfirmDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LocationConfirmDialog.class);
        return new LocationConfirmDialogSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields and injects nothing.
     */
    private final class LocationConfirmDialogSubcomponentImpl
        implements LocationConfirmDialogModule.LocationConfirmDialogSubcomponent {
      private LocationConfirmDialogSubcomponentImpl(LocationConfirmDialogSubcomponentBuilder builder) {
      }

      /**
       * Leaves the dialog unchanged; its key in the HomeActivity map only makes the lookup
       * succeed.
       */
      @Override
      public void inject(LocationConfirmDialog arg) {
      }
    }

    /**
     * Same seed-and-check builder for WeatherFragment.
     */
    private final class WeatherFragmentSubcomponentBuilder
        extends WeatherFragmentModule.WeatherFragmentSubcomponent.Builder {
      private WeatherFragment seedInstance;

      @Override
      public void seedInstance(WeatherFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public WeatherFragmentModule.WeatherFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WeatherFragment.class);
        return new WeatherFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Gives WeatherFragment only the shared view-model factory.
     */
    private final class WeatherFragmentSubcomponentImpl
        implements WeatherFragmentModule.WeatherFragmentSubcomponent {
      private WeatherFragmentSubcomponentImpl(WeatherFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WeatherFragment arg) {
        injectWeatherFragment(arg);
      }

      /**
       * WeatherFragment receives the same factory object that HomeActivity received, since the
       * provider is memoized.
       */
      @CanIgnoreReturnValue
      private WeatherFragment injectWeatherFragment(WeatherFragment instance) {
        WeatherFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-and-check builder for DrawerLocationFragment.
     */
    private final class DrawerLocationFragmentSubcomponentBuilder
        extends DrawerLocationFragmentModule.DrawerLocationFragmentSubcomponent.Builder {
      private DrawerLocationFragment seedInstance;

      @Override
      public void seedInstance(DrawerLocationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DrawerLocationFragmentModule.DrawerLocationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DrawerLocationFragment.class);
        return new DrawerLocationFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Gives DrawerLocationFragment only the shared view-model factory.
     */
    private final class DrawerLocationFragmentSubcomponentImpl
        implements DrawerLocationFragmentModule.DrawerLocationFragmentSubcomponent {
      private DrawerLocationFragmentSubcomponentImpl(DrawerLocationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DrawerLocationFragment arg) {
        injectDrawerLocationFragment(arg);
      }

      /**
       * The factory comes from the root component, not from this activity subcomponent.
       */
      @CanIgnoreReturnValue
      private DrawerLocationFragment injectDrawerLocationFragment(DrawerLocationFragment instance) {
        DrawerLocationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-and-check builder for DrawerSettingFragment.
     */
    private final class DrawerSettingFragmentSubcomponentBuilder
        extends DrawerSettingFragmentModule.DrawerSettingFragmentSubcomponent.Builder {
      private DrawerSettingFragment seedInstance;

      @Override
      public void seedInstance(DrawerSettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DrawerSettingFragmentModule.DrawerSettingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DrawerSettingFragment.class);
        return new DrawerSettingFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Gives DrawerSettingFragment only the shared view-model factory.
     */
    private final class DrawerSettingFragmentSubcomponentImpl
        implements DrawerSettingFragmentModule.DrawerSettingFragmentSubcomponent {
      private DrawerSettingFragmentSubcomponentImpl(DrawerSettingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DrawerSettingFragment arg) {
        injectDrawerSettingFragment(arg);
      }

      /**
       * The factory comes from the root component's memoized provider.
       */
      @CanIgnoreReturnValue
      private DrawerSettingFragment injectDrawerSettingFragment(DrawerSettingFragment instance) {
        DrawerSettingFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-and-check builder for HomeFragment.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentModule.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeFragmentModule.HomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
        return new HomeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Gives HomeFragment only the shared view-model factory.
     */
    private final class HomeFragmentSubcomponentImpl
        implements HomeFragmentModule.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeFragment arg) {
        injectHomeFragment(arg);
      }

      /**
       * HomeFragment and HomeActivity end up holding the same factory instance.
       */
      @CanIgnoreReturnValue
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for CitySearchActivity.
   */
  private final class CitySearchActivitySubcomponentBuilder
      extends CitySearchActivityModule.CitySearchActivitySubcomponent.Builder {
    private CitySearchActivity seedInstance;

    @Override
    public void seedInstance(CitySearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CitySearchActivityModule.CitySearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CitySearchActivity.class);
      return new CitySearchActivitySubcomponentImpl(this);
    }
  }

  /**
   * CitySearchActivity's subcomponent. The activity receives only its Fragment injector, while its
   * two fragments receive the view-model factory.
   */
  private final class CitySearchActivitySubcomponentImpl
      implements CitySearchActivityModule.CitySearchActivitySubcomponent {
    /**
     * Whatever its CitySelect module type suggests, this provider builds the subcomponent for
     * CitySearchFragment and is stored under CitySearchFragment.class.
     */
    private Provider<CitySelectFragmentModule.CitySelectSubcomponent.Builder>
        citySearchFragmentSubcomponentBuilderProvider;

    /**
     * Whatever its field and module names suggest, this provider returns
     * CityMapFragmentSubcomponentBuilder and is stored under CityMapFragment.class.
     */
    private Provider<CitySearchFragmentModule.CitySearchSubcomponent.Builder>
        cityMapFragmentSubcomponentBuilderProvider;

    private CitySearchActivitySubcomponentImpl(
        CitySearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns both fragment providers; neither reads the other, so their order is free.
     */
    private void initialize(final CitySearchActivitySubcomponentBuilder builder) {
      this.citySearchFragmentSubcomponentBuilderProvider =
          new Provider<CitySelectFragmentModule.CitySelectSubcomponent.Builder>() {
            @Override
            public CitySelectFragmentModule.CitySelectSubcomponent.Builder get() {
              return new CitySearchFragmentSubcomponentBuilder();
            }
          };
      this.cityMapFragmentSubcomponentBuilderProvider =
          new Provider<CitySearchFragmentModule.CitySearchSubcomponent.Builder>() {
            @Override
            public CitySearchFragmentModule.CitySearchSubcomponent.Builder get() {
              return new CityMapFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 21 entries: the 19 root keys plus CitySearchFragment and CityMapFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(CitySearchFragment.class, (Provider) citySearchFragmentSubcomponentBuilderProvider)
        .put(CityMapFragment.class, (Provider) cityMapFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(CitySearchActivity arg) {
      injectCitySearchActivity(arg);
    }

    /**
     * Only the Fragment injector is set; unlike CityMapActivity, this activity gets no view-model
     * factory here.
     */
    @CanIgnoreReturnValue
    private CitySearchActivity injectCitySearchActivity(
        CitySearchActivity instance) {
      CitySearchActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-and-check builder for CitySearchFragment.
     */
    private final class CitySearchFragmentSubcomponentBuilder
        extends CitySelectFragmentModule.CitySelectSubcomponent.Builder {
      private CitySearchFragment seedInstance;

      @Override
      public void seedInstance(CitySearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CitySelectFragmentModule.CitySelectSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CitySearchFragment.class);
        return new CitySearchFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class CitySearchFragmentSubcomponentImpl
        implements CitySelectFragmentModule.CitySelectSubcomponent {
      private CitySearchFragmentSubcomponentImpl(
          CitySearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CitySearchFragment arg) {
        injectCitySearchFragment(arg);
      }

      /**
       * CitySearchFragment receives the shared view-model factory.
       */
      @CanIgnoreReturnValue
      private CitySearchFragment injectCitySearchFragment(
          CitySearchFragment instance) {
        CitySearchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-and-check builder for CityMapFragment.
     */
    private final class CityMapFragmentSubcomponentBuilder
        extends CitySearchFragmentModule.CitySearchSubcomponent.Builder {
      private CityMapFragment seedInstance;

      @Override
      public void seedInstance(CityMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CitySearchFragmentModule.CitySearchSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CityMapFragment.class);
        return new CityMapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class CityMapFragmentSubcomponentImpl
        implements CitySearchFragmentModule.CitySearchSubcomponent {
      private CityMapFragmentSubcomponentImpl(
          CityMapFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CityMapFragment arg) {
        injectCityMapFragment(arg);
      }

      /**
       * CityMapFragment receives the shared view-model factory.
       */
      @CanIgnoreReturnValue
      private CityMapFragment injectCityMapFragment(
          CityMapFragment instance) {
        CityMapFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for SettingActivity.
   */
  private final class SettingActivitySubcomponentBuilder
      extends SettingActivityModule.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SettingActivityModule.SettingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingActivity.class);
      return new SettingActivitySubcomponentImpl(this);
    }
  }

  /**
   * SettingActivity's subcomponent: three settings fragment keys and an activity that receives
   * both the Fragment injector and the view-model factory.
   */
  private final class SettingActivitySubcomponentImpl
      implements SettingActivityModule.SettingActivitySubcomponent {
    /**
     * PermissionSettingModule type, but the builder it returns seeds a SettingFragment and is
     * stored under SettingFragment.class.
     */
    private Provider<PermissionSettingModule.PermissionSettingSubcomponent.Builder>
        settingFragmentSubcomponentBuilderProvider;

    /**
     * SettingsModule type; builds the subcomponent for GeneralSettingsFragment.
     */
    private Provider<SettingsModule.SettingsSubcomponent.Builder>
        generalSettingsFragmentSubcomponentBuilderProvider;

    /**
     * WeatherSettingModule type; builds the subcomponent for SettingFragment2.
     */
    private Provider<WeatherSettingModule.WeatherSettingSubcomponent.Builder>
        settingFragment2SubcomponentBuilderProvider;

    private SettingActivitySubcomponentImpl(
        SettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns in a different order from the field declarations; the three providers do not read
     * each other, so the order has no effect.
     */
    private void initialize(final SettingActivitySubcomponentBuilder builder) {
      this.settingFragment2SubcomponentBuilderProvider =
          new Provider<WeatherSettingModule.WeatherSettingSubcomponent.Builder>() {
            @Override
            public WeatherSettingModule.WeatherSettingSubcomponent.Builder get() {
              return new SettingFragment2SubcomponentBuilder();
            }
          };
      this.settingFragmentSubcomponentBuilderProvider =
          new Provider<PermissionSettingModule.PermissionSettingSubcomponent.Builder>() {
            @Override
            public PermissionSettingModule.PermissionSettingSubcomponent.Builder get() {
              return new SettingFragmentSubcomponentBuilder();
            }
          };
      this.generalSettingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsModule.SettingsSubcomponent.Builder>() {
            @Override
            public SettingsModule.SettingsSubcomponent.Builder get() {
              return new GeneralSettingsFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 22 entries: the 19 root keys plus SettingFragment2, SettingFragment and
     * GeneralSettingsFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(SettingFragment2.class, (Provider) settingFragment2SubcomponentBuilderProvider)
        .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
        .put(GeneralSettingsFragment.class, (Provider) generalSettingsFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(SettingActivity arg) {
      injectSettingActivity(arg);
    }

    /**
     * Sets the Fragment injector, then the shared view-model factory.
     */
    @CanIgnoreReturnValue
    private SettingActivity injectSettingActivity(
        SettingActivity instance) {
      SettingActivityMembersInjector.injectDispatchingAndroidInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      SettingActivityMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Seed-and-check builder for GeneralSettingsFragment within SettingActivity.
     */
    private final class GeneralSettingsFragmentSubcomponentBuilder
        extends SettingsModule.SettingsSubcomponent.Builder {
      private GeneralSettingsFragment seedInstance;

      @Override
      public void seedInstance(GeneralSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SettingsModule.SettingsSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GeneralSettingsFragment.class);
        return new GeneralSettingsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class GeneralSettingsFragmentSubcomponentImpl
        implements SettingsModule.SettingsSubcomponent {
      private GeneralSettingsFragmentSubcomponentImpl(
          GeneralSettingsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GeneralSettingsFragment arg) {
        injectGeneralSettingsFragment(arg);
      }

      /**
       * GeneralSettingsFragment receives only the shared view-model factory.
       */
      @CanIgnoreReturnValue
      private GeneralSettingsFragment injectGeneralSettingsFragment(
          GeneralSettingsFragment instance) {
        GeneralSettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-and-check builder for SettingFragment2 within SettingActivity.
     */
    private final class SettingFragment2SubcomponentBuilder
        extends WeatherSettingModule.WeatherSettingSubcomponent.Builder {
      private SettingFragment2 seedInstance;

      @Override
      public void seedInstance(SettingFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public WeatherSettingModule.WeatherSettingSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SettingFragment2.class);
        return new SettingFragment2SubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class SettingFragment2SubcomponentImpl
        implements WeatherSettingModule.WeatherSettingSubcomponent {
      private SettingFragment2SubcomponentImpl(
          SettingFragment2SubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingFragment2 arg) {
        injectSettingFragment2(arg);
      }

      /**
       * SettingFragment2 is filled through SettingPageMembersInjector rather than an injector
       * named after the class; only the view-model factory is set.
       */
      @CanIgnoreReturnValue
      private SettingFragment2 injectSettingFragment2(
          SettingFragment2 instance) {
        SettingPageMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-and-check builder for SettingFragment within SettingActivity.
     */
    private final class SettingFragmentSubcomponentBuilder
        extends PermissionSettingModule.PermissionSettingSubcomponent.Builder {
      private SettingFragment seedInstance;

      @Override
      public void seedInstance(SettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PermissionSettingModule.PermissionSettingSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SettingFragment.class);
        return new SettingFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class SettingFragmentSubcomponentImpl
        implements PermissionSettingModule.PermissionSettingSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingFragment arg) {
        injectSettingFragment(arg);
      }

      /**
       * SettingFragment receives only the shared view-model factory.
       */
      @CanIgnoreReturnValue
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        SettingFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for WeatherRadarActivity.
   */
  private final class WeatherRadarActivitySubcomponentBuilder
      extends WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.Builder {
    private WeatherRadarActivity seedInstance;

    @Override
    public void seedInstance(WeatherRadarActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WeatherRadarActivityModule.WeatherRadarActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WeatherRadarActivity.class);
      return new WeatherRadarActivitySubcomponentImpl(this);
    }
  }

  /**
   * Gives WeatherRadarActivity a Fragment injector and the remote config repository; the three
   * radar fragment subcomponents set nothing.
   */
  private final class WeatherRadarActivitySubcomponentImpl
      implements WeatherRadarActivityModule.WeatherRadarActivitySubcomponent {
    /**
     * RadarFragmentModule2 type, stored under RadarFragment.class.
     */
    private Provider<RadarFragmentModule2.RadarSubcomponent.Builder>
        radarFragmentSubcomponentBuilderProvider;

    /**
     * RadarFragmentModule type, stored under RadarFragment2.class; the two module names are
     * crossed relative to the fragment names.
     */
    private Provider<RadarFragmentModule.RadarFragmentSubcomponent.Builder>
        radarFragmentSubcomponentBuilderProvider2;

    /**
     * Stored under RadarMapFragment.class.
     */
    private Provider<RadarMapFragmentModule.RadarMapFragmentSubcomponent.Builder>
        radarMapFragmentSubcomponentBuilderProvider;

    private WeatherRadarActivitySubcomponentImpl(
        WeatherRadarActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the three radar providers, which do not depend on one another.
     */
    private void initialize(final WeatherRadarActivitySubcomponentBuilder builder) {
      this.radarFragmentSubcomponentBuilderProvider =
          new Provider<RadarFragmentModule2.RadarSubcomponent.Builder>() {
            @Override
            public RadarFragmentModule2.RadarSubcomponent.Builder get() {
              return new RadarSubcomponentBuilder();
            }
          };
      this.radarFragmentSubcomponentBuilderProvider2 =
          new Provider<RadarFragmentModule.RadarFragmentSubcomponent.Builder>() {
            @Override
            public RadarFragmentModule.RadarFragmentSubcomponent.Builder get() {
              return new RadarFragment2SubcomponentBuilder();
            }
          };
      this.radarMapFragmentSubcomponentBuilderProvider =
          new Provider<RadarMapFragmentModule.RadarMapFragmentSubcomponent.Builder>() {
            @Override
            public RadarMapFragmentModule.RadarMapFragmentSubcomponent.Builder get() {
              return new RadarMapFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 22 entries: the 19 root keys plus RadarFragment, RadarFragment2 and RadarMapFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(RadarFragment.class, (Provider) radarFragmentSubcomponentBuilderProvider)
        .put(RadarFragment2.class, (Provider) radarFragmentSubcomponentBuilderProvider2)
        .put(RadarMapFragment.class, (Provider) radarMapFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(WeatherRadarActivity arg) {
      injectWeatherRadarActivity(arg);
    }

    /**
     * Sets the Fragment injector first, then the memoized remote config repository.
     */
    @CanIgnoreReturnValue
    private WeatherRadarActivity injectWeatherRadarActivity(
        WeatherRadarActivity instance) {
      WeatherRadarActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      WeatherRadarActivity_MembersInjector.injectRemoteConfigRepository(instance, DaggerAppComponent.this.remoteConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Seed-and-check builder for RadarMapFragment.
     */
    private final class RadarMapFragmentSubcomponentBuilder
        extends RadarMapFragmentModule.RadarMapFragmentSubcomponent.Builder {
      private RadarMapFragment seedInstance;

      @Override
      public void seedInstance(RadarMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RadarMapFragmentModule.RadarMapFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, RadarMapFragment.class);
        return new RadarMapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class RadarMapFragmentSubcomponentImpl
        implements RadarMapFragmentModule.RadarMapFragmentSubcomponent {
      private RadarMapFragmentSubcomponentImpl(
          RadarMapFragmentSubcomponentBuilder builder) {
      }

      /**
       * Leaves RadarMapFragment unchanged; the key only makes the lookup succeed.
       */
      @Override
      public void inject(RadarMapFragment arg) {
      }
    }

    /**
     * Seed-and-check builder for RadarFragment2.
     */
    private final class RadarFragment2SubcomponentBuilder
        extends RadarFragmentModule.RadarFragmentSubcomponent.Builder {
      private RadarFragment2 seedInstance;

      @Override
      public void seedInstance(RadarFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RadarFragmentModule.RadarFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, RadarFragment2.class);
        return new RadarFragment2SubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class RadarFragment2SubcomponentImpl
        implements RadarFragmentModule.RadarFragmentSubcomponent {
      private RadarFragment2SubcomponentImpl(
          RadarFragment2SubcomponentBuilder builder) {
      }

      /**
       * Leaves RadarFragment2 unchanged.
       */
      @Override
      public void inject(RadarFragment2 arg) {
      }
    }

    /**
     * Seed-and-check builder for RadarFragment, returned by
     * radarFragmentSubcomponentBuilderProvider.
     */
    private final class RadarSubcomponentBuilder
        extends RadarFragmentModule2.RadarSubcomponent.Builder {
      private RadarFragment seedInstance;

      @Override
      public void seedInstance(RadarFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RadarFragmentModule2.RadarSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, RadarFragment.class);
        return new RadarSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class RadarSubcomponentImpl
        implements RadarFragmentModule2.RadarSubcomponent {
      private RadarSubcomponentImpl(RadarSubcomponentBuilder builder) {
      }

      /**
       * Leaves RadarFragment unchanged.
       */
      @Override
      public void inject(RadarFragment arg) {
      }
    }
  }

  /**
   * Seed-and-check builder for AlertActivity.
   */
  private final class AlertActivitySubcomponentBuilder
      extends AlertActivityModule.AlertActivitySubcomponent.Builder {
    private AlertActivity seedInstance;

    @Override
    public void seedInstance(AlertActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AlertActivityModule.AlertActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AlertActivity.class);
      return new AlertActivitySubcomponentImpl(this);
    }
  }

  /**
   * AlertActivity's subcomponent: the activity receives only the Fragment injector, whose map adds
   * an AlertActivity2 key.
   */
  private final class AlertActivitySubcomponentImpl
      implements AlertActivityModule.AlertActivitySubcomponent {
    /**
     * AlertActivityModule2 type; supplies the builder for AlertActivity2.
     */
    private Provider<AlertActivityModule2.AlertActivitySubcomponent.Builder>
        alertActivity2SubcomponentBuilderProvider;

    private AlertActivitySubcomponentImpl(AlertActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the one nested provider.
     */
    private void initialize(final AlertActivitySubcomponentBuilder builder) {
      this.alertActivity2SubcomponentBuilderProvider =
          new Provider<AlertActivityModule2.AlertActivitySubcomponent.Builder>() {
            @Override
            public AlertActivityModule2.AlertActivitySubcomponent.Builder get() {
              return new AlertActivity2SubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 20 entries: the 19 root keys plus AlertActivity2.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(AlertActivity2.class, (Provider) alertActivity2SubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(AlertActivity arg) {
      injectAlertActivity(arg);
    }

    /**
     * Only the Fragment injector is set on AlertActivity.
     */
    @CanIgnoreReturnValue
    private AlertActivity injectAlertActivity(AlertActivity instance) {
      AlertActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Nested inside AlertActivity's subcomponent, so a builder for AlertActivity2 exists only
     * through an AlertActivity subcomponent's map.
     */
    private final class AlertActivity2SubcomponentBuilder extends AlertActivityModule2.AlertActivitySubcomponent.Builder {
      private AlertActivity2 seedInstance;

      @Override
      public void seedInstance(AlertActivity2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AlertActivityModule2.AlertActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AlertActivity2.class);
        return new AlertActivity2SubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class AlertActivity2SubcomponentImpl implements AlertActivityModule2.AlertActivitySubcomponent {
      private AlertActivity2SubcomponentImpl(
          AlertActivity2SubcomponentBuilder builder) {
      }

      /**
       * Leaves AlertActivity2 unchanged.
       */
      @Override
      public void inject(AlertActivity2 arg) {
      }
    }
  }

  /**
   * Seed-and-check builder for DailyForecastActivity.
   */
  private final class DailyForecastActivitySubcomponentBuilder
      extends DailyForecastActivityModule.DailyForecastActivitySubcomponent.Builder {
    private DailyForecastActivity seedInstance;

    @Override
    public void seedInstance(DailyForecastActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DailyForecastActivityModule.DailyForecastActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DailyForecastActivity.class);
      return new DailyForecastActivitySubcomponentImpl(this);
    }
  }

  /**
   * DailyForecastActivity's subcomponent with a single fragment key for DailyOverviewFragment.
   */
  private final class DailyForecastActivitySubcomponentImpl
      implements DailyForecastActivityModule.DailyForecastActivitySubcomponent {
    /**
     * DailyOverviewSubModule type; builds DailyOverviewFragment's subcomponent.
     */
    private Provider<DailyOverviewSubModule.DailyOverviewSubcomponent.Builder>
        dailyOverviewFragmentSubcomponentBuilderProvider;

    private DailyForecastActivitySubcomponentImpl(
        DailyForecastActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the one fragment provider.
     */
    private void initialize(final DailyForecastActivitySubcomponentBuilder builder) {
      this.dailyOverviewFragmentSubcomponentBuilderProvider =
          new Provider<DailyOverviewSubModule.DailyOverviewSubcomponent.Builder>() {
            @Override
            public DailyOverviewSubModule.DailyOverviewSubcomponent.Builder get() {
              return new DailyOverviewFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 20 entries: the 19 root keys plus DailyOverviewFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(DailyOverviewFragment.class, (Provider) dailyOverviewFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(DailyForecastActivity arg) {
      injectDailyForecastActivity(arg);
    }

    /**
     * Only the Fragment injector is set on DailyForecastActivity.
     */
    @CanIgnoreReturnValue
    private DailyForecastActivity injectDailyForecastActivity(
        DailyForecastActivity instance) {
      DailyForecastActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-and-check builder for DailyOverviewFragment.
     */
    private final class DailyOverviewFragmentSubcomponentBuilder extends DailyOverviewSubModule.DailyOverviewSubcomponent.Builder {
      private DailyOverviewFragment seedInstance;

      @Override
      public void seedInstance(DailyOverviewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DailyOverviewSubModule.DailyOverviewSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DailyOverviewFragment.class);
        return new DailyOverviewFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class DailyOverviewFragmentSubcomponentImpl implements DailyOverviewSubModule.DailyOverviewSubcomponent {
      private DailyOverviewFragmentSubcomponentImpl(DailyOverviewFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DailyOverviewFragment arg) {
        injectDailyOverviewFragment(arg);
      }

      /**
       * DailyOverviewFragment receives the shared view-model factory.
       */
      @CanIgnoreReturnValue
      private DailyOverviewFragment injectDailyOverviewFragment(
          DailyOverviewFragment instance) {
        DailyOverviewFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for HourlyForecastActivity.
   */
  private final class HourlyForecastActivitySubcomponentBuilder
      extends HourlyForecastActivityModule.HourlyForecastActivitySubcomponent.Builder {
    private HourlyForecastActivity seedInstance;

    @Override
    public void seedInstance(HourlyForecastActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public HourlyForecastActivityModule.HourlyForecastActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HourlyForecastActivity.class);
      return new HourlyForecastActivitySubcomponentImpl(this);
    }
  }

  /**
   * HourlyForecastActivity's subcomponent with a single fragment key for HourlyForecastFragment.
   */
  private final class HourlyForecastActivitySubcomponentImpl
      implements HourlyForecastActivityModule.HourlyForecastActivitySubcomponent {
    /**
     * HourlyFragmentModule type; builds HourlyForecastFragment's subcomponent.
     */
    private Provider<HourlyFragmentModule.HourlyFragmentSubcomponent.Builder>
        hourlyForecastFragmentSubcomponentBuilderProvider;

    private HourlyForecastActivitySubcomponentImpl(
        HourlyForecastActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the one fragment provider.
     */
    private void initialize(final HourlyForecastActivitySubcomponentBuilder builder) {
      this.hourlyForecastFragmentSubcomponentBuilderProvider =
          new Provider<HourlyFragmentModule.HourlyFragmentSubcomponent.Builder>() {
            @Override
            public HourlyFragmentModule.HourlyFragmentSubcomponent.Builder get() {
              return new HourlyForecastFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 20 entries: the 19 root keys plus HourlyForecastFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(HourlyForecastFragment.class, (Provider) hourlyForecastFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(HourlyForecastActivity arg) {
      injectHourlyForecastActivity(arg);
    }

    /**
     * Only the Fragment injector is set on HourlyForecastActivity.
     */
    @CanIgnoreReturnValue
    private HourlyForecastActivity injectHourlyForecastActivity(
        HourlyForecastActivity instance) {
      HourlyForecastActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-and-check builder for HourlyForecastFragment.
     */
    private final class HourlyForecastFragmentSubcomponentBuilder extends HourlyFragmentModule.HourlyFragmentSubcomponent.Builder {
      private HourlyForecastFragment seedInstance;

      @Override
      public void seedInstance(HourlyForecastFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HourlyFragmentModule.HourlyFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HourlyForecastFragment.class);
        return new HourlyForecastFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class HourlyForecastFragmentSubcomponentImpl implements HourlyFragmentModule.HourlyFragmentSubcomponent {
      private HourlyForecastFragmentSubcomponentImpl(
          HourlyForecastFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HourlyForecastFragment arg) {
        injectHourlyForecastFragment(arg);
      }

      /**
       * HourlyForecastFragment receives the shared view-model factory through
       * HourlyForecastFragmentMembersInjector.
       */
      @CanIgnoreReturnValue
      private HourlyForecastFragment injectHourlyForecastFragment(
          HourlyForecastFragment instance) {
        HourlyForecastFragmentMembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for EditLocationActivity.
   */
  private final class EditLocationActivitySubcomponentBuilder
      extends EditLocationActivityModule.EditLocationActivitySubcomponent.Builder {
    private EditLocationActivity seedInstance;

    @Override
    public void seedInstance(EditLocationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public EditLocationActivityModule.EditLocationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditLocationActivity.class);
      return new EditLocationActivitySubcomponentImpl(this);
    }
  }

  /**
   * EditLocationActivity's subcomponent with a single fragment key for EditLocationFragment.
   */
  private final class EditLocationActivitySubcomponentImpl
      implements EditLocationActivityModule.EditLocationActivitySubcomponent {
    /**
     * SettingFragmentModule type, but the builder it returns seeds an EditLocationFragment.
     */
    private Provider<SettingFragmentModule.SettingFragmentSubcomponent.Builder>
        editLocationFragmentSubcomponentBuilderProvider;

    private EditLocationActivitySubcomponentImpl(
        EditLocationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the one fragment provider.
     */
    private void initialize(final EditLocationActivitySubcomponentBuilder builder) {
      this.editLocationFragmentSubcomponentBuilderProvider =
          new Provider<SettingFragmentModule.SettingFragmentSubcomponent.Builder>() {
            @Override
            public SettingFragmentModule.SettingFragmentSubcomponent.Builder get() {
              return new EditLocationFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 20 entries: the 19 root keys plus EditLocationFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(EditLocationFragment.class, (Provider) editLocationFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(EditLocationActivity arg) {
      injectEditLocationActivity(arg);
    }

    /**
     * Only the Fragment injector is set on EditLocationActivity.
     */
    @CanIgnoreReturnValue
    private EditLocationActivity injectEditLocationActivity(EditLocationActivity instance) {
      EditLocationActivityMembersInjector.injectDispatchingAndroidInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-and-check builder for EditLocationFragment.
     */
    private final class EditLocationFragmentSubcomponentBuilder extends SettingFragmentModule.SettingFragmentSubcomponent.Builder {
      private EditLocationFragment seedInstance;

      @Override
      public void seedInstance(EditLocationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SettingFragmentModule.SettingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, EditLocationFragment.class);
        return new EditLocationFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class EditLocationFragmentSubcomponentImpl
        implements SettingFragmentModule.SettingFragmentSubcomponent {
      private EditLocationFragmentSubcomponentImpl(
          EditLocationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EditLocationFragment arg) {
        injectEditLocationFragment(arg);
      }

      /**
       * EditLocationFragment receives the shared view-model factory.
       */
      @CanIgnoreReturnValue
      private EditLocationFragment injectEditLocationFragment(EditLocationFragment instance) {
        EditLocationFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Declared before its builder, which Java allows for inner classes.
   * DailyDetailActivitySubcomponentBuilder.build further down constructs it.
   */
  private final class DailyDetailActivitySubcomponentImpl
      implements DailyDetailActivityModule.DailyDetailActivitySubcomponent {
    /**
     * DailyCardModule type; builds DailyDetailFragment's subcomponent.
     */
    private Provider<DailyCardModule.DailyCardSubcomponent.Builder>
        dailyDetailFragmentSubcomponentBuilderProvider;

    /**
     * DailyListModule type; builds DailyPagerFragment's subcomponent.
     */
    private Provider<DailyListModule.DailyListSubcomponent.Builder>
        dailyPagerFragmentSubcomponentBuilderProvider;

    private DailyDetailActivitySubcomponentImpl(
        DailyDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns both fragment providers; neither reads the other.
     */
    private void initialize(final DailyDetailActivitySubcomponentBuilder builder) {
      this.dailyDetailFragmentSubcomponentBuilderProvider =
          new Provider<DailyCardModule.DailyCardSubcomponent.Builder>() {
            @Override
            public DailyCardModule.DailyCardSubcomponent.Builder get() {
              return new DailyDetailFragmentSubcomponentBuilder();
            }
          };
      this.dailyPagerFragmentSubcomponentBuilderProvider =
          new Provider<DailyListModule.DailyListSubcomponent.Builder>() {
            @Override
            public DailyListModule.DailyListSubcomponent.Builder get() {
              return new DailyPagerFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 21 entries: the 19 root keys plus DailyDetailFragment and DailyPagerFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(DailyDetailFragment.class, (Provider) dailyDetailFragmentSubcomponentBuilderProvider)
        .put(DailyPagerFragment.class, (Provider) dailyPagerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(DailyDetailActivity arg) {
      injectDailyDetailActivity(arg);
    }

    /**
     * Sets the Fragment injector, then the shared view-model factory.
     */
    @CanIgnoreReturnValue
    private DailyDetailActivity injectDailyDetailActivity(
        DailyDetailActivity instance) {
      DailyDetailActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DailyDetailActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Seed-and-check builder for DailyPagerFragment.
     */
    private final class DailyPagerFragmentSubcomponentBuilder
        extends DailyListModule.DailyListSubcomponent.Builder {
      private DailyPagerFragment seedInstance;

      @Override
      public void seedInstance(DailyPagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DailyListModule.DailyListSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DailyPagerFragment.class);
        return new DailyPagerFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class DailyPagerFragmentSubcomponentImpl
        implements DailyListModule.DailyListSubcomponent {

      private DailyPagerFragmentSubcomponentImpl(DailyPagerFragmentSubcomponentBuilder builder) {
      }

      /**
       * Leaves DailyPagerFragment unchanged.
       */
      @Override
      public void inject(DailyPagerFragment arg) {
      }
    }

    /**
     * Seed-and-check builder for DailyDetailFragment.
     */
    private final class DailyDetailFragmentSubcomponentBuilder
        extends DailyCardModule.DailyCardSubcomponent.Builder {
      private DailyDetailFragment seedInstance;

      @Override
      public void seedInstance(DailyDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DailyCardModule.DailyCardSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DailyDetailFragment.class);
        return new DailyDetailFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class DailyDetailFragmentSubcomponentImpl
        implements DailyCardModule.DailyCardSubcomponent {

      private DailyDetailFragmentSubcomponentImpl(
          DailyDetailFragmentSubcomponentBuilder builder) {
      }

      /**
       * Leaves DailyDetailFragment unchanged.
       */
      @Override
      public void inject(DailyDetailFragment arg) {
      }
    }
  }

  /**
   * Seed-and-check builder for DailyDetailActivity; build constructs the subcomponent declared
   * above.
   */
  private final class DailyDetailActivitySubcomponentBuilder
      extends DailyDetailActivityModule.DailyDetailActivitySubcomponent.Builder {
    private DailyDetailActivity seedInstance;

    @Override
    public void seedInstance(DailyDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DailyDetailActivityModule.DailyDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DailyDetailActivity.class);
      return new DailyDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * Seed-and-check builder for SplashActivity.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivityModule.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SplashActivityModule.SplashActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * SplashActivity's subcomponent: its map adds SplashFragment and MainActivity, and both of those
   * subcomponents set nothing.
   */
  private final class SplashActivitySubcomponentImpl
      implements SplashActivityModule.SplashActivitySubcomponent {
    /**
     * MainSecondActivityModule type; builds the SplashFragment subcomponent used under
     * SplashActivity.
     */
    private Provider<MainSecondActivityModule.MainSecondSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    /**
     * MainActivityModule type; its key sits in this activity's Fragment map.
     */
    private Provider<MainActivityModule.MainActivitySubcomponent.Builder>
        mainActivitySubcomponentBuilderProvider;

    private SplashActivitySubcomponentImpl(
        SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns both providers; neither reads the other.
     */
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<MainSecondActivityModule.MainSecondSubcomponent.Builder>() {
            @Override
            public MainSecondActivityModule.MainSecondSubcomponent.Builder get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
      this.mainActivitySubcomponentBuilderProvider =
          new Provider<MainActivityModule.MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivityModule.MainActivitySubcomponent.Builder get() {
              return new MainActivitySubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 21 entries: the 19 root keys plus SplashFragment and MainActivity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(SplashActivity arg) {
      injectSplashActivity(arg);
    }

    /**
     * Sets three members: the Fragment injector, then WeatherRepository through
     * injectLocationRepository, then the remote config repository. Both repositories come from
     * memoized providers.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivityInjector.injectLocationRepository(instance, DaggerAppComponent.this.weatherRepositoryProvider.get());
      SplashActivityInjector.injectFirebaseRepository(instance, DaggerAppComponent.this.remoteConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Seed-and-check builder for MainActivity within SplashActivity.
     */
    private final class MainActivitySubcomponentBuilder extends MainActivityModule.MainActivitySubcomponent.Builder {
      private MainActivity seedInstance;

      @Override
      public void seedInstance(MainActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule.MainActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
        return new MainActivitySubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class MainActivitySubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
      private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      }

      /**
       * Leaves MainActivity unchanged.
       */
      @Override
      public void inject(MainActivity arg) {
      }
    }

    /**
     * Seed-and-check builder for SplashFragment within SplashActivity.
     */
    private final class SplashFragmentSubcomponentBuilder
        extends MainSecondActivityModule.MainSecondSubcomponent.Builder {
      private SplashFragment seedInstance;

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainSecondActivityModule.MainSecondSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class SplashFragmentSubcomponentImpl
        implements MainSecondActivityModule.MainSecondSubcomponent {
      private SplashFragmentSubcomponentImpl(
          SplashFragmentSubcomponentBuilder builder) {
      }

      /**
       * Leaves SplashFragment unchanged.
       */
      @Override
      public void inject(SplashFragment arg) {
      }
    }
  }

  /**
   * ThemeStyleActivity's subcomponent with four extra keys. The activity receives only the
   * Fragment injector; two of the four nested subcomponents inject the view-model factory and two
   * set nothing.
   */
  private final class ThemeStyleActivitySubcomponentImpl
      implements ThemeStyleActivityModule.ThemeStyleActivitySubcomponent {
    /**
     * StyleSelectionActivityModule type, stored under StyleSelectionActivity.class.
     */
    private Provider<StyleSelectionActivityModule.StyleSelectionActivitySubcomponent.Builder>
        styleSelectionActivitySubcomponentBuilderProvider;

    /**
     * StyleOptionActivityModule type, but the builder it returns seeds a WidgetStyleFragment.
     */
    private Provider<StyleOptionActivityModule.StyleOptionActivitySubcomponent.Builder>
        widgetStyleFragmentSubcomponentBuilderProvider;

    /**
     * ThemeStyleSubModule type; builds ThemeStyleFragment's subcomponent.
     */
    private Provider<ThemeStyleSubModule.ThemeStyleSubcomponent.Builder>
        themeStyleFragmentSubcomponentBuilderProvider;

    /**
     * StyleDetailActivityModule type, stored under StyleDetailActivity.class.
     */
    private Provider<StyleDetailActivityModule.StyleDetailActivitySubcomponent.Builder>
        styleDetailActivitySubcomponentBuilderProvider;

    private ThemeStyleActivitySubcomponentImpl(
        ThemeStyleActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the four providers in an order unrelated to their fields; none reads another.
     */
    private void initialize(final ThemeStyleActivitySubcomponentBuilder builder) {
      this.styleDetailActivitySubcomponentBuilderProvider =
          new Provider<StyleDetailActivityModule.StyleDetailActivitySubcomponent.Builder>() {
            @Override
            public StyleDetailActivityModule.StyleDetailActivitySubcomponent.Builder get() {
              return new StyleDetailActivitySubcomponentBuilder();
            }
          };
      this.themeStyleFragmentSubcomponentBuilderProvider =
          new Provider<ThemeStyleSubModule.ThemeStyleSubcomponent.Builder>() {
            @Override
            public ThemeStyleSubModule.ThemeStyleSubcomponent.Builder get() {
              return new ThemeStyleFragmentSubcomponentBuilder();
            }
          };
      this.widgetStyleFragmentSubcomponentBuilderProvider =
          new Provider<StyleOptionActivityModule.StyleOptionActivitySubcomponent.Builder>() {
            @Override
            public StyleOptionActivityModule.StyleOptionActivitySubcomponent.Builder get() {
              return new WidgetStyleFragmentSubcomponentBuilder();
            }
          };
      this.styleSelectionActivitySubcomponentBuilderProvider =
          new Provider<StyleSelectionActivityModule.StyleSelectionActivitySubcomponent.Builder>() {
            @Override
            public StyleSelectionActivityModule.StyleSelectionActivitySubcomponent.Builder get() {
              return new StyleSelectionActivitySubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 23 entries: the 19 root keys plus StyleDetailActivity, ThemeStyleFragment,
     * WidgetStyleFragment and StyleSelectionActivity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(23)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(StyleDetailActivity.class, (Provider) styleDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleFragment.class, (Provider) themeStyleFragmentSubcomponentBuilderProvider)
        .put(WidgetStyleFragment.class, (Provider) widgetStyleFragmentSubcomponentBuilderProvider)
        .put(StyleSelectionActivity.class, (Provider) styleSelectionActivitySubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(ThemeStyleActivity arg) {
      injectThemeStyleActivity(arg);
    }

    /**
     * Only the Fragment injector is set, through a members-injector method named
     * injectDispatchingInjector.
     */
    @CanIgnoreReturnValue
    private ThemeStyleActivity injectThemeStyleActivity(ThemeStyleActivity instance) {
      ThemeStyleActivity_MembersInjector.injectDispatchingInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-and-check builder for StyleDetailActivity.
     */
    private final class StyleDetailActivitySubcomponentBuilder
        extends StyleDetailActivityModule.StyleDetailActivitySubcomponent.Builder {
      private StyleDetailActivity seedInstance;

      @Override
      public void seedInstance(StyleDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public StyleDetailActivityModule.StyleDetailActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StyleDetailActivity.class);
        return new StyleDetailActivitySubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class StyleDetailActivitySubcomponentImpl
        implements StyleDetailActivityModule.StyleDetailActivitySubcomponent {
      private StyleDetailActivitySubcomponentImpl(
          StyleDetailActivitySubcomponentBuilder builder) {
      }

      /**
       * Leaves StyleDetailActivity unchanged.
       */
      @Override
      public void inject(StyleDetailActivity arg) {
      }
    }

    /**
     * Seed-and-check builder for ThemeStyleFragment.
     */
    private final class ThemeStyleFragmentSubcomponentBuilder
        extends ThemeStyleSubModule.ThemeStyleSubcomponent.Builder {
      private ThemeStyleFragment seedInstance;

      @Override
      public void seedInstance(ThemeStyleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ThemeStyleSubModule.ThemeStyleSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ThemeStyleFragment.class);
        return new ThemeStyleFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class ThemeStyleFragmentSubcomponentImpl
        implements ThemeStyleSubModule.ThemeStyleSubcomponent {
      private ThemeStyleFragmentSubcomponentImpl(
          ThemeStyleFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ThemeStyleFragment arg) {
        injectThemeStyleFragment(arg);
      }

      /**
       * ThemeStyleFragment receives the shared view-model factory.
       */
      @CanIgnoreReturnValue
      private ThemeStyleFragment injectThemeStyleFragment(ThemeStyleFragment instance) {
        ThemeStyleFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-and-check builder for WidgetStyleFragment.
     */
    private final class WidgetStyleFragmentSubcomponentBuilder
        extends StyleOptionActivityModule.StyleOptionActivitySubcomponent.Builder {
      private WidgetStyleFragment seedInstance;

      @Override
      public void seedInstance(WidgetStyleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public
      StyleOptionActivityModule.StyleOptionActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WidgetStyleFragment.class);
        return new WidgetStyleFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class WidgetStyleFragmentSubcomponentImpl
        implements StyleOptionActivityModule.StyleOptionActivitySubcomponent {
      private WidgetStyleFragmentSubcomponentImpl(
          WidgetStyleFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WidgetStyleFragment arg) {
        injectWidgetStyleFragment(arg);
      }

      /**
       * WidgetStyleFragment receives the shared view-model factory.
       */
      @CanIgnoreReturnValue
      private WidgetStyleFragment injectWidgetStyleFragment(WidgetStyleFragment instance) {
        WidgetStyleFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-and-check builder for StyleSelectionActivity.
     */
    private final class StyleSelectionActivitySubcomponentBuilder
        extends StyleSelectionActivityModule.StyleSelectionActivitySubcomponent.Builder {
      private StyleSelectionActivity seedInstance;

      @Override
      public void seedInstance(StyleSelectionActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public StyleSelectionActivityModule.StyleSelectionActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StyleSelectionActivity.class);
        return new StyleSelectionActivitySubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class StyleSelectionActivitySubcomponentImpl
        implements StyleSelectionActivityModule.StyleSelectionActivitySubcomponent {
      private StyleSelectionActivitySubcomponentImpl(
          StyleSelectionActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(StyleSelectionActivity arg) {
        injectStyleSelectionActivity(arg);
      }

      /**
       * StyleSelectionActivity receives the shared view-model factory.
       */
      @CanIgnoreReturnValue
      private StyleSelectionActivity injectStyleSelectionActivity(StyleSelectionActivity instance) {
        StyleSelectionActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for LaunchUnitSettingActivity.
   */
  private final class LaunchUnitSettingActivitySubcomponentBuilder
      extends LaunchUnitSettingActivityModule.LaunchUnitSettingActivitySubcomponent.Builder {
    private LaunchUnitSettingActivity seedInstance;

    @Override
    public void seedInstance(LaunchUnitSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LaunchUnitSettingActivityModule.LaunchUnitSettingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LaunchUnitSettingActivity.class);
      return new LaunchUnitSettingActivitySubcomponentImpl(this);
    }
  }

  /**
   * Registers the same three fragment classes as SettingActivity's subcomponent but with its own
   * nested builder classes; the activity itself gets only the Fragment injector.
   */
  private final class LaunchUnitSettingActivitySubcomponentImpl
      implements LaunchUnitSettingActivityModule.LaunchUnitSettingActivitySubcomponent {
    /**
     * WeatherSettingModule type; builds SettingFragment2's subcomponent.
     */
    private Provider<WeatherSettingModule.WeatherSettingSubcomponent.Builder>
        settingFragment2SubcomponentBuilderProvider;

    /**
     * PermissionSettingModule type; builds SettingFragment's subcomponent.
     */
    private Provider<PermissionSettingModule.PermissionSettingSubcomponent.Builder>
        settingFragmentSubcomponentBuilderProvider;

    /**
     * SettingsModule type; builds GeneralSettingsFragment's subcomponent.
     */
    private Provider<SettingsModule.SettingsSubcomponent.Builder>
        generalSettingsFragmentSubcomponentBuilderProvider;

    private LaunchUnitSettingActivitySubcomponentImpl(
        LaunchUnitSettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the three providers; none reads another.
     */
    private void initialize(final LaunchUnitSettingActivitySubcomponentBuilder builder) {
      this.settingFragment2SubcomponentBuilderProvider =
          new Provider<WeatherSettingModule.WeatherSettingSubcomponent.Builder>() {
            @Override
            public WeatherSettingModule.WeatherSettingSubcomponent.Builder get() {
              return new SettingFragment2SubcomponentBuilder();
            }
          };
      this.settingFragmentSubcomponentBuilderProvider =
          new Provider<PermissionSettingModule.PermissionSettingSubcomponent.Builder>() {
            @Override
            public PermissionSettingModule.PermissionSettingSubcomponent.Builder get() {
              return new SettingFragmentSubcomponentBuilder();
            }
          };
      this.generalSettingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsModule.SettingsSubcomponent.Builder>() {
            @Override
            public SettingsModule.SettingsSubcomponent.Builder get() {
              return new GeneralSettingsFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 22 entries: the 19 root keys plus the three settings fragments, in the same order as
     * SettingActivity's map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(SettingFragment2.class, (Provider) settingFragment2SubcomponentBuilderProvider)
        .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
        .put(GeneralSettingsFragment.class, (Provider) generalSettingsFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(LaunchUnitSettingActivity arg) {
      injectLaunchUnitSettingActivity(arg);
    }

    /**
     * Only the Fragment injector is set, through injectDispatchingInjector.
     */
    @CanIgnoreReturnValue
    private LaunchUnitSettingActivity injectLaunchUnitSettingActivity(
        LaunchUnitSettingActivity instance) {
      LaunchUnitSettingActivity_MembersInjector.injectDispatchingInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-and-check builder for GeneralSettingsFragment within LaunchUnitSettingActivity.
     */
    private final class GeneralSettingsFragmentSubcomponentBuilder extends SettingsModule.SettingsSubcomponent.Builder {
      private GeneralSettingsFragment seedInstance;

      @Override
      public void seedInstance(GeneralSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SettingsModule.SettingsSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GeneralSettingsFragment.class);
        return new GeneralSettingsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class GeneralSettingsFragmentSubcomponentImpl implements SettingsModule.SettingsSubcomponent {
      private GeneralSettingsFragmentSubcomponentImpl(
          GeneralSettingsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GeneralSettingsFragment arg) {
        injectGeneralSettingsFragment(arg);
      }

      /**
       * GeneralSettingsFragment receives the same factory it would get under SettingActivity.
       */
      @CanIgnoreReturnValue
      private GeneralSettingsFragment injectGeneralSettingsFragment(
          GeneralSettingsFragment instance) {
        GeneralSettingsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-and-check builder for SettingFragment within LaunchUnitSettingActivity.
     */
    private final class SettingFragmentSubcomponentBuilder
        extends PermissionSettingModule.PermissionSettingSubcomponent.Builder {
      private SettingFragment seedInstance;

      @Override
      public void seedInstance(SettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PermissionSettingModule.PermissionSettingSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SettingFragment.class);
        return new SettingFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class SettingFragmentSubcomponentImpl
        implements PermissionSettingModule.PermissionSettingSubcomponent {
      private SettingFragmentSubcomponentImpl(
          SettingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingFragment arg) {
        injectSettingFragment(arg);
      }

      /**
       * SettingFragment receives the shared view-model factory.
       */
      @CanIgnoreReturnValue
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        SettingFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-and-check builder for SettingFragment2 within LaunchUnitSettingActivity.
     */
    private final class SettingFragment2SubcomponentBuilder
        extends WeatherSettingModule.WeatherSettingSubcomponent.Builder {
      private SettingFragment2 seedInstance;

      @Override
      public void seedInstance(SettingFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public WeatherSettingModule.WeatherSettingSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SettingFragment2.class);
        return new SettingFragment2SubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root factory provider.
     */
    private final class SettingFragment2SubcomponentImpl
        implements WeatherSettingModule.WeatherSettingSubcomponent {
      private SettingFragment2SubcomponentImpl(
          SettingFragment2SubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingFragment2 arg) {
        injectSettingFragment2(arg);
      }

      /**
       * Filled through SettingPageMembersInjector, as under SettingActivity.
       */
      @CanIgnoreReturnValue
      private SettingFragment2 injectSettingFragment2(
          SettingFragment2 instance) {
        SettingPageMembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for LanguageSettingActivity.
   */
  private final class LanguageSettingActivitySubcomponentBuilder
      extends LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.Builder {
    private LanguageSettingActivity seedInstance;

    @Override
    public void seedInstance(LanguageSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LanguageSettingActivityModule.LanguageSettingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LanguageSettingActivity.class);
      return new LanguageSettingActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same shape as SplashActivity's subcomponent, with SplashFragment and MainActivity keys whose
   * subcomponents set nothing; LanguageSettingActivity receives only the Fragment injector.
   */
  private final class LanguageSettingActivitySubcomponentImpl
      implements LanguageSettingActivityModule.LanguageSettingActivitySubcomponent {
    /**
     * MainSecondActivityModule type; builds a SplashFragment subcomponent.
     */
    private Provider<MainSecondActivityModule.MainSecondSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    /**
     * MainActivityModule type; its key sits in this activity's Fragment map.
     */
    private Provider<MainActivityModule.MainActivitySubcomponent.Builder>
        mainActivitySubcomponentBuilderProvider;

    private LanguageSettingActivitySubcomponentImpl(
        LanguageSettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns both providers; neither reads the other.
     */
    private void initialize(final LanguageSettingActivitySubcomponentBuilder builder) {
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<MainSecondActivityModule.MainSecondSubcomponent.Builder>() {
            @Override
            public MainSecondActivityModule.MainSecondSubcomponent.Builder get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
      this.mainActivitySubcomponentBuilderProvider =
          new Provider<MainActivityModule.MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivityModule.MainActivitySubcomponent.Builder get() {
              return new MainActivitySubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 21 entries: the 19 root keys plus SplashFragment and MainActivity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(LanguageSettingActivity arg) {
      injectLanguageSettingActivity(arg);
    }

    /**
     * Only the Fragment injector is set; unlike SplashActivity, no repositories are given.
     */
    @CanIgnoreReturnValue
    private LanguageSettingActivity injectLanguageSettingActivity(LanguageSettingActivity instance) {
      LanguageSettingActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-and-check builder for MainActivity within LanguageSettingActivity.
     */
    private final class MainActivitySubcomponentBuilder extends MainActivityModule.MainActivitySubcomponent.Builder {
      private MainActivity seedInstance;

      @Override
      public void seedInstance(MainActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule.MainActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
        return new MainActivitySubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class MainActivitySubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
      private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      }

      /**
       * Leaves MainActivity unchanged.
       */
      @Override
      public void inject(MainActivity arg) {
      }
    }

    /**
     * Seed-and-check builder for SplashFragment within LanguageSettingActivity.
     */
    private final class SplashFragmentSubcomponentBuilder extends MainSecondActivityModule.MainSecondSubcomponent.Builder {
      private SplashFragment seedInstance;

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainSecondActivityModule.MainSecondSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields.
     */
    private final class SplashFragmentSubcomponentImpl implements MainSecondActivityModule.MainSecondSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {
      }

      /**
       * Leaves SplashFragment unchanged.
       */
      @Override
      public void inject(SplashFragment arg) {
      }
    }
  }

  /**
   * Seed-and-check builder for CityMapActivity.
   */
  private final class CityMapActivitySubcomponentBuilder
          extends CityMapActivityModule.CityMapActivitySubcomponent.Builder {
    private CityMapActivity seedInstance;

    @Override
    public void seedInstance(CityMapActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CityMapActivityModule.CityMapActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CityMapActivity.class);
      return new CityMapActivitySubcomponentImpl(this);
    }
  }

  /**
   * Has no fragment providers and no initialize step, so its constructor does no work.
   */
  private final class CityMapActivitySubcomponentImpl
          implements CityMapActivityModule.CityMapActivitySubcomponent {
    private CityMapActivitySubcomponentImpl(CityMapActivitySubcomponentBuilder builder) {
    }

    // uses the application-level injector map; this subcomponent declares no fragment bindings
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds a new injector on each call. A fragment whose class is not among the 19 root keys
      // makes this injector throw IllegalArgumentException when asked to inject it.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(CityMapActivity arg) {
      injectCityMapActivity(arg);
    }

    /**
     * Sets the Fragment injector, then the shared view-model factory.
     */
    @CanIgnoreReturnValue
    private CityMapActivity injectCityMapActivity(CityMapActivity instance) {
      CityMapActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CityMapActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seed-and-check builder for StormDetailActivity.
   */
  private final class StormDetailActivitySubcomponentBuilder extends StormDetailActivityModule.StormDetailActivitySubcomponent.Builder {
    private StormDetailActivity seedInstance;

    @Override
    public void seedInstance(StormDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public StormDetailActivityModule.StormDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StormDetailActivity.class);
      return new StormDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * StormDetailActivity's subcomponent with a single fragment key for StormDetailFragment.
   */
  private final class StormDetailActivitySubcomponentImpl implements StormDetailActivityModule.StormDetailActivitySubcomponent {
    /**
     * StormDetailModule type; builds StormDetailFragment's subcomponent.
     */
    private Provider<StormDetailModule.StormDetailSubcomponent.Builder>
            stormDetailFragmentSubcomponentBuilderProvider;

    private StormDetailActivitySubcomponentImpl(StormDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the one fragment provider.
     */
    private void initialize(final StormDetailActivitySubcomponentBuilder builder) {
      this.stormDetailFragmentSubcomponentBuilderProvider =
          new Provider<StormDetailModule.StormDetailSubcomponent.Builder>() {
            @Override
            public StormDetailModule.StormDetailSubcomponent.Builder get() {
              return new StormDetailFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * New injector and map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * 20 entries: the 19 root keys plus StormDetailFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfBuilderOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
        .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
        .put(CitySearchActivity.class, (Provider) DaggerAppComponent.this.citySearchActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) DaggerAppComponent.this.weatherRadarActivitySubcomponentBuilderProvider)
        .put(AlertActivity.class, (Provider) DaggerAppComponent.this.alertActivitySubcomponentBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) DaggerAppComponent.this.dailyForecastActivitySubcomponentBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) DaggerAppComponent.this.hourlyForecastActivitySubcomponentBuilderProvider)
        .put(EditLocationActivity.class, (Provider) DaggerAppComponent.this.editLocationActivitySubcomponentBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) DaggerAppComponent.this.dailyDetailActivitySubcomponentBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) DaggerAppComponent.this.themeStyleActivitySubcomponentBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) DaggerAppComponent.this.settingDetailActivitySubcomponentBuilderProvider)
        .put(StormDetailActivity.class, (Provider) DaggerAppComponent.this.stormDetailActivitySubcomponentBuilderProvider)
        .put(CityMapActivity.class, (Provider) DaggerAppComponent.this.cityMapActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) DaggerAppComponent.this.languageSettingActivitySubcomponentBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) DaggerAppComponent.this.launchUnitSettingActivitySubcomponentBuilderProvider)
        .put(NotificationService.class, (Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)
        .put(LocNotificationService.class, (Provider) DaggerAppComponent.this.locNotificationServiceSubcomponentBuilderProvider)
        .put(DailyWeatherService.class, (Provider) DaggerAppComponent.this.dailyWeatherServiceSubcomponentBuilderProvider)
        .put(StormDetailFragment.class, (Provider) stormDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Entry point reached through the root Activity injector.
     */
    @Override
    public void inject(StormDetailActivity arg) {
      injectStormDetailActivity(arg);
    }

    /**
     * Only the Fragment injector is set on StormDetailActivity.
     */
    @CanIgnoreReturnValue
    private StormDetailActivity injectStormDetailActivity(StormDetailActivity instance) {
      StormDetailActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-and-check builder for StormDetailFragment.
     */
    private final class StormDetailFragmentSubcomponentBuilder extends StormDetailModule.StormDetailSubcomponent.Builder {
      private StormDetailFragment seedInstance;

      @Override
      public void seedInstance(StormDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public StormDetailModule.StormDetailSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StormDetailFragment.class);
        return new StormDetailFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Keeps no fields; inject reads the root repository provider.
     */
    private final class StormDetailFragmentSubcomponentImpl implements StormDetailModule.StormDetailSubcomponent {
      private StormDetailFragmentSubcomponentImpl(StormDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(StormDetailFragment arg) {
        injectStormDetailFragment(arg);
      }

      /**
       * StormDetailFragment receives WeatherRepository2 directly rather than a view-model factory.
       */
      @CanIgnoreReturnValue
      private StormDetailFragment injectStormDetailFragment(StormDetailFragment instance) {
        StormDetailFragment_MembersInjector.injectRepository(instance, DaggerAppComponent.this.weatherRepository2Provider.get());
        return instance;
      }
    }
  }

  /**
   * Seeds a UnitSettingDialog, although the builder and its module are named for a setting detail
   * activity.
   */
  private final class SettingDetailActivitySubcomponentBuilder
          extends SettingDetailActivityModule.SettingDetailActivitySubcomponent.Builder {
    /**
     * Holds the dialog until build() checks it.
     */
    private UnitSettingDialog seedInstance;

    @Override
    public void seedInstance(UnitSettingDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SettingDetailActivityModule.SettingDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UnitSettingDialog.class);
      return new SettingDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * Keeps no fields and has no map of its own.
   */
  private final class SettingDetailActivitySubcomponentImpl
          implements SettingDetailActivityModule.SettingDetailActivitySubcomponent {
    private SettingDetailActivitySubcomponentImpl(SettingDetailActivitySubcomponentBuilder builder) {
    }

    // uses the application-level injector map; this subcomponent declares no fragment bindings
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfFragment() {
      // The Object type argument matches what injectAndroidInjector accepts below, unlike the
      // Fragment-typed injectors elsewhere. A new injector is built on every call.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfBuilderOf(), ImmutableMap.of());
    }

    /**
     * Entry point reached through the root map under UnitSettingDialog.class.
     */
    @Override
    public void inject(UnitSettingDialog arg) {
      injectUnitSettingDialog(arg);
    }

    /**
     * The root-map fragment injector is passed to injectAndroidInjector first. The shared view-model factory is
     * then set through UnitSettingDialogMembersInjector.
     */
    @CanIgnoreReturnValue
    private UnitSettingDialog injectUnitSettingDialog(UnitSettingDialog instance) {
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      UnitSettingDialogMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ThemeStyleActivitySubcomponentImpl, declared far below it; same seed-and-check
   * pattern.
   */
  private final class ThemeStyleActivitySubcomponentBuilder
          extends ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.Builder {
    private ThemeStyleActivity seedInstance;

    @Override
    public void seedInstance(ThemeStyleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ThemeStyleActivityModule.ThemeStyleActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ThemeStyleActivity.class);
      return new ThemeStyleActivitySubcomponentImpl(this);
    }
  }

  /**
   * Seed-and-check builder for NotificationService, reached through the root Service injector.
   */
  private final class NotificationServiceSubcomponentBuilder
      extends NotificationServiceModule.NotificationServiceSubcomponent.Builder {
    private NotificationService seedInstance;

    @Override
    public void seedInstance(NotificationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public NotificationServiceModule.NotificationServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationService.class);
      return new NotificationServiceSubcomponentImpl(this);
    }
  }

  /**
   * Keeps no fields; inject reads root providers.
   */
  private final class NotificationServiceSubcomponentImpl
      implements NotificationServiceModule.NotificationServiceSubcomponent {
    private NotificationServiceSubcomponentImpl(NotificationServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NotificationService arg) {
      injectNotificationService(arg);
    }

    /**
     * NotificationService gets the cache, then settings; it receives no repository.
     */
    @CanIgnoreReturnValue
    private NotificationService injectNotificationService(NotificationService instance) {
      NotificationServiceMembersInjector.injectGlobalDataSource(instance, DaggerAppComponent.this.weatherCacheProvider.get());
      NotificationServiceMembersInjector.injectAppSettings(instance, DaggerAppComponent.this.appSettingsProvider.get());
      return instance;
    }
  }

  /**
   * Seed-and-check builder for LocNotificationService.
   */
  private final class LocNotificationServiceSubcomponentBuilder
      extends LocNotificationServiceModule.LocNotificationServiceSubcomponent.Builder {
    private LocNotificationService seedInstance;

    @Override
    public void seedInstance(LocNotificationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LocNotificationServiceModule.LocNotificationServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LocNotificationService.class);
      return new LocNotificationServiceSubcomponentImpl(this);
    }
  }

  /**
   * Keeps no fields; inject reads root providers.
   */
  private final class LocNotificationServiceSubcomponentImpl
      implements LocNotificationServiceModule.LocNotificationServiceSubcomponent {
    private LocNotificationServiceSubcomponentImpl(LocNotificationServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LocNotificationService arg) {
      injectLocNotificationService(arg);
    }

    /**
     * Sets settings, then WeatherRepository2, both memoized.
     */
    @CanIgnoreReturnValue
    private LocNotificationService injectLocNotificationService(LocNotificationService instance) {
      LocNotificationServiceMembersInjector.injectAppSettings(instance, DaggerAppComponent.this.appSettingsProvider.get());
      LocNotificationServiceMembersInjector.injectRepository(instance, DaggerAppComponent.this.weatherRepository2Provider.get());
      return instance;
    }
  }

  /**
   * Seed-and-check builder for DailyWeatherService.
   */
  private final class DailyWeatherServiceSubcomponentBuilder
      extends DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.Builder {
    private DailyWeatherService seedInstance;

    @Override
    public void seedInstance(DailyWeatherService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DailyWeatherServiceModule.DailyWeatherServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DailyWeatherService.class);
      return new DailyWeatherServiceSubcomponentImpl(this);
    }
  }

  /**
   * Keeps no fields; inject reads root providers.
   */
  private final class DailyWeatherServiceSubcomponentImpl
      implements DailyWeatherServiceModule.DailyWeatherServiceSubcomponent {
    private DailyWeatherServiceSubcomponentImpl(DailyWeatherServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DailyWeatherService arg) {
      injectDailyWeatherService(arg);
    }

    /**
     * Same two members as LocNotificationService: settings, then WeatherRepository2.
     */
    @CanIgnoreReturnValue
    private DailyWeatherService injectDailyWeatherService(DailyWeatherService instance) {
      DailyWeatherServiceMembersInjector.injectAppSettings(instance, DaggerAppComponent.this.appSettingsProvider.get());
      DailyWeatherServiceMembersInjector.injectRepository(instance, DaggerAppComponent.this.weatherRepository2Provider.get());
      return instance;
    }
  }

  /**
   * Collects inputs for DaggerAppComponent. Outside build, only application() supplies input,
   * since appModule has no setter.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {

    /**
     * No method of this class assigns this field except build(), so it is set from there on the
     * first build.
     */
    private AppModule appModule;

    /**
     * Must be non-null by build time; application() is the only place it is set.
     */
    private App app;

    /**
     * Returns this so calls can be chained. A null App fails at once with NullPointerException
     * rather than later at build.
     */
    @Override
    public AppComponentBuilder application(App application) {
      this.app = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Validates and then creates a new component; each call gives a separate graph.
     */
    @Override
    public AppComponent build() {
      // Sets a default module on the first build. A second build() on the same builder reuses that
      // AppModule but still returns a new component with its own DoubleCheck providers. For
      // example, two builds give two separate WeatherDb providers.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming App if application() was never called, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(app, App.class);
      // The constructor copies app and runs initialize, so the returned component is fully wired.
      return new DaggerAppComponent(this);
    }

  }
}
