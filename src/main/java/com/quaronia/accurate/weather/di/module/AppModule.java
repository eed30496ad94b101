/*
 * Declares the app-wide singletons: the Room database and its DAO, Firebase Remote Config, and the
 * shared settings, repository and work scheduler instances. The HTTP chain is a plain base_client,
 * then acc_okclient derived from it with the API key interceptor, then the Retrofit AccuWeatherApi
 * built on acc_okclient. Each link is matched by its @Named qualifier, so changing a qualifier on
 * only one side breaks the binding. ScreenComponent is owned here as a subcomponent, and its
 * builder feeds the ViewModel factory.
 */
package com.quaronia.accurate.weather.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.di.ScreenComponent;
import com.quaronia.accurate.weather.network.ApiHosts;
import com.quaronia.accurate.weather.network.ApiKeyInterceptor;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.data.Model;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AccuWeatherApi;

import javax.inject.Named;
import javax.inject.Singleton;

import androidx.room.Room;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(subcomponents = {ScreenComponent.class})
public class AppModule {

	@Provides
	@Singleton
	WeatherDb provideWeatherDb(final App app) {
		// Room applies MIGRATION_1_2 when upgrading from version 1 to 2. For any version jump with
		// no registered migration, it drops and recreates the tables, and the stored data is lost.
		return Room.databaseBuilder(app, WeatherDb.class, "NSWeather.db")
				.fallbackToDestructiveMigration()
				.addMigrations(WeatherDb.MIGRATION_1_2)
				.build();
	}

	@Provides
	@Singleton
	@Named("acc_okclient")
	OkHttpClient provideAccuClient(@Named("base_client") final OkHttpClient client, final ApiKeyInterceptor keyInterceptor) {
		// newBuilder shares the base client's connection pool and dispatcher. Both clients
		// therefore reuse connections, while only this one adds the key interceptor.
		return newClientBuilderWithInterceptor(client, keyInterceptor).build();
	}

	@Provides
	@Singleton
	FirebaseRemoteConfig provideRemoteConfig() {
		final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
		// No developer mode: fetches follow the default minimum fetch interval.
		final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
				.build();
		// Both setters run asynchronously and the instance is returned before they finish, so a
		// very early read may not yet see these settings or defaults.
		remoteConfig.setConfigSettingsAsync(configSettings);
		remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
		return remoteConfig;
	}

	@Provides
	@Singleton
	Context provideContext(App app) {
		return app;
	}

	@Provides
	@Singleton
	WeatherRepository provideSettingsStore() {
		return WeatherRepository.getInstance();
	}

	@Provides
	@Singleton
	WeatherWorkScheduler provideWeatherWorkScheduler() {
		return WeatherWorkScheduler.getInstance();
	}

	@Provides
	@Singleton
	@Named("base_client")
	OkHttpClient provideBaseClient() {
		return new OkHttpClient.Builder()
				.build();
	}

	@Provides
	@Singleton
	AccuWeatherApi provideAccuWeatherApi(@Named("acc_okclient") final OkHttpClient client) {
		final Retrofit retrofit = new Retrofit.Builder()
				.client(client)
				.baseUrl(ApiHosts.baseUrl("https://api.accuweather.com/"))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		return retrofit.create(AccuWeatherApi.class);
	}

	@Provides
	@Singleton
	AppSettings provideWeatherRepository() {
		return AppSettings.getInstance();
	}

	@Provides
	@Singleton
	WeatherDao provideWeatherDao(final WeatherDb db) {
		return db.getWeatherDao();
	}

	@Provides
	@Singleton
	ViewModelProvider.Factory provideViewModelFactory(final ScreenComponent.Builder builder) {
		// builder.build() runs only once because the binding is a singleton, so one
		// ScreenComponent backs this factory for the whole app.
		return new Model(builder.build());
	}

	@NonNull
	static OkHttpClient.Builder newClientBuilderWithInterceptor(final OkHttpClient client, final Interceptor interceptor) {
		return client.newBuilder().addInterceptor(interceptor);
	}

}
