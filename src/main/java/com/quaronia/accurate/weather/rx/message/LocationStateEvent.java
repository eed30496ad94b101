package com.quaronia.accurate.weather.rx.message;

/**
 * Posted on RxBus as the location and weather of the home page progress: 0 a location lookup
 * starts, 1 a saved city starts loading, 2 the visible page shows its weather, 3 the city search
 * opens.
 */
public class LocationStateEvent {
    public final int state;

    public LocationStateEvent(int state) {
        this.state = state;
    }
}
