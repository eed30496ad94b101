/*
 * Shows a forecast weather map: one selected product layer is drawn as tile overlays on a map, and
 * a seek bar steps through its time frames. Choosing a layer clears the cached overlays and
 * fetches that product's series through Retrofit and RxJava. onDataLoaded then turns the selected
 * series' sorted frame times into seek bar positions, and each position change goes through
 * showFrame, which builds or reuses one TileOverlay per frame index. Playback first preloads
 * missing frames at 200 ms steps, then a 500 ms timer loops the seek bar. When limitedRegion is
 * set, moving past the first frames is blocked and a purchase dialog is shown. The fetch, preload
 * and timer Disposables are shared state, cancelled through cancelDisposable.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vellaria.ad.util.DeviceUtils;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.quaronia.accurate.weather.databinding.RadarMapsFragmentBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ThemeUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class RadarMapFragment extends BaseFragment implements OnMapReadyCallback, SeekBar.OnSeekBarChangeListener {

    /**
     * Filled by String.format with layer name, tile x, y, zoom, the base timestamp and the frame
     * timestamp, in that order.
     */
    private final String tileUrlFormat = "https://api.weather.com/v3/TileServer/tile?product=%s&xyz=%d:%d:%d&ts=%d&fts=%d&apiKey=YOUR_API_KEY";
    /**
     * Indices match the tags set in setupControls, so a tag read in selectLayer picks its layer
     * name here.
     */
    private final String[] layerNames = new String[]{"radarFcst", "tempFcst", "windSpeedFcst", "cloudsFcst", "dewpointFcst", "uvFcst"};
    /**
     * Highest seek bar position a limited-region user can start playback from or play through;
     * onPlayTick stops once the current index reaches it.
     */
    private final int frameCountLimit = 3;
    private BindingHolder<RadarMapsFragmentBinding> binding;
    /**
     * Overlays added to the map, keyed only by frame index, so they must be cleared whenever the
     * layer changes or frames of the old layer would be reused.
     */
    private HashMap<Integer, TileOverlay> overlayCache = new HashMap<>();
    /**
     * Overlay of the frame shown now; showFrame hides it before switching to another index.
     */
    private TileOverlay currentOverlay;
    /**
     * Running series request; replaced on each fetchRadarData call.
     */
    private Disposable fetchDisposable;
    /**
     * 500 ms loop that advances frames once all overlays exist.
     */
    private Disposable playDisposable;
    private GoogleMap map;
    private BottomSheetBehavior bottomSheet;
    private double latitude;
    private double longitude;
    /**
     * Initial camera zoom used by setupMap.
     */
    private int zoomLevel = 6;
    private String selectedLayer = "radarFcst";

    /**
     * Number of frames in the current series, used as the modulus when playback wraps around.
     */
    private int frameCount = 1;
    private boolean playing = false;
    /**
     * Preload run that steps the seek bar over frames not yet cached; non-null and not disposed
     * only while preloading.
     */
    private Disposable frameDisposable;
    /**
     * 0 follows the system theme, 1 light, 2 dark, 3 hybrid; see updateMapType.
     */
    private int mapType = 1;

    /**
     * Toggled by the info button; switches the legend between basic and detailed form.
     */
    private boolean detailMode = false;
    /**
     * Sorted frame timestamps in seconds for the selected series, cached by getFrameTimes and
     * cleared on layer change.
     */
    private List<Integer> frameTimes;

    /**
     * Recomputed in initViews and onResume; gates seeking and playback past the first frames.
     */
    private boolean limitedRegion = true;

    /**
     * Country codes compared upper-cased against the device country in isLimitedRegion.
     */
    private final List<String> freeRegions = Arrays.asList("US", "GB", "DE", "AU", "CA", "ES", "FR", "IT");

    public RadarMapFragment() {
    }

    /**
     * With a null location the coordinates stay at 0, 0, so the map centers there.
     */
    public static RadarMapFragment newInstance(LocationModel wLocation) {
        RadarMapFragment fragment = new RadarMapFragment();
        if (wLocation != null) {
            fragment.latitude = wLocation.getLatitude();
            fragment.longitude = wLocation.getLongitude();
        }
        return fragment;
    }

    /**
     * The frame list and base timestamp are captured when the provider is made, but selectedLayer
     * is read each time a tile is requested. Example: with frame times [900, 1800, 2700] and index
     * 1, tiles ask for fts 1800. If the index is past the end, fts falls back to the base time
     * plus 900 seconds.
     */
    private TileProvider createTileProvider(int currentIndex) {
        List<Integer> frameTimes = getFrameTimes();
        return new RadarTileProvider(currentIndex, 256, 256) {
            private int timestamp = (int) getBaseTimestamp();
            private int tileIndex = getIndex();

            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    // Any failure while building the URL is printed and null is returned for that
                    // tile.
                    String formatUrl = String.format(tileUrlFormat, selectedLayer, x, y, zoom, timestamp, frameTimes != null && frameTimes.size() > tileIndex ? frameTimes.get(tileIndex) : timestamp + 15 * 60);
                    URL url = null;
                    try {
                        url = new URL(formatUrl);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    return url;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        };
    }

    /**
     * Retrofit endpoint that returns the forecast series for the product named in filter.
     */
    public interface RadarApi {
        @GET("v3/TileServer/series/productSet?productSet=twcAll&apiKey=YOUR_API_KEY")
        Observable<RadarTileModel> fetchSeries(@Query("filter") String filter);
    }

    /**
     * Tile provider that remembers which frame index it serves, so createTileProvider can pick
     * that frame's timestamp.
     */
    public abstract static class RadarTileProvider extends UrlTileProvider {
        private int index;

        public RadarTileProvider(int index, int width, int height) {
            super(width, height);
            this.index = index;
        }

        public int getIndex() {
            return this.index;
        }


    }

    /**
     * Handed to the layout through setRadarLayer; the layout's layer and map type buttons call
     * back into handleLayerClick and handleMapTypeClick.
     */
    public interface RadarButtonListener {
        void onLayerButtonClick(View btn);
        void onMapTypeButtonClick(View btn);
    }

    /**
     * Clears playing before the timers are cancelled, so later showFrame calls display frames half
     * transparent instead of hidden.
     */
    private void stopPlayback() {
        playing = false;
        binding.get().textSeek.reset();
        binding.get().textSeek.hideLoading();
        binding.get().ivPlay.setImageResource(R.drawable.ic_play);
        cancelDisposable(frameDisposable);
        cancelDisposable(playDisposable);
    }

    /**
     * Removes every overlay from the map as well as from the cache, so none of the old layer's
     * tiles stay drawn.
     */
    private void clearOverlays() {
        if (overlayCache != null && overlayCache.size() > 0) {
            for (TileOverlay tileOverlay : overlayCache.values()) {
                tileOverlay.remove();
            }
        }
        if (overlayCache != null) {
            overlayCache.clear();

        }
    }

    /**
     * With one frame or none there is nothing to animate. If every frame already has an overlay,
     * the loop timer starts directly. Otherwise the missing indices are preloaded first: with 12
     * frames and 1 cached, intervalRange emits 1 through 11 at 200 ms spacing, and each emission
     * goes through onPreloadTick, onProgressChanged and showFrame to add that overlay. allowPlay
     * is set so onProgressChanged does not drop these ticks for limited users. When more overlays
     * exist than frames, neither branch runs.
     */
    private void startPlayback() {
        List<Integer> frameTimes = getFrameTimes();
        if (frameTimes.size() <= 1) {
            return;
        }

        frameCount = frameTimes.size();

        int existSize = overlayCache.size();
        int needPreload = frameCount - existSize;
        if (existSize == frameCount) {
            startPlayTimer();
        } else if (needPreload > 0) {
            binding.get().textSeek.showLoading();
            allowPlay = true;
            cancelDisposable(frameDisposable);
            frameDisposable =
                Observable
                    .intervalRange(existSize, needPreload, 0, 200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        this::onPreloadTick,
                        this::onPlayError,
                        this::onPlayComplete
                    );
        }


    }

    /**
     * The parameter hides the field of the same name. After disposing, the field it is identical
     * to is set to null, which lets showFrame and later calls treat null as not running.
     */
    private void cancelDisposable(Disposable frameDisposable) {
        if (frameDisposable != null && !frameDisposable.isDisposed()) {
            frameDisposable.dispose();
        }
        if (frameDisposable == playDisposable) {
            playDisposable = null;
        } else if (frameDisposable == this.frameDisposable) {
            this.frameDisposable = null;
        } else if (frameDisposable == fetchDisposable) {
            fetchDisposable = null;
        }
    }

    /**
     * A new Retrofit client is built on every call. Any request still in flight is cancelled
     * first, so a slow response for an earlier layer cannot replace the current one. Play stays
     * disabled until doFinally runs onLoadFinished, which happens on success and on error alike;
     * errors are only printed.
     */
    private void fetchRadarData(String filter) {

        Retrofit retrofit = new Retrofit.Builder()
            .client(new OkHttpClient.Builder().build())
            .baseUrl("https://api.weather.com")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
        RadarApi radarApi = retrofit.create(RadarApi.class);
        cancelDisposable(fetchDisposable);

        binding.get().btnPlay.setEnabled(false);

        fetchDisposable = radarApi.fetchSeries(filter)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::onLoadFinished)
            .subscribe(
                this::onDataLoaded,
                Throwable::printStackTrace
            );
    }

    /**
     * Applies the saved map style, drops a marker at the given coordinates and centers the camera
     * there at zoomLevel.
     */
    private void setupMap() {
        updateMapType();
        map.getUiSettings().setMapToolbarEnabled(false);
        LatLng currentLatLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions().position(currentLatLng);
        map.addMarker(markerOptions);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel));


    }

    /**
     * Besides opening the dialog, logs an analytics event.
     */
    private void showPurchaseDialog() {
        PurchaseDialog.show(getChildFragmentManager());
        AnalyticsHelper.logEvent2("展示雷达页内购弹窗");
    }

    /**
     * Animates the legend container's layout width in pixels from start to end.
     */
    private void animateWidth(int start, int end) {

        final View v = binding.get().lyInfoTip;

        ValueAnimator va = ValueAnimator.ofInt(start, end);
        va.addUpdateListener(animator -> {
            ViewGroup.LayoutParams layout = v.getLayoutParams();
            layout.width = (int) animator.getAnimatedValue();
            v.setLayoutParams(layout);
        });
        va.start();
    }

    /**
     * The legend shows one color strip plus margin, for example 12 dp + 20 dp = 32 dp converted to
     * pixels. A layer name that matches none of the branches animates the width to 0.
     */
    private void showBasicLayer(String selectedLayer) {

        int currentWidth = ThemeUtils.getViewWidth(binding.get().lyInfoTip);
        int dotWidth = DisplayUtils.dp2px(getContext(), 12);
        int textMagin = DisplayUtils.dp2px(getContext(), 20);
        int finalWidth = 0;

        hideAllLayers();

        if (selectedLayer.equalsIgnoreCase(layerNames[0])) {
            binding.get().lyColorRain.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin);
        } else if (selectedLayer.equalsIgnoreCase(layerNames[1])) {
            binding.get().lyColorTemp.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin);
        } else if (selectedLayer.equalsIgnoreCase(layerNames[2])) {
            binding.get().lyColorWind.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin);
        } else if (selectedLayer.equalsIgnoreCase(layerNames[3])) {
            binding.get().lyColorCloud.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin);
        } else if (selectedLayer.equalsIgnoreCase(layerNames[4])) {
            binding.get().lyColorDew.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin);
        } else if (selectedLayer.equalsIgnoreCase(layerNames[5])) {
            binding.get().lyColorUv.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin);
        }


        animateWidth(currentWidth, finalWidth);
    }

    /**
     * Shows the color strip together with its labels and widens the legend to fit them. For
     * temperature, 12 dp + 10 dp + 10 dp + 40 dp = 72 dp. The radar fallback shows both rain and
     * snow: 24 dp + 40 dp + 80 dp = 144 dp.
     */
    private void showDetailedLayer(String selectedLayer) {

        int currentWidth = ThemeUtils.getViewWidth(binding.get().lyInfoTip);
        int dotWidth = DisplayUtils.dp2px(getContext(), 12);
        int textMagin = DisplayUtils.dp2px(getContext(), 10);
        int finalWidth = 0;

        hideAllLayers();

        if (selectedLayer.equalsIgnoreCase(layerNames[1])) {
            binding.get().lyColorTemp.setVisibility(View.VISIBLE);
            binding.get().lyTvTemp.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin + textMagin);
            finalWidth += DisplayUtils.dp2px(getContext(), 40);
        } else if (selectedLayer.equalsIgnoreCase(layerNames[2])) {
            binding.get().lyColorWind.setVisibility(View.VISIBLE);
            binding.get().lyTvWind.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin + textMagin);
            finalWidth += DisplayUtils.dp2px(getContext(), 60);
        } else if (selectedLayer.equalsIgnoreCase(layerNames[3])) {
            binding.get().lyColorCloud.setVisibility(View.VISIBLE);
            binding.get().lyTvCloud.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin + textMagin);
            finalWidth += DisplayUtils.dp2px(getContext(), 40);
        } else if (selectedLayer.equalsIgnoreCase(layerNames[4])) {
            binding.get().lyColorDew.setVisibility(View.VISIBLE);
            binding.get().lyTvDew.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin + textMagin);
            finalWidth += DisplayUtils.dp2px(getContext(), 44);
        } else if (selectedLayer.equalsIgnoreCase(layerNames[5])) {
            binding.get().lyColorUv.setVisibility(View.VISIBLE);
            binding.get().lyTvUv.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth + textMagin + textMagin);
            finalWidth += DisplayUtils.dp2px(getContext(), 18);
        } else {
            binding.get().lyColorRain.setVisibility(View.VISIBLE);
            binding.get().lyTvRain.setVisibility(View.VISIBLE);
            binding.get().lyColorSnow.setVisibility(View.VISIBLE);
            binding.get().lyTvSnow.setVisibility(View.VISIBLE);
            finalWidth += (dotWidth * 2 + textMagin * 4);
            finalWidth += DisplayUtils.dp2px(getContext(), 80);
        }

        animateWidth(currentWidth, finalWidth);
    }

    private void hideAllLayers() {

        binding.get().lyColorRain.setVisibility(View.GONE);
        binding.get().lyTvRain.setVisibility(View.GONE);
        binding.get().lyColorSnow.setVisibility(View.GONE);
        binding.get().lyTvSnow.setVisibility(View.GONE);
        binding.get().lyColorCloud.setVisibility(View.GONE);
        binding.get().lyTvCloud.setVisibility(View.GONE);
        binding.get().lyColorTemp.setVisibility(View.GONE);
        binding.get().lyTvTemp.setVisibility(View.GONE);
        binding.get().lyColorDew.setVisibility(View.GONE);
        binding.get().lyTvDew.setVisibility(View.GONE);
        binding.get().lyColorUv.setVisibility(View.GONE);
        binding.get().lyTvUv.setVisibility(View.GONE);
        binding.get().lyColorWind.setVisibility(View.GONE);
        binding.get().lyTvWind.setVisibility(View.GONE);
    }

    /**
     * The time labels update only when the index lies inside frameTimes. If the map is not ready
     * yet, no overlay is created and currentOverlay becomes whatever the cache holds, possibly
     * null.
     */
    private void showFrame(int index) {
        if (frameTimes != null && frameTimes.size() > index) {
            long ts = frameTimes.get(index) * 1000L;
            String time1 = DateFormatUtils.formatDate(ts, null);
            String time2 = DateFormatUtils.formatTime(ts, null);
            binding.get().textSeek.setTimeText(index, time1, time2);
        }

        if (currentOverlay != null) {
            // Transparency 1 makes the previous frame fully invisible without removing it, so it
            // stays cached for reuse.
            currentOverlay.setTransparency(1f);
        }

        if (map != null && !overlayCache.containsKey(index)) {
            currentOverlay = map.addTileOverlay(
                new TileOverlayOptions().tileProvider(createTileProvider(index))
            );
            overlayCache.put(index, currentOverlay);
        } else {
            currentOverlay = overlayCache.get(index);
        }
        if (currentOverlay != null) {
            // 预加载时隐藏图层
            if (frameDisposable == null || frameDisposable.isDisposed() || !playing) {
                currentOverlay.setTransparency(0.5f);
            } else {
                currentOverlay.setTransparency(1f);
            }

        }
    }

    /**
     * 获取当前选择类型对应的时间戳
     */
    private long getBaseTimestamp() {

        RadarTileModel.SeriesInfoBean.FcstBean.SeriesBean selectedSeries = getSelectedSeries();

        if (selectedSeries != null) {
            return selectedSeries.getTs();
        }
        // With no loaded series, falls back to the current time in seconds rounded down to a
        // 15-minute step. Example: 1000 s becomes 1000 - 1000 % 900 = 900.
        long now = System.currentTimeMillis() / 1000;
        int quarterOfHour = 15 * 60;
        now = now - now % quarterOfHour;
        return now;

    }

    /**
     * 获取当前选择类型对应的时间戳 数组
     */
    private List<Integer> getFrameTimes() {

        // Returns the cached list if it has entries. Otherwise the series' fts list is sorted in
        // place, ascending, and cached. When no series or frames exist, a one-element list of base
        // time + 900 s is returned without caching, so the next call tries the model again.
        if (frameTimes != null && frameTimes.size() > 0) {
            return frameTimes;
        }

        RadarTileModel.SeriesInfoBean.FcstBean.SeriesBean selectedSeries = getSelectedSeries();

        if (selectedSeries != null) {

            List<Integer> fts = selectedSeries.getFts();
            if (fts != null && fts.size() > 0) {
                Collections.sort(fts, Integer::compareTo);

                frameTimes = fts;
                return frameTimes;

            }
        }

        return Collections.singletonList((int) getBaseTimestamp() + 15 * 60);

    }

    /**
     * Maps selectedLayer to its product and returns that product's first series. A missing model,
     * an unknown layer, or any exception while reading nested data, such as a null product or
     * empty series list, gives null.
     */
    private RadarTileModel.SeriesInfoBean.FcstBean.SeriesBean getSelectedSeries() {
        try {
            if (radarModel != null) {
                int index = -1;
                switch (selectedLayer) {
                    case "radarFcst":
                        index = 0;
                        break;
                    case "tempFcst":
                        index = 1;
                        break;
                    case "windSpeedFcst":
                        index = 2;
                        break;
                    case "cloudsFcst":
                        index = 4;
                        break;
                    case "dewpointFcst":
                        index = 3;
                        break;
                    case "uvFcst":
                        index = 5;
                        break;
                    default:
                        break;
                }
                if (index == 0) {
                    return radarModel.getSeriesInfo().getRadarFcst().getSeries().get(0);
                }
                if (index == 1) {
                    return radarModel.getSeriesInfo().getTempFcst().getSeries().get(0);
                }
                if (index == 2) {
                    return radarModel.getSeriesInfo().getWindSpeedFcst().getSeries().get(0);
                }
                if (index == 3) {
                    return radarModel.getSeriesInfo().getDewpointFcst().getSeries().get(0);
                }
                if (index == 4) {
                    return radarModel.getSeriesInfo().getCloudsFcst().getSeries().get(0);
                }
                if (index == 5) {
                    return radarModel.getSeriesInfo().getUvFcst().getSeries().get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The order matters here. Playback stops and overlays are cleared before selectedLayer
     * changes, so no frame of the old layer stays on the map. frameTimes is emptied so
     * getFrameTimes re-reads the series after the new fetch. The image must carry an Integer tag,
     * set in setupControls.
     */
    private void selectLayer(ImageView imageView) {
        binding.get().ivSelectRadar.setSelected(false);
        binding.get().ivSelectTemp.setSelected(false);
        binding.get().ivSelectCloud.setSelected(false);
        binding.get().ivSelectWind.setSelected(false);
        binding.get().ivSelectUv.setSelected(false);
        binding.get().ivSelectDew.setSelected(false);
        imageView.setSelected(true);

        stopPlayback();
        clearOverlays();
        binding.get().textSeek.setProgress(0);

        int layerIndex = (int) imageView.getTag();
        selectedLayer = layerNames[layerIndex];
        if (frameTimes != null) {
            frameTimes.clear();
        }

        fetchRadarData(selectedLayer);

        showBasicLayer(selectedLayer);

    }

    /**
     * Last series response; replaced in onDataLoaded and read through getSelectedSeries.
     */
    private RadarTileModel radarModel;

    /**
     * Any image other than system, light or dark is treated as hybrid (3).
     */
    private void selectMapType(ImageView imageView) {
        binding.get().ivSelectSystem.setSelected(false);
        binding.get().ivSelectLight.setSelected(false);
        binding.get().ivSelectDark.setSelected(false);
        binding.get().ivSelectHybrid.setSelected(false);
        imageView.setSelected(true);

        if (imageView == binding.get().ivSelectSystem) {
            mapType = 0;
        } else if (imageView == binding.get().ivSelectLight) {
            mapType = 1;
        } else if (imageView == binding.get().ivSelectDark) {
            mapType = 2;
        } else {
            mapType = 3;
        }
        updateMapType();
    }

    /**
     * A view that matches no layer button falls back to the radar layer.
     */
    public void handleLayerClick(View view) {
        ImageView iv = binding.get().ivSelectRadar;
        if (view == binding.get().btnLayerTemp) {
            iv = binding.get().ivSelectTemp;
        } else if (view == binding.get().btnLayerWind) {
            iv = binding.get().ivSelectWind;
        } else if (view == binding.get().btnLayerCloud) {
            iv = binding.get().ivSelectCloud;
        } else if (view == binding.get().btnLayerUv) {
            iv = binding.get().ivSelectUv;
        } else if (view == binding.get().btnLayerDew) {
            iv = binding.get().ivSelectDew;
        }
        selectLayer(iv);
    }

    /**
     * A view that matches no map type button falls back to the system style.
     */
    public void handleMapTypeClick(View view) {
        ImageView iv = binding.get().ivSelectSystem;
        if (view == binding.get().btnDark) {
            iv = binding.get().ivSelectDark;
        } else if (view == binding.get().btnLight) {
            iv = binding.get().ivSelectLight;
        } else if (view == binding.get().btnHybrid) {
            iv = binding.get().ivSelectHybrid;
        }
        selectMapType(iv);
    }

    /**
     * Tags are set before selectLayer runs, because selectLayer reads the tag of the radar image.
     * The loading state and disabled play button are set after the fetch starts; onLoadFinished
     * undoes both when the request ends.
     */
    private void setupControls() {
        binding.get().btnInfo.setOnClickListener(this::onDetailClick);
        binding.get().btnLayers.setOnClickListener(this::onSheetToggleClick);
        binding.get().btnLayerClose.setOnClickListener(this::onSheetCollapseClick);
        bottomSheet = BottomSheetBehavior.from(binding.get().lyBottomSheet);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        binding.get().setRadarLayer(new RadarButtonListener() {

            @Override
            public void onLayerButtonClick(View btn) {
                handleLayerClick(btn);
            }

            @Override
            public void onMapTypeButtonClick(View btn) {
                handleMapTypeClick(btn);
            }
        });
        binding.get().ivSelectRadar.setTag(0);
        binding.get().ivSelectTemp.setTag(1);
        binding.get().ivSelectWind.setTag(2);
        binding.get().ivSelectCloud.setTag(3);
        binding.get().ivSelectDew.setTag(4);
        binding.get().ivSelectUv.setTag(5);

        binding.get().ivSelectSystem.setSelected(false);
        binding.get().ivSelectLight.setSelected(false);
        binding.get().ivSelectDark.setSelected(false);
        binding.get().ivSelectHybrid.setSelected(false);

        if (mapType == 0) {
            binding.get().ivSelectSystem.setSelected(true);
        } else if (mapType == 1) {
            binding.get().ivSelectLight.setSelected(true);
        } else if (mapType == 2) {
            binding.get().ivSelectDark.setSelected(true);
        } else {
            binding.get().ivSelectHybrid.setSelected(true);
        }

        selectLayer(binding.get().ivSelectRadar);
        binding.get().textSeek.showLoading();
        binding.get().btnPlay.setEnabled(false);
        showBasicLayer(selectedLayer);

    }

    /**
     * mapType is read from settings before setupControls, so the saved style is highlighted.
     */
    private void initViews() {

        mapType = AppSettings.getMapModeStyle(getContext());
        limitedRegion = isLimitedRegion();

        binding.get().btnPlay.setOnClickListener(this::onPlayClick);
        binding.get().textSeek.setOnSeekBarChangeListener(this);
        setupControls();

    }

    /**
     * Returns false for purchased users and for an empty country code. Otherwise returns true when
     * the upper-cased device country is in freeRegions.
     */
    private boolean isLimitedRegion() {
        if (AppSettings.isPurchased(getContext())) {
            return false;
        }
        String c = DeviceUtils.getCountryCode(getContext());
        if (!TextUtils.isEmpty(c)) {
            return freeRegions.contains(c.toUpperCase());
        }
        return false;
    }

    /**
     * allowPlay is taken from the index before advancing, so a limited user still sees frames 0
     * through 3. Example with 10 frames: at progress 2, allowPlay is true and 3 is shown. At
     * progress 3, allowPlay turns false, progress moves to 4 but onProgressChanged skips drawing
     * it, then the dialog opens and playback stops. For unlimited users the index wraps, (9 + 1) %
     * 10 = 0.
     */
    private void onPlayTick(Long index) throws Exception {
        int currentIndex = binding.get().textSeek.getProgress();
        allowPlay = currentIndex < frameCountLimit;
        // 1. 更新当前帧
        int newIndex = (currentIndex + 1) % frameCount;
        binding.get().textSeek.setProgress(newIndex);
        binding.get().textSeek.refresh();
        // 2. 超出免费帧数后弹出内购并停止播放
        if (limitedRegion && !allowPlay) {
            showPurchaseDialog();
            stopPlayback();
        }
    }

    /**
     * Lets onProgressChanged draw frames for limited users. It is set true during preload and by
     * onPlayTick, and reset by startPlayTimer and on pause.
     */
    private boolean allowPlay = false;

    private void onDetailClick(View view) {
        detailMode = !detailMode;
        if (detailMode) {
            showDetailedLayer(selectedLayer);
        } else {
            showBasicLayer(selectedLayer);
        }
    }

    /**
     * Shows the layer sheet when hidden; any other state hides it.
     */
    private void onSheetToggleClick(View view) {
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private void onSheetCollapseClick(View view) {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * A limited user at position 3 or later gets the dialog instead of playback. On pause, the
     * current frame is redrawn; since playing is now false, showFrame shows it half transparent.
     */
    private void onPlayClick(View view) {
        if (!playing && limitedRegion && binding.get().textSeek.getProgress() >= frameCountLimit) {
            showPurchaseDialog();
            return;
        }
        playing = !playing;

        if (playing) {
            binding.get().ivPlay.setImageResource(R.drawable.ic_pause);
            startPlayback();
        } else {
            allowPlay = false;
            stopPlayback();
            showFrame(binding.get().textSeek.getProgress());
        }
    }

    /**
     * Setting progress triggers onProgressChanged, which creates this frame's overlay hidden.
     */
    private void onPreloadTick(Long tick) throws Exception {
        binding.get().textSeek.setProgress(tick.intValue());
    }

    private void onPlayError(Throwable t) throws Exception {
        t.printStackTrace();
        cancelDisposable(frameDisposable);
    }

    /**
     * Clearing frameDisposable first makes later frames draw visibly. The timer starts only if the
     * user has not paused during the preload.
     */
    private void onPlayComplete() throws Exception {
        cancelDisposable(frameDisposable);
        if (playing) {
            binding.get().textSeek.hideLoading();
            binding.get().textSeek.setProgress(0);
            startPlayTimer();
        }

    }

    /**
     * The seek bar runs from 0 to frameCount - 1, so 12 frames give positions 0 through 11. Frame
     * 0 is drawn directly rather than through onProgressChanged, so it appears even for limited
     * users.
     */
    private void onDataLoaded(RadarTileModel model) throws Exception {

        radarModel = model;
        try {
            List<Integer> frameTimes = getFrameTimes();
            if (frameTimes.size() > 0) {
                frameCount = frameTimes.size();
                binding.get().textSeek.setMax(frameCount - 1);
                binding.get().textSeek.setTimeList(frameTimes);
                binding.get().textSeek.setProgress(0);
                showFrame(0);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs on success and on error. The binding check covers a request that finishes after the
     * view is gone.
     */
    private void onLoadFinished() throws Exception {
        if (binding != null && binding.get() != null) {
            binding.get().textSeek.hideLoading();
            binding.get().btnPlay.setEnabled(true);
        }

    }

    /**
     * The map loads asynchronously, so initViews runs before the map exists. Map styling and
     * overlays wait for onMapReady, and updateMapType returns early until then.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RadarMapsFragmentBinding d = DataBindingUtil.inflate(inflater, R.layout.fragment_radar_maps, container, false);
        binding = new BindingHolder<>(this, d);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(this);
        getChildFragmentManager().beginTransaction()
            .replace(R.id.map_container, mapFragment)
            .commit();

        initViews();

        return d.getRoot();
    }

    /**
     * Clears the map and stops all three streams so no callback touches the views after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.clear();
        }
        cancelDisposable(frameDisposable);
        cancelDisposable(playDisposable);
        cancelDisposable(fetchDisposable);
    }

    /**
     * The first tick fires at once; each tick after that comes 500 ms apart, on a new thread, and
     * is handled on the main thread.
     */
    private void startPlayTimer() {
        allowPlay = false;
        cancelDisposable(playDisposable);
        playDisposable = Observable
            .interval(0, 500, TimeUnit.MILLISECONDS, Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onPlayTick);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        setupMap();
    }

    /**
     * Limited users' changes are ignored unless allowPlay is set, which blocks dragging past the
     * first frame while not playing.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (limitedRegion && !allowPlay) {
            return;
        }
        showFrame(progress);
    }

    /**
     * Re-evaluated on every resume, so a purchase made from the dialog takes effect when the user
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();

        limitedRegion = isLimitedRegion();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touching the seek bar stops any running playback.
        if (playing) {
            stopPlayback();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Limited users who drag past position 0 are snapped back and shown the purchase dialog.
        if (limitedRegion && seekBar.getProgress() > 0) {
            seekBar.setProgress(0);
            showPurchaseDialog();
        }
    }

    /**
     * Does nothing and saves nothing while the map is not ready. Otherwise the choice is stored,
     * then type 3 uses the hybrid map without a style, type 2 always uses the dark style, type 0
     * uses it only when the system is in dark mode, and type 1 uses the default style.
     */
    private void updateMapType() {

        if (map == null) {
            return;
        }

        AppSettings.setMapModeStyle(getContext(), mapType);
        if (mapType == 3) {
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            map.setMapStyle(null);
        } else {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            if ((ThemeUtils.isDarkMode(getContext()) && mapType == 0)
                || mapType == 2) {
                MapStyleOptions styleOptions = MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style_dark);
                map.setMapStyle(styleOptions);
            } else {
                map.setMapStyle(null);
            }
        }

    }
}
