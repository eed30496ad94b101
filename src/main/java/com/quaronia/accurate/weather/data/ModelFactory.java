/*
 * Dagger factory that builds a Model from a ScreenComponent. get() pulls the component from the
 * stored provider on each call and passes it to the Model constructor.
 */
package com.quaronia.accurate.weather.data;

import com.quaronia.accurate.weather.di.ScreenComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<Model> {
    private final Provider<ScreenComponent> provider;

    public ModelFactory(Provider<ScreenComponent> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider<ScreenComponent> provider) {
        return new ModelFactory(provider);
    }

    public static Model provideModel(Provider<ScreenComponent> provider) {
        return new Model(provider.get());
    }

    public static Model provideModel(ScreenComponent screenComponent) {
        return new Model(screenComponent);
    }

    /**
     * Creates a new Model every time it is called, because nothing is cached here.
     */
    @Override
    public Model get() {
        return provideModel(provider);
    }
}
