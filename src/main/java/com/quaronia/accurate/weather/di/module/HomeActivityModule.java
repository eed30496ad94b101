/*
 * Declares the HomeActivity subcomponent, which installs HomeFragmentsModule, and binds its
 * builder as HomeActivity's injector factory.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.HomeActivity;

@dagger.Module(subcomponents = HomeActivityModule.HomeSubcomponent.class)
public abstract class HomeActivityModule {

    private HomeActivityModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(HomeActivity.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindHomeActivityInjectorFactory(
            HomeSubcomponent.Builder builder);

    @dagger.Subcomponent(modules = HomeFragmentsModule.class)
    public interface HomeSubcomponent extends dagger.android.AndroidInjector<HomeActivity> {

        /**
         * create(activity), inherited from AndroidInjector.Builder, seeds the activity and builds
         * this subcomponent.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeActivity> {
        }
    }
}
