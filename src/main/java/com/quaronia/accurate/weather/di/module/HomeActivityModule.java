package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.HomeActivity;

/**
 * Factory for HomeActivity. Its subcomponent installs HomeFragmentsModule, the same module
 * ActivitiesModule pairs with it.
 */
@f.h_2(subcomponents = HomeActivityModule.HomeSubcomponent.class)
public abstract class HomeActivityModule {

    private HomeActivityModule() {
    }

    @f.a
    @f.m.a(HomeActivity.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindHomeActivityInjectorFactory(
            HomeSubcomponent.Builder builder);

    @f.k_2(modules = HomeFragmentsModule.class)
    public interface HomeSubcomponent extends dagger.android.d_2<HomeActivity> {

        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<HomeActivity> {
        }
    }
}
