/*
 * Wires the ten map-type and layer buttons of the radar map screen to one RadarButtonListener, and
 * binds no other values. setRadarLayer stores the listener and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings attaches the ten click callbacks only when 0x2 is pending, because
 * each click reads mRadarLayer at the moment it happens. Callbacks 1 to 4 sit on the system,
 * light, dark and hybrid buttons and reach onMapTypeButtonClick. Callbacks 5 to 10 sit on the
 * radar, temp, wind, cloud, dew and uv buttons and reach onLayerButtonClick. A click while no
 * listener is set is ignored.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.ZWeather.R;

/**
 * Binds the radar map screen. Ten buttons share one click path: each gets a numbered
 * ClickCallback, and onClick uses that number to pick the RadarButtonListener
 * method.
 */
public class RadarLayerBinding extends RadarMapsFragmentBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 60 are found by these ids. Slots 0 to 10 have no entry, so mapBindings fills
        // them another way; slot 0 is the coordinator root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 11);
        sViewsWithIds.put(R.id.ly_info_tip, 12);
        // Slots 13 to 26 pair an ly_color_ view with an ly_tv_ view for each of rain, snow, temp,
        // uv, dew, wind and cloud.
        sViewsWithIds.put(R.id.ly_color_rain, 13);
        sViewsWithIds.put(R.id.ly_tv_rain, 14);
        sViewsWithIds.put(R.id.ly_color_snow, 15);
        sViewsWithIds.put(R.id.ly_tv_snow, 16);
        sViewsWithIds.put(R.id.ly_color_temp, 17);
        sViewsWithIds.put(R.id.ly_tv_temp, 18);
        sViewsWithIds.put(R.id.ly_color_uv, 19);
        sViewsWithIds.put(R.id.ly_tv_uv, 20);
        sViewsWithIds.put(R.id.ly_color_dew, 21);
        sViewsWithIds.put(R.id.ly_tv_dew, 22);
        sViewsWithIds.put(R.id.ly_color_wind, 23);
        sViewsWithIds.put(R.id.ly_tv_wind, 24);
        sViewsWithIds.put(R.id.ly_color_cloud, 25);
        sViewsWithIds.put(R.id.ly_tv_cloud, 26);
        sViewsWithIds.put(R.id.btn_info, 27);
        sViewsWithIds.put(R.id.btn_layers, 28);
        sViewsWithIds.put(R.id.ly_bottom, 29);
        sViewsWithIds.put(R.id.btn_play, 30);
        sViewsWithIds.put(R.id.iv_play, 31);
        sViewsWithIds.put(R.id.ly_seekbar_container, 32);
        sViewsWithIds.put(R.id.text_seek, 33);
        sViewsWithIds.put(R.id.ly_bottom_sheet, 34);
        sViewsWithIds.put(R.id.bottom_layer_nav, 35);
        sViewsWithIds.put(R.id.btn_layer_close, 36);
        sViewsWithIds.put(R.id.view_line, 37);
        sViewsWithIds.put(R.id.tv_map_layer, 38);
        // Slots 39 to 46 pair each map-type image with its iv_select_ image, and slots 48 to 59 do
        // the same for the six layer icons.
        sViewsWithIds.put(R.id.iv_system, 39);
        sViewsWithIds.put(R.id.iv_select_system, 40);
        sViewsWithIds.put(R.id.iv_light, 41);
        sViewsWithIds.put(R.id.iv_select_light, 42);
        sViewsWithIds.put(R.id.iv_dark, 43);
        sViewsWithIds.put(R.id.iv_select_dark, 44);
        sViewsWithIds.put(R.id.iv_satellite, 45);
        sViewsWithIds.put(R.id.iv_select_hybrid, 46);
        sViewsWithIds.put(R.id.tv_radar_layer, 47);
        sViewsWithIds.put(R.id.ic_radar, 48);
        sViewsWithIds.put(R.id.iv_select_radar, 49);
        sViewsWithIds.put(R.id.ic_temp, 50);
        sViewsWithIds.put(R.id.iv_select_temp, 51);
        sViewsWithIds.put(R.id.ic_wind, 52);
        sViewsWithIds.put(R.id.iv_select_wind, 53);
        sViewsWithIds.put(R.id.ic_cloud, 54);
        sViewsWithIds.put(R.id.iv_select_cloud, 55);
        sViewsWithIds.put(R.id.ic_dew, 56);
        sViewsWithIds.put(R.id.iv_select_dew, 57);
        sViewsWithIds.put(R.id.ic_uv, 58);
        sViewsWithIds.put(R.id.iv_select_uv, 59);
        sViewsWithIds.put(R.id.view_foot, 60);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each callback field's number is the one passed to its ClickCallback below, not its place in
     * this declaration order; mCallback1, for example, serves btnSystem.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public RadarLayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 61 slots because index 60, the view_foot entry, is the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private RadarLayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 60 to the base class. A slot whose view is of another type would throw
        // ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[11]
            , (com.quaronia.accurate.weather.ui.common.TextSeekBar) bindings[33]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[38]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[47]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[37]
            );
        // Clears the ten button tags now that mapBindings has located the views.
        this.btnDark.setTag(null);
        this.btnHybrid.setTag(null);
        this.btnLayerCloud.setTag(null);
        this.btnLayerDew.setTag(null);
        this.btnLayerRadar.setTag(null);
        this.btnLayerTemp.setTag(null);
        this.btnLayerUv.setTag(null);
        this.btnLayerWind.setTag(null);
        this.btnLight.setTag(null);
        this.btnSystem.setTag(null);
        // Slot 0 is the coordinator root, kept in this class rather than passed to the base class.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        mCallback6 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 6);
        mCallback4 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 4);
        mCallback8 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 8);
        mCallback7 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 7);
        mCallback1 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        mCallback9 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 9);
        mCallback5 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 5);
        mCallback2 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        mCallback10 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 10);
        // Sets 0x2, so the first pass attaches the listeners even if setRadarLayer is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. A pending 0x1 need not be kept, because
                // executeBindings never tests it.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass of executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either bit waits; a setRadarLayer call alone leaves 0x1 pending even though
        // that bit triggers no work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is taken; other ids return false and change nothing.
        if (1 == variableId) {
            setRadarLayer((com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadarLayer(@Nullable com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer) {
        this.mRadarLayer = radarLayer;
        synchronized(this) {
            // Bit 0x1 alone does not reattach the listeners. The callbacks already read
            // mRadarLayer on each click, so the new listener takes effect at once.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 1, that setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so bits set by a call during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setRadarLayer alone the bits are 0x1, and 0x1 & 0x2 = 0, so nothing is
        // rewired. After invalidateAll the bits are 0x2, and all ten listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each button gets the callback whose number picks its handler: btnSystem 1, btnLight
            // 2, btnDark 3 and btnHybrid 4 reach the map-type handler.
            this.btnDark.setOnClickListener(mCallback3);
            this.btnHybrid.setOnClickListener(mCallback4);
            this.btnLayerCloud.setOnClickListener(mCallback8);
            this.btnLayerDew.setOnClickListener(mCallback9);
            // The six layer buttons take callbacks 5 to 10: radar 5, temp 6, wind 7, cloud 8, dew
            // 9 and uv 10.
            this.btnLayerRadar.setOnClickListener(mCallback5);
            this.btnLayerTemp.setOnClickListener(mCallback6);
            this.btnLayerUv.setOnClickListener(mCallback10);
            this.btnLayerWind.setOnClickListener(mCallback7);
            this.btnLight.setOnClickListener(mCallback2);
            this.btnSystem.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number a ClickCallback was built with, and callbackArg_0 is the clicked
        // view, passed on unchanged. Cases 1 to 4 all make the same call, so the view is the only
        // thing that tells those buttons apart; the same holds for cases 5 to 10.
        switch(sourceId) {
            // System map type, from btnSystem.
            case 1: {
                // localize variables for thread safety
                com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer = this.mRadarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;



                // The listener is read into a local once, so a setRadarLayer(null) between the
                // check and the call still leaves the old listener in the local, and no
                // NullPointerException occurs.
                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {



                    // Example: a tap on btnSystem arrives here as sourceId 1 with that button as
                    // callbackArg_0.
                    radarLayer.onMapTypeButtonClick(callbackArg_0);
                }
                break;
            }
            // Light map type, from btnLight; same path as case 1.
            case 2: {
                // localize variables for thread safety
                com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer = this.mRadarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;



                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {



                    radarLayer.onMapTypeButtonClick(callbackArg_0);
                }
                break;
            }
            // Dark map type, from btnDark.
            case 3: {
                // localize variables for thread safety
                com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer = this.mRadarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;



                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {



                    radarLayer.onMapTypeButtonClick(callbackArg_0);
                }
                break;
            }
            // Hybrid, from btnHybrid; the last of the four map-type cases.
            case 4: {
                // localize variables for thread safety
                com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer = this.mRadarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;



                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {



                    radarLayer.onMapTypeButtonClick(callbackArg_0);
                }
                break;
            }
            // Radar layer, from btnLayerRadar; cases 5 to 10 all go to onLayerButtonClick.
            case 5: {
                // localize variables for thread safety
                com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer = this.mRadarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;



                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                // With no listener set, the click is dropped; nothing is kept for a listener set
                // later.
                if (radarLayerJavaLangObjectNull) {



                    radarLayer.onLayerButtonClick(callbackArg_0);
                }
                break;
            }
            // Temp layer, from btnLayerTemp.
            case 6: {
                // localize variables for thread safety
                com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer = this.mRadarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;



                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {



                    radarLayer.onLayerButtonClick(callbackArg_0);
                }
                break;
            }
            // Wind layer, from btnLayerWind.
            case 7: {
                // localize variables for thread safety
                com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer = this.mRadarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;



                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {



                    radarLayer.onLayerButtonClick(callbackArg_0);
                }
                break;
            }
            // Cloud layer, from btnLayerCloud.
            case 8: {
                // localize variables for thread safety
                com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer = this.mRadarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;



                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {



                    radarLayer.onLayerButtonClick(callbackArg_0);
                }
                break;
            }
            // Dew layer, from btnLayerDew; a tap on it arrives as sourceId 9 through mCallback9.
            case 9: {
                // localize variables for thread safety
                com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer = this.mRadarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;



                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {



                    radarLayer.onLayerButtonClick(callbackArg_0);
                }
                break;
            }
            // UV layer, from btnLayerUv. Any sourceId outside 1 to 10 matches no case, and the
            // click is ignored.
            case 10: {
                // localize variables for thread safety
                com.quaronia.accurate.weather.ui.radar.RadarMapFragment.RadarButtonListener radarLayer = this.mRadarLayer;
                // radarLayer != null
                boolean radarLayerJavaLangObjectNull = false;



                radarLayerJavaLangObjectNull = (radarLayer) != (null);
                if (radarLayerJavaLangObjectNull) {



                    // The listener receives the uv button view itself, not its id or this case
                    // number.
                    radarLayer.onLayerButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radarLayer
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
