/*
 * Shows a weather map for one location inside a WebView, which is built lazily and placed in the
 * layout's map frame, next to a slide-in side menu of radio buttons that picks one map layer. The
 * chosen layer index is kept in AppSettings and is used both as an index into LAYERS and as a
 * radio button position. loadRadarUrl turns the layer, the location's coordinates, a fixed zoom
 * and the user's unit settings into the page URL. WebViewClient callbacks switch between a
 * placeholder image, an error panel and the map, and after a good load they inject script to hide
 * page controls. animateMenu slides the menu by translating linearBottom, and a guard lets only
 * one animation run at a time.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.databinding.RadarDarkSkyFragmentBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.PressureUnitType;
import com.quaronia.accurate.weather.settings.RainUnitType;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.lang.reflect.Field;

public class DarkSkyRadarFragment extends BaseFragment {
    /**
     * Layer ids in the order of the menu's radio buttons. refreshRadar and onCheckedChanged use
     * one index for both this array and the radio group's child, so reordering either one breaks
     * the match. The id goes into the URL path and, for layers with units, into defaultField.
     */
    private static final String[] LAYERS = {
            "temperature",
            "apparent_temperature",
            "cloud_cover",
            "precipitation_rate",
            "radar",
            "wind_speed",
            "wind_gust",
            "dew_point",
            "uv_index",
            "sea_level_pressure",
            "ozone",
            "emoji",
    };
    private static final int DEFAULT_ZOOM_LEVEL = 7;
    private static final int UNUSED_DEFAULT = 1;
    private WebView webView;
    private FragmentScopedValue<RadarDarkSkyFragmentBinding> binding;
    private LocationModel location;
    /**
     * Read only once the WebView is ready: when true, refreshRadar clears it and reloads the page.
     * onMenuClosed sets it again to force a reload.
     */
    private boolean needsReload = true;
    /**
     * Set only after initWebView finishes without an exception; while it is false, each
     * refreshRadar tries to build the WebView again.
     */
    private boolean webViewReady = false;
    /**
     * True when the main-frame request failed during the current load. onPageStarted resets it,
     * and onPageFinished reads it to choose the error panel over the map.
     */
    private boolean pageError = false;
    private String layerName = LAYERS[0];
    /**
     * Blocks animateMenu while a slide is running, so a second toggle during a slide is dropped
     * rather than queued.
     */
    private boolean menuAnimating = false;
    /**
     * Appended as the last path segment of the map URL; nothing in this class assigns it after
     * initialisation.
     */
    private int zoom = DEFAULT_ZOOM_LEVEL;
    private Boolean refreshScheduled = false;
    /**
     * Root layout top padding, converted to dp in a posted task after layout. It becomes the CSS
     * top margin of the map's rotate control and stays 0 if a page finishes before that task runs.
     */
    private int menuTopPadding;

    /**
     * Builds the WebView once, configures it for a script-driven map page, makes it the only child
     * of frameMap and starts the first load. Any exception is swallowed, which leaves webViewReady
     * false so the next refreshRadar retries.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        try {
            if (webView == null) {
                // Created on the application context rather than the fragment's activity, and kept
                // invisible until onPageFinished chooses between the map and the error panel.
                webView = new WebView(getContext().getApplicationContext());
                webView.setVisibility(View.INVISIBLE);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setAppCacheEnabled(true);
                webSettings.setAppCachePath(getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // App cache limit of 10 MB, since 1024 * 1024 * 10 = 10,485,760 bytes.
                webSettings.setAppCacheMaxSize(1024 * 1024 * 10);
                webSettings.setAllowFileAccess(true);
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setDatabaseEnabled(true);
                // One private directory serves as both the database path and the geolocation
                // database path, while geolocation itself is turned off.
                final String databasePath = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
                webSettings.setDatabasePath(databasePath);
                webSettings.setGeolocationEnabled(false);
                webSettings.setGeolocationDatabasePath(databasePath);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Page callbacks can arrive after the view binding is gone, so they stop
                        // when the binding value is null.
                        if (ObjectUtils.isNull(binding.getValue())) {
                            return;
                        }
                        // A failed main-frame load hides the map and the placeholder image and
                        // shows the linearEnd error panel instead.
                        if (pageError) {
                            binding.getValue().imageRight.setVisibility(View.GONE);
                            if (webView != null) {
                                webView.setVisibility(View.INVISIBLE);
                            }
                            binding.getValue().linearEnd.setVisibility(View.VISIBLE);
                        } else {
                            if (webView != null) {
                                webView.setVisibility(View.VISIBLE);
                            }
                            binding.getValue().imageLeft.setVisibility(View.VISIBLE);
                            binding.getValue().imageRight.setVisibility(View.GONE);
                            try {
                                // An interstitial is requested only for users AppSettings marks as
                                // rated. A failure here is caught, so the map still becomes
                                // visible.
                                if (AppSettings.isRated(getContext())) {
                                    BidInterstitialManager.getInstance().showBid();
                                }
                                // Only after the first successful load does the menu slide open,
                                // 200 ms later through ThreadUtils; later loads leave its position
                                // alone.
                                if (!refreshScheduled) {
                                    refreshScheduled = true;
                                    ThreadUtils.runDelayed(() -> {
                                        animateMenu(true);
                                    }, 200L);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            binding.getValue().linearEnd.setVisibility(View.GONE);
                            // Hide the map controls and zoom buttons, and move the rotate control below the top padding
                            view.loadUrl("javascript:function css(){" +
                                    "  document.querySelectorAll('#controls')[0].style.display = 'none';" +
                                    " document.querySelectorAll('.ol-zoom')[0].style.display = 'none';" +
                                    " document.querySelectorAll('.ol-rotate')[0].style.margin = '" + menuTopPadding + "px 0 0 0';}" +
                                    " css();");
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        if (ObjectUtils.isNull(binding.getValue())) {
                            return;
                        }
                        // Each new load clears the error flag and shows the placeholder image
                        // until the page finishes.
                        pageError = false;
                        if (webView != null) {
                            webView.setVisibility(View.INVISIBLE);
                        }
                        binding.getValue().imageRight.setVisibility(View.VISIBLE);
                        binding.getValue().imageLeft.setVisibility(View.GONE);
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Only a failing main page request marks the whole load as failed.
                        if (request.isForMainFrame()) {
                            pageError = true;
                        }
                        super.onReceivedError(view, request, error);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every navigation, link taps included, is loaded into this same WebView
                        // instead of being handed to another app.
                        view.loadUrl(url);
                        return true;
                    }
                });
                // frameMap is cleared first so the new WebView is its only child.
                binding.getValue().frameMap.removeAllViews();
                binding.getValue().frameMap.addView(webView);
                // Runs before webViewReady is set, so if the load throws, the flag stays false.
                loadRadarUrl();
                webViewReady = true;
            }
        } catch (Exception e) {
        }
    }

    private void refreshRadar() {
        // The stored layer index picks both the LAYERS entry and the radio button to check, which
        // keeps the menu in step with the loaded layer.
        int item = AppSettings.getRadarItem(getContext());
        layerName = LAYERS[item];
        View childView = binding.getValue().radioGroup.getChildAt(item);
        if (childView instanceof RadioButton) {
            ((RadioButton) childView).setChecked(true);
        }
        // The first call builds the WebView, which loads the page itself; later calls reload only
        // when needsReload was set.
        if (!webViewReady) {
            initWebView();
        } else if (needsReload) {
            needsReload = false;
            loadRadarUrl();
        }
    }

    private void loadRadarUrl() {
        if (location == null) {
            return;
        }
        GeoPositionBean geoPositionBean = location.getGeoPosition();
        if (geoPositionBean == null) {
            return;
        }
        if (webView != null) {
            String postfix = "";
            // Layers outside these cases (cloud_cover, radar, uv_index, ozone, emoji) keep an
            // empty postfix, so their URL has no query string at all.
            switch (layerName) {
                case "temperature":
                case "apparent_temperature":
                case "dew_point":
                    postfix = AppSettings.getTempUnit(getContext()) == TempUnitType.FAHRENHEIT ? "_f" : "_c";
                    break;
                case "wind_gust":
                case "wind_speed":
                    int windUnit = AppSettings.getWindUnit(getContext());
                    // Wind unit 1 selects mph and 2 selects m/s; any other value falls back to
                    // km/h.
                    if (windUnit == 1) {
                        postfix = "_mph";
                    } else if (windUnit == 2) {
                        postfix = "_mps";
                    } else {
                        postfix = "_kmph";
                    }
                    break;
                case "precipitation_rate":
                    postfix = AppSettings.getRainUnit(getContext()) == RainUnitType.IN ? "_inph" : "_mmph";
                    break;
                case "sea_level_pressure":
                    postfix = AppSettings.getPressureUnit(getContext()) == PressureUnitType.INHG ? "_inhg" : "_hpa";
                    break;
            }

            StringBuilder stringBuilder = new StringBuilder("https://maps.darksky.net/");

            stringBuilder.append("@")
                    .append(layerName).append(",")
                    .append(geoPositionBean.getLatitude()).append(",")
                    .append(geoPositionBean.getLongitude()).append(",")
                    .append(zoom);
            if (!TextUtils.isEmpty(postfix)) {
                stringBuilder.append("?")
                        .append("embed=").append("true")
                        .append("&")
                        .append("defaultField=").append(layerName)
                        .append("&")
                        .append("defaultUnits=").append(postfix);
            }

            webView.loadUrl(stringBuilder.toString());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has set binding, which refreshRadar needs for the radio group
        // and the map frame.
        refreshRadar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RadarDarkSkyFragmentBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_weather_radar_darysky, container, false);
        // All later access to the views goes through this wrapper's getValue.
        this.binding = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        try {

            // Clears the WindowManager reference held by the WebView config callback before the
            // WebView is destroyed. Exceptions here are swallowed, so super.onDestroy still runs.
            resetWebViewWindowManager(null);
            if (webView != null) {
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
                webView.destroy();
                binding.getValue().frameMap.removeAllViews();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again slides the menu open.
        if (!hidden) {
            animateMenu(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Glide loads the bg_radar image into imageRight, the placeholder shown while pages load.
        com.bumptech.glide.Glide.with(binding.getValue().imageRight)
                .asBitmap()
                .load(Integer.valueOf(R.mipmap.bg_radar))
                .into(binding.getValue().imageRight);

        binding.getValue().setViewModel(new MenuListener() {
            @Override
            public void onMenuToggleRequested() {
                // linearBottom sits at a negative translation while hidden, so a negative value
                // opens the menu and zero or more closes it.
                animateMenu(binding.getValue().linearBottom.getTranslationX() < 0);
            }

            @Override
            public void onMenuClosed() {
                // Hides the error panel, shows the placeholder and forces a fresh load. With no
                // WebView, refreshRadar rebuilds it; otherwise needsReload makes it reload the
                // URL.
                binding.getValue().linearEnd.setVisibility(View.GONE);
                binding.getValue().imageRight.setVisibility(View.VISIBLE);
                if (webView == null) {
                    webViewReady = false;
                } else {
                    needsReload = true;
                }
                refreshRadar();
            }

            @Override
            public void onMenuHidden() {
                animateMenu(false);
            }

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                View radio = radioGroup.findViewById(i);
                // The checked button's position in the group is the LAYERS index, and it is saved
                // so that refreshRadar restores the same layer.
                int idx = radioGroup.indexOfChild(radio);
                AppSettings.setRadarItem(getContext(), idx);
                layerName = LAYERS[idx];
                animateMenu(false);
                loadRadarUrl();
            }
        });
        // The menu starts fully off-screen to the left by its own width.
        binding.getValue().linearBottom.setTranslationX(-getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width));

        // Padding is read in a posted task so that layout has set it; the task returns if the
        // binding is gone by then.
        binding.getValue().rootLayout.post(() -> {
            if (this.binding == null || this.binding.getValue() == null) {
                return;
            }
            this.menuTopPadding = DensityUtils.convertPxToDp(getContext(), this.binding.getValue().rootLayout.getPaddingTop());
        });
    }

    /**
     * Location is stored on the instance, not in fragment arguments, and loadRadarUrl does nothing
     * while it is null.
     */
    public static DarkSkyRadarFragment newInstance(LocationModel location) {
        DarkSkyRadarFragment fragment = new DarkSkyRadarFragment();
        fragment.location = location;
        return fragment;
    }

    /**
     * Animates linearBottom's translationX between minus the menu width and 0; with a 240 px
     * width, show runs from -240 to 0 and hide from 0 to -240. During the slide frameMenu is
     * hidden and imageLeft shown; at the end frameMenu is visible only when opened, and imageLeft
     * the reverse. Calls made while another slide runs, or after the binding is gone, are ignored.
     */
    private void animateMenu(boolean show) {
        if (binding.getValue() == null) {
            return;
        }
        if (menuAnimating) {
            return;
        }
        menuAnimating = true;
        int width = -getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(show ? width : 0,
                show ? 0 : width);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            if (binding.getValue() == null) {
                return;
            }
            float value = (float) valueAnimator1.getAnimatedValue();
            if (binding.getValue().linearBottom != null) {
                binding.getValue().linearBottom.setTranslationX(value);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                menuAnimating = false;
                if (binding.getValue() == null
                        || binding.getValue().frameMenu == null) {
                    return;
                }
                binding.getValue().frameMenu.setVisibility(show ? View.VISIBLE : View.GONE);
                binding.getValue().imageLeft.setVisibility(show ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                menuAnimating = true;
                if (binding.getValue() == null
                        || binding.getValue().frameMenu == null) {
                    return;
                }
                binding.getValue().frameMenu.setVisibility(View.GONE);
                binding.getValue().imageLeft.setVisibility(View.VISIBLE);
            }
        });
        valueAnimator.start();
    }

    // Replaces the WindowManager held by the legacy WebView config callback, found by reflection
    public void resetWebViewWindowManager(WindowManager windowManager) {
        try {
            // Walks WebView.mWebViewCore to its BrowserFrame type and then to its static
            // sConfigCallback. If any of these fields does not exist, the exception is caught and
            // nothing changes.
            Class<?> webViewCore = WebView.class.getDeclaredField("mWebViewCore").getType();
            Class<?> browserFrame = webViewCore.getDeclaredField("mBrowserFrame").getType();
            Field sConfigCallback = browserFrame.getDeclaredField("sConfigCallback");
            sConfigCallback.setAccessible(true);

            // The field is static, so it is read with a null target; a null callback means there
            // is nothing to replace.
            Object windowManagerObj = sConfigCallback.get(null);
            if (windowManagerObj == null)
                return;

            Field mWindowManager = sConfigCallback.getType().getDeclaredField("mWindowManager");
            mWindowManager.setAccessible(true);
            mWindowManager.set(windowManagerObj, windowManager);

        } catch (Exception ignored) {
        }
    }

    /**
     * Callbacks bound through the layout's viewModel variable in onViewCreated.
     */
    public interface MenuListener {
        void onMenuToggleRequested();

        void onMenuClosed();

        void onMenuHidden();

        void onCheckedChanged(RadioGroup radioGroup, @IdRes int id);
    }
}
