package com.quaronia.accurate.weather.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.annotation.MainThread;

import com.quaronia.accurate.weather.model.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * A generic class that provides a resource loaded from the local database and
 * refreshed from the network when needed.
 */
public abstract class NetworkBoundResource<T> {

    private final Observable<Resource<T>> resultFlow;

    /**
     * Written only by onDbValue.
     */
    private T cachedValue;

    @MainThread
    NetworkBoundResource() {
        // Only the first DB value is used. buildSource() runs here, during construction while
        // cachedValue is still null, so an empty DB stream leads to loading(null) first.
        resultFlow = loadFromDb()
                .firstElement().toObservable()
                .flatMap(this::onDbValue)
                .switchIfEmpty(buildSource())
                ;
    }

    /**
     * Emits one initial item, then the network result. A network item is saved, then the DB is
     * re-read and emitted as success. A network error or empty network stream ends with
     * error(null, null).
     */
    private Observable<Resource<T>> buildSource() {
        Resource<T> initial = Resource.loading(cachedValue);
        return Observable.just(initial)
                .concatWith(fetchFromNetwork()
                                .doOnNext(this::saveCallResult)
                                .flatMap(this::reloadFromDb)

                                .onErrorReturnItem(Resource.error(null, null))
                                .defaultIfEmpty(Resource.error(null, null))
                )
                ;
    }

    /**
     * The argument is ignored. Only the first DB value after the save is emitted.
     */
    private ObservableSource<Resource<T>> reloadFromDb(Object ignored) throws Exception {
        return loadFromDb()
                .firstElement().toObservable()
                .map(Resource::success)
                .onErrorReturnItem(Resource.error(null, null))
                ;
    }

    /**
     * Stores the DB value so that buildSource can emit it as loading while the fetch runs.
     */
    private ObservableSource<Resource<T>> onDbValue(Object value) throws Exception {
        cachedValue = (T) value;
        if (shouldFetch((T) value)) {
            return buildSource();
        } else {
            return Observable.just(Resource.success((T) value));
        }
    }


    public Observable<Resource<T>> asFlowable() {
        return resultFlow;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull T item);

    @NonNull
    @MainThread
    protected abstract Observable<T> loadFromDb();

    protected abstract Observable<T> fetchFromNetwork();

    protected abstract boolean shouldFetch(@Nullable T data);

}
