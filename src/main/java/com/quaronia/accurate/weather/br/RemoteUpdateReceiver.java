package com.quaronia.accurate.weather.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaronia.accurate.weather.work.WeatherWorkScheduler;

/**
 * Registered at runtime by NotificationService for screen on/off. Turning the screen on asks for a
 * weather update, so the notification and widgets are fresh when looked at; screen off does
 * nothing.
 */
public class RemoteUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            WeatherWorkScheduler.getInstance().scheduleRemoteUpdate();
        }
    }
}
