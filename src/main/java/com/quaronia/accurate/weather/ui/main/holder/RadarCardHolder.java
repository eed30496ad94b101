/*
 * Shows a small Google map preview with a forecast radar tile overlay, plus a spinning placeholder
 * until the map finishes loading; a tap anywhere opens the full radar screen. The constructor
 * starts the rotation and posts startMap, which drives the MapView's lifecycle by hand and
 * requests the map asynchronously. onMapReady posts configureMap, which picks the map type and
 * style, centres the camera, registers onMapLoaded to hide the placeholder and stop the rotation,
 * and adds the tile overlay. dispatchDestroy pauses, stops and destroys the MapView and clears the
 * map.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.quaronia.accurate.weather.databinding.HolderRadarMapBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.util.ThemeUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

import java.net.MalformedURLException;
import java.net.URL;

public class RadarCardHolder extends LifecycleViewHolder implements OnMapReadyCallback {

    /**
     * Read once in the constructor, so later LiveData updates are not seen. If it is null, the
     * camera is not moved and the radar screen gets null.
     */
    private LocationModel location;
    protected HolderRadarMapBinding binding;
    private GoogleMap googleMap;
    private AnimatorSet rotationAnimator;

    /**
     * The format arguments, in order, are product, x, y, zoom, time bucket and forecast time.
     */
    private final String tileUrlTemplate = "https://api.weather.com/v3/TileServer/tile?product=%s&xyz=%d:%d:%d&ts=%d&fts=%d&apiKey=YOUR_API_KEY";

    private final String radarProduct = "radarFcst";
    public RadarCardHolder(HolderRadarMapBinding binding, LiveData<LocationModel> locationLiveData) {
        super(binding.getRoot());
        this.binding = binding;
        location  = locationLiveData.getValue();
        View.OnClickListener listener = v -> openRadar(binding, v);
        binding.mapMask.setOnClickListener(listener);
        binding.getRoot().setOnClickListener(listener);
        startRotation();
        binding.mapContainer.post(this::startMap);
    }

    private TileProvider createTileProvider(){
        return new UrlTileProvider(256,256) {
            // Computed once per provider, so every tile of one overlay shares the same time slot.
            int timeBucket = (int) getTimeBucket();

            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    final String requestedUrl = String.format(tileUrlTemplate,  radarProduct, x, y, zoom,timeBucket,timeBucket + 15 * 60);
                    return new URL(requestedUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
    }
    // Current time in seconds, rounded down to a 15-minute boundary
    private long getTimeBucket(){
        long ts =  System.currentTimeMillis()/1000;
        // Example: at 1,000,500 s, 1,000,500 % 900 = 600, so the bucket is 999,900 and the
        // forecast time passed with it is 1,000,800.
        ts = ts - ts%(15*60);
        return ts;
    }
    private void startMap() {
        // MapView needs its lifecycle forwarded by hand, so onCreate and onResume are called
        // directly before the map is requested.
        binding.googleMapView.onCreate(null);
        binding.googleMapView.onResume();
        binding.googleMapView.getMapAsync(this);
    }

    private void openRadar(HolderRadarMapBinding binding, View v) {
        WeatherRadarActivity.start(binding.getRoot().getContext(),location);
    }
    private void onMapLoaded(){
        if(binding != null){
            binding.lyHolder.setVisibility(View.INVISIBLE);
            stopRotation();
        }
    }

    private void configureMap(GoogleMap googleMap) {
        Context context = binding.mapContainer.getContext();
        int mapModeStyle = AppSettings.getMapModeStyle(binding.mapContainer.getContext());
        // Style 3 gives hybrid imagery with no style, and 2 always gives the dark style. 0 follows
        // the system dark mode, and any other value gives the plain normal map.
        if (mapModeStyle == 3){
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            googleMap.setMapStyle(null);
        }else {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            boolean isDark = (ThemeUtils.isDarkMode(context)&&mapModeStyle == 0)|| mapModeStyle == 2;
            MapStyleOptions mapStyleOptions = isDark ? MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_dark) : null;
            googleMap.setMapStyle(mapStyleOptions);
        }

        if(location != null){
            // Zoom 6 is used for the preview.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),location.getLongitude()),6));
        }


        // The loaded callback is registered before the overlay is added, and it fires once the map
        // has loaded.
        googleMap.setOnMapLoadedCallback(this::onMapLoaded);
        googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(createTileProvider()));
    }
    private void startRotation() {
        if(rotationAnimator == null){
            rotationAnimator = new AnimatorSet();
            // Rotates from 360 to 0 every 2.5 s at constant speed, forever, until stopRotation
            // cancels it.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.viewRadarPath, "rotation", 360, 0);
            objectAnimator.setDuration(2500);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.playTogether(objectAnimator);
        }
        try {
            // Guarded by isRunning so that a repeated call does not restart the spin.
            if (!rotationAnimator.isRunning()){
                rotationAnimator.start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void stopRotation() {
        try {
            if (rotationAnimator != null ){
                rotationAnimator.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    protected void dispatchDestroy() {
        super.dispatchDestroy();
        try {
            // Each teardown step has its own try block, so the map is still cleared and the
            // rotation stopped if the MapView calls throw.
            binding.googleMapView.onPause();
            binding.googleMapView.onStop();
            binding.googleMapView.onDestroy();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            if (googleMap != null ){
                googleMap.clear();
                googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
            }
            stopRotation();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Leaves 36 px at the bottom of the map for the card's own content.
        googleMap.setPadding(0,0,0,36);
        if(binding != null){
            binding.mapContainer.post(() -> {
                configureMap(googleMap);
            });
        }
    }
}
