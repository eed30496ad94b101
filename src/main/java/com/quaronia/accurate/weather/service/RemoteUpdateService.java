/*
 * Background IntentService whose worker thread passes each delivered intent, null included, to
 * handleUpdateIntent. The public action strings are formed by appending suffixes to TAG.
 */
package com.quaronia.accurate.weather.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

public class RemoteUpdateService extends IntentService {
    private static final String TAG = "com.quaronia.accurate.weather.service.RemoteUpdateService";
    public static final String ACTION_UPDATE_DATA = TAG + ".UPDATE_DATA";
    public static final String ACTION_UPDATE_ALERT = TAG + ".ACTION_UPDATE_ALERT";


    public RemoteUpdateService() {
        super("RemoteUpdateService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Runs on the single worker thread. Queued intents are handled one at a time, and
     * IntentService stops itself once the queue is empty.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        handleUpdateIntent(intent);
    }

    private void handleUpdateIntent(Intent intent) {
    }

    private void resetUpdate() {
    }

    private void clearUpdate() {
    }


}
