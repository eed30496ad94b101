/*
 * Dagger members injector for SplashActivity that sets three fields: a fragment
 * DispatchingAndroidInjector, a LocationRepository and a RemoteConfigRepository. Each
 * injectMembers call asks each provider for one value and passes it to a static setter, in the
 * order fragment injector, location, then remote config. The setters write fields whose names
 * differ from their parameters: the location repository goes into cityRepository and the remote
 * config repository into startupRepository. The static create method only wraps the constructor.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivityInjector implements MembersInjector<SplashActivity> {
	private final Provider<DispatchingAndroidInjector<Fragment>>
	dispatchingAndroidInjectorProvider;

	/**
	 * A provider's name may differ from its type: firebaseRepositoryProvider supplies a
	 * RemoteConfigRepository.
	 */
	private final Provider<LocationRepository> locationRepositoryProvider;

	private final Provider<RemoteConfigRepository> firebaseRepositoryProvider;

	/**
	 * Stores the providers without calling them; values are requested only when injectMembers
	 * runs.
	 */
	public SplashActivityInjector(
			Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
			Provider<LocationRepository> locationRepositoryProvider,
			Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
		this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
		this.locationRepositoryProvider = locationRepositoryProvider;
		this.firebaseRepositoryProvider = firebaseRepositoryProvider;
	}

	public static MembersInjector<SplashActivity> create(
			Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
			Provider<LocationRepository> locationRepositoryProvider,
			Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
		return new SplashActivityInjector(
				dispatchingAndroidInjectorProvider, locationRepositoryProvider, firebaseRepositoryProvider);
	}

	/**
	 * Each setter assigns one field and touches nothing else, so any of them can be called on its
	 * own.
	 */
	public static void injectDispatchingAndroidInjector(
			SplashActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
		instance.fragmentInjector = dispatchingAndroidInjector;
	}

	public static void injectFirebaseRepository(
			SplashActivity instance, RemoteConfigRepository firebaseRepository) {
		instance.startupRepository = firebaseRepository;
	}

	public static void injectLocationRepository(
			SplashActivity instance, LocationRepository locationRepository) {
		instance.cityRepository = locationRepository;
	}

	@Override
	public void injectMembers(SplashActivity instance) {
		// The three fields are assigned independently of one another, so this order matters only
		// if a provider's get call has side effects.
		injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
		injectLocationRepository(instance, locationRepositoryProvider.get());
		injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
	}
}
