/*
 * A fragment that shows a bundled HTML map page in a WebView, centred on the given location, and
 * switches its weather overlay through JavaScript calls. onCreateView makes the scoped binding.
 * onViewCreated wires the menu callback and parks the side menu off screen. onActivityCreated then
 * calls refreshOverlay, which first builds the WebView and loads the page. Page callbacks swap the
 * WebView, legend and panelLayout views by the shared loadError flag. After the first good load
 * they open the menu once. Menu moves all go through animateMenu, which allows one animation at a
 * time.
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
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.databinding.FragmentWeatherRadarBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.lang.reflect.Field;

/**
 * fragment show Radar WebView
 */
public class RadarWebFragment extends BaseFragment {
    /**
     * Created lazily by createWebView and destroyed in onDestroy; null until the first build
     * succeeds.
     */
    private WebView webView;
    private FragmentScopedValue<FragmentWeatherRadarBinding> binding;
    private LocationModel location;

    /**
     * Order must match the order of the radio buttons in the menu group, since onCheckedChanged
     * maps a button's child index into this array.
     */
    private static final String[] OVERLAYS = {"wind", "temp", "pressure", "rain", "clouds", "waves", "currents"};
    /**
     * overlayPending asks refreshOverlay to reload once the WebView exists; webViewCreated marks a
     * finished build; loadError is set only by main-frame errors and cleared when each page
     * starts.
     */
    private boolean overlayPending = true, webViewCreated = false, loadError = false;
    private String currentOverlay = OVERLAYS[0];

    private boolean menuAnimating = false;

    private Boolean initialMenuShown = false;

    /**
     * Location is kept in a field rather than in fragment arguments; when it is null, loadWindyUrl
     * returns without loading anything.
     */
    public static RadarWebFragment newInstance(LocationModel location) {
        RadarWebFragment fragment = new RadarWebFragment();
        fragment.location = location;
        return fragment;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void createWebView() {
        // Every failure in the build is swallowed before webViewCreated is set, so a failed
        // attempt leaves the flag false and the next refreshOverlay call tries again.
        try {
            if (webView == null) {
                // The WebView is built on the application context, not on the fragment's activity,
                // and stays hidden until onPageFinished sees a good load.
                webView = new WebView(getContext().getApplicationContext());
                webView.setVisibility(View.INVISIBLE);

                // Hardware layers are used above API 19; older devices draw in software.
                if (Build.VERSION.SDK_INT > 19) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }

                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

                webSettings.setDomStorageEnabled(true);
                webSettings.setAppCacheEnabled(true);

                String cacheDirectory = getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
                webSettings.setAppCachePath(cacheDirectory);
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // 1024 * 1024 * 10 = 10,485,760 bytes, a 10 MB cache limit.
                webSettings.setAppCacheMaxSize(1024 * 1024 * 10);

                webSettings.setAllowFileAccess(true);
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setDatabaseEnabled(true);
                String databasePath = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
                webSettings.setDatabasePath(databasePath);
                webSettings.setGeolocationEnabled(false);
                webSettings.setGeolocationDatabasePath(databasePath);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }

                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every navigation is loaded back into this same WebView, and returning
                        // true stops it from going to another app.
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Every page callback checks the scoped binding first, so an event that
                        // arrives while it holds no value does nothing.
                        if (ObjectUtils.isNull(binding.getValue())) {
                            return;
                        }
                        // On a main-frame error the map stays hidden and panelLayout is shown;
                        // onReset hides it again and reloads.
                        if (loadError) {
                            binding.getValue().legendIcon.setVisibility(View.GONE);
                            if (null != webView) {
                                webView.setVisibility(View.INVISIBLE);
                            }

                            binding.getValue().panelLayout.setVisibility(View.VISIBLE);
                        } else {
                            if (null != webView) {
                                webView.setVisibility(View.VISIBLE);
                            }

                            binding.getValue().legendImage.setVisibility(View.VISIBLE);
                            binding.getValue().legendIcon.setVisibility(View.GONE);
                            try {
                                if (AppSettings.isRated(getContext())) {
                                    BidInterstitialManager.getInstance().showBid();
                                }
                                // The menu slides open only after the first good load; later loads
                                // leave it where it is. The 200 ms delay lets the page appear
                                // first.
                                if (!initialMenuShown) {
                                    initialMenuShown = true;
                                    ThreadUtils.runDelayed(() -> animateMenu(true), 200L);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            binding.getValue().panelLayout.setVisibility(View.GONE);

                            // Runs script in the loaded page that hides the first a.logo element.
                            view.loadUrl("javascript:function css(){  document.querySelectorAll('a.logo')[0].style.display = 'none';}css();");

                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                        if (ObjectUtils.isNull(binding.getValue())) {
                            return;
                        }
                        // Clears the error flag at the start of each load, so only an error during
                        // this load can show panelLayout.
                        loadError = false;
                        if (null != webView) {
                            webView.setVisibility(View.INVISIBLE);
                        }
                        binding.getValue().legendIcon.setVisibility(View.VISIBLE);
                        binding.getValue().legendImage.setVisibility(View.GONE);
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Only main-frame failures count; failing images or scripts inside the
                        // page do not set loadError.
                        if (request.isForMainFrame()) {
                            loadError = true;
                        }
                        super.onReceivedError(view, request, error);
                    }

                });


                // The map frame is emptied first, so a new WebView never sits beside an older one.
                binding.getValue().mapFrame.removeAllViews();
                binding.getValue().mapFrame.addView(webView);

                loadWindyUrl();

                webViewCreated = true;
            }
        } catch (Exception e) {

            // do nothing
        }
    }

    /**
     * The first call builds the WebView, which loads the page itself. Later calls reload only
     * while overlayPending is set, clearing it first so the reload runs once per request.
     */
    private void refreshOverlay() {
        if (!webViewCreated) {
            createWebView();
        } else if (overlayPending) {
            overlayPending = false;
            loadWindyUrl();

            if (null != webView) {
                // Asks the page to show currentOverlay; the page must define a setOverLays
                // function for this to work.
                webView.loadUrl("javascript:setOverLays('" + currentOverlay + "');");
            }

        }
    }


    /**
     * Builds the asset URL from the location, e.g. lat 51.5, lon -0.12 and overlay wind give
     * index.html?lat=51.5&lon=-0.12&overlay=wind. It returns silently when the location or its geo
     * position is missing.
     */
    private void loadWindyUrl() {
        if (location == null) {
            return;
        }

        final GeoPositionBean geo = location.getGeoPosition();
        if (geo == null) {
            return;
        }

        // 加载地图
        if (null != webView) {
            webView.loadUrl("file:///android_asset/windytv/index.html?lat=" + geo.getLatitude()
                    + "&lon=" + geo.getLongitude() + "&overlay=" + currentOverlay);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, because createWebView adds the WebView to the binding's
        // mapFrame.
        refreshOverlay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        FragmentWeatherRadarBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_weather_radar, container, false);

        this.binding = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {

        try {
            // Passes null through reflection to clear the WindowManager held by a static WebView
            // config callback before the WebView is destroyed.
            this.resetWebViewWindowManager((WindowManager) null);

            // Hides and empties the WebView before destroy() and then detaches it from mapFrame;
            // any exception here is swallowed so super.onDestroy still runs.
            if (null != webView) {
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
                webView.destroy();
                binding.getValue().mapFrame.removeAllViews();
            }
        } catch (Exception e) {

        }

        super.onDestroy();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the side menu slides open.
        if (hidden) {
            return;
        }
        animateMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(binding.getValue().legendIcon).asBitmap().load(Integer.valueOf(R.mipmap.bg_radar)).into(binding.getValue().legendIcon);
        RadarMenuCallback callback = new RadarMenuCallback() {
            @Override
            public void onToggle() {
                // A translationX of 0 or more means the menu is open, so toggling closes it; a
                // negative value opens it.
                animateMenu(!(binding.getValue().timelineFrame.getTranslationX() >= 0));
            }

            @Override
            public void onReset() {
                binding.getValue().panelLayout.setVisibility(View.GONE);
                binding.getValue().legendIcon.setVisibility(View.VISIBLE);

                // With no WebView yet, clearing webViewCreated makes refreshOverlay build it from
                // scratch; otherwise overlayPending makes it reload the page and reapply the
                // overlay.
                if (webView == null) {
                    webViewCreated = false;
                } else {
                    overlayPending = true;
                }
                refreshOverlay();
            }

            @Override
            public void onMenuHide() {
                animateMenu(false);
            }


            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                // Maps the checked button's position among the group's children to an overlay
                // name, e.g. the third button gives "pressure". The id must belong to a direct
                // child of the group.
                currentOverlay = OVERLAYS[radioGroup.indexOfChild(radioGroup.findViewById(id))];
                animateMenu(false);
                if (null != webView) {
                    webView.loadUrl("javascript:setOverLays('" + currentOverlay + "');");
                }
            }
        };


        binding.getValue().setViewState(callback);
        // Starts the menu one menu width to the left, off screen, so the first toggle or
        // animateMenu(true) slides it in from there.
        binding.getValue().timelineFrame.setTranslationX(-getContext().getResources().
                getDimensionPixelSize(R.dimen.radar_left_menu_width));

    }


    /**
     * Slides timelineFrame between -menuWidth (closed) and 0 (open). With a 240 px width, opening
     * animates -240 to 0. Calls made while an animation runs are dropped, not queued.
     */
    private void animateMenu(final boolean open) {
        if (binding.getValue() == null) {
            return;
        }
        if (menuAnimating) {
            return;
        }
        menuAnimating = true;
        int offset = -getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width);
        ValueAnimator anim = ValueAnimator.ofFloat(open ? offset : 0, open ? 0 : offset);
        anim.addUpdateListener(valueAnimator -> {
            if (binding.getValue() == null) {
                return;
            }
            final float a = (float) valueAnimator.getAnimatedValue();
            if (binding.getValue().timelineFrame != null)
                binding.getValue().timelineFrame.setTranslationX(a);
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before the binding check, so a missing view never leaves the
                // menu locked.
                menuAnimating = false;
                if (binding.getValue() == null) {
                    return;
                }
                if (null != binding.getValue().controlsFrame) {
                    // An open menu shows controlsFrame and hides legendImage; a closed one does
                    // the reverse.
                    binding.getValue().controlsFrame.setVisibility(open ? View.VISIBLE : View.GONE);
                    binding.getValue().legendImage.setVisibility( open ? View.GONE : View.VISIBLE);
                }

            }
        });
        anim.start();
    }


    /**
     * Replaces, via reflection, the WindowManager held by the legacy WebView config callback.
     *
     * @param manager WindowManager
     */
    public void resetWebViewWindowManager(WindowManager manager) {

        // Walks WebView.mWebViewCore to mBrowserFrame to the static sConfigCallback by field
        // types. If any field is missing on the running platform, the exception is swallowed and
        // nothing changes.
        try {
            Field mWebViewCoreField = WebView.class.getDeclaredField("mWebViewCore");
            Class<?> mWebViewCoreFieldClass = mWebViewCoreField.getType();
            Field mBrowserFrameField = mWebViewCoreFieldClass.getDeclaredField("mBrowserFrame");
            Class<?> mBrowserFrameFieldClass = mBrowserFrameField.getType();
            Field sConfigCallbackField = mBrowserFrameFieldClass.getDeclaredField("sConfigCallback");
            sConfigCallbackField.setAccessible(true);
            Object sConfigCallbackFieldInstance = sConfigCallbackField.get(null);


            // A null static instance means there is no callback to update.
            if (sConfigCallbackFieldInstance == null) {
                return;
            }
            Class<?> sConfigCallbackClass = sConfigCallbackField.getType();
            Field sWindowManager = sConfigCallbackClass.getDeclaredField("mWindowManager");
            sWindowManager.setAccessible(true);
            sWindowManager.set(sConfigCallbackFieldInstance, manager);
        } catch (Exception e) {

        }
    }


    /**
     * Bound to the layout through setViewState; the fragment's implementation drives the menu
     * toggle, the reload after an error, hiding the menu and switching overlays.
     */
    public interface RadarMenuCallback {
        void onToggle();

        void onReset();

        void onMenuHide();

        void onCheckedChanged(RadioGroup radio, @IdRes int id);
    }

}
