/*
 * Runs a single ListenableWorker under Robolectric the way WorkManager would and returns its
 * Result. run builds WorkerParameters around a new single-thread executor, has the default
 * WorkerFactory create the worker by class name, calls startWork, and idles the main looper
 * through LocalServer.idle until the future completes. The executor is shut down however the run
 * ends.
 */
package com.quaronia.accurate.weather.testing;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one worker as WorkManager does: the default WorkerFactory makes it, startWork runs doWork on
 * a background executor, and the main looper is idled (results come back to it) until it ends.
 */
public final class Workers {
    private Workers() {
    }

    public static ListenableWorker.Result run(Class<? extends ListenableWorker> type) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // One thread backs both the worker's executor and its task executor, so doWork runs off
        // the main looper that the test idles.
        ExecutorService background = Executors.newSingleThreadExecutor();
        try {
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, background, new WorkManagerTaskExecutor(background),
                    WorkerFactory.getDefaultWorkerFactory(), null, null);
            ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                    .createWorkerWithDefaultFallback(app, type.getName(), params);
            ListenableFuture<ListenableWorker.Result> result = worker.startWork();
            // At most 400 steps, each 200 ms of looper time plus a 50 ms sleep, so about 20 s of
            // real waiting.
            for (int i = 0; i < 400 && !result.isDone(); i++) {
                LocalServer.idle(1);
            }
            return result.get();
        } finally {
            // shutdownNow interrupts any task still running, so no worker thread outlives the
            // call.
            background.shutdownNow();
        }
    }
}
