/*
 * Builds one Observable of Resource values that reads the database first and then decides whether
 * to call the network. The constructor keeps the first database item in cachedValue and asks
 * shouldFetch about it. That gives either a single success or the network stream, and an empty
 * database read goes straight to the network stream. The network stream emits loading with the
 * cached value, saves each network item, and re-reads the database to emit success.
 */
package com.quaronia.accurate.weather.repository2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.quaronia.accurate.weather.model.Resource;

import io.reactivex.Observable;

public abstract class NetworkBoundResource<T> {
    private final Observable<Resource<T>> result;
    private T cachedValue;

    @MainThread
    NetworkBoundResource() {
        result = loadFromDb()
                .firstElement()
                .toObservable()
                .flatMap(data -> {
                    // Stored before buildResultStream is called inside this lambda, so the loading
                    // item it emits carries this database value.
                    cachedValue = data;
                    if (shouldFetch(cachedValue)) {
                        return buildResultStream();
                    } else {
                        return Observable.just(Resource.success(data));
                    }
                })
                .switchIfEmpty(buildResultStream());
    }

    /**
     * A network failure, an empty network result, or a failed database re-read each end in
     * Resource.error(null, null). No error ever reaches the subscriber.
     */
    private Observable<Resource<T>> buildResultStream() {
        return Observable.just(Resource.<T>loading(cachedValue))
                .concatWith(loadFromNetwork()
                        .doOnNext(this::saveCallResult)
                        .flatMap(r ->
                                loadFromDb().firstElement().toObservable()
                                        .map(Resource::success)
                                        .onErrorReturnItem(Resource.error(null, null)))
                        .onErrorReturnItem(Resource.error(null, null))
                        .defaultIfEmpty(Resource.error(null, null)));
    }

    public Observable<Resource<T>> getResult() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull T item);

    protected abstract boolean shouldFetch(@Nullable T dbData);

    @NonNull
    @MainThread
    protected abstract Observable<T> loadFromDb();

    protected abstract Observable<T> loadFromNetwork();
}
