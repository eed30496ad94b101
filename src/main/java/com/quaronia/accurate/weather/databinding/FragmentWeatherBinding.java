/*
 * Binds the main weather screen. It wires click and pull-to-refresh handlers once, keeps the
 * SwipeRefreshLayout spinner and an ObservableBoolean refreshing flag in sync both ways, and
 * forwards user actions to a WeatherFragment.WeatherActionListener held in viewModel. Setters
 * record what changed as bits in mDirtyFlags (0x1 refreshing, 0x2 viewModel, 0x4 full invalidate)
 * and then request a rebind. executeBindings takes and clears those bits under the lock and does
 * only the matching work. Each click listener carries a number that onViewClicked matches, and
 * onViewClicked reads viewModel when it runs, so swapping the view model needs no rebinding of
 * views.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.binding.SwipeRefreshBindingAdapters;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.widget.CustomTextClock;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.ZWeather.R;

public class FragmentWeatherBinding extends WeatherFragmentBinding implements com.quaronia.accurate.weather.ui.listener.ClickListener.ClickCallback, com.quaronia.accurate.weather.ui.listener.RefreshListener.RefreshCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 15 of the bindings array are the views found by these ids. Slots 0 to 7 hold the
     * root and the views that the bindings below act on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_top_weather, 8);
        sViewsWithIds.put(R.id.ly_top_bar, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.tc_time, 13);
        sViewsWithIds.put(R.id.retry_view, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    /**
     * The dirty bits are 0x1 for refreshing changed, 0x2 for viewModel changed and 0x4 for
     * everything. The constructor's invalidateAll replaces the initial -1L with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView tabIcon;
    @NonNull
    private final ImageView searchIcon;
    @NonNull
    private final ImageView themeIcon;
    @NonNull
    private final CustomTextView refreshText;

    /**
     * This is the inverse side of the two-way refreshing binding. When the SwipeRefreshLayout
     * reports a change, its current state is read back and written into the refreshing observable,
     * if one is set. If the value differs, the write comes back through the registration made in
     * setRefreshing and marks 0x1.
     */
    private InverseBindingListener refreshCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            boolean doReturn = SwipeRefreshBindingAdapters.isRefreshing(swipeRefresh);
            ObservableBoolean tmpObject = refreshing;
            // is variable null
            boolean variableIsNull = (tmpObject != null) ? true : false;
            if (variableIsNull) {
                tmpObject.set(doReturn);
            }
        }
    };

    /**
     * The constructor creates these handlers once and they are never replaced. executeBindings
     * installs them on the views only when 0x4 is set.
     */
    @Nullable
    private final View.OnClickListener refreshClickListener;
    @Nullable
    private final View.OnClickListener addLocationClickListener;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    @Nullable
    private final View.OnClickListener mainTabSelectedListener;
    @Nullable
    private final View.OnClickListener citySearchClickListener;
    @Nullable
    private final View.OnClickListener themeClickListener;
    @Nullable
    private final View.OnClickListener mainTabReselectedListener;

    public FragmentWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 16 slots, which covers the highest index, 15, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observable, refreshing, is tracked in local field 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[10]
            , (ImageView) bindings[5]
            , (TextureVideoView) bindings[8]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[14]
            , (SwipeRefreshLayout) bindings[6]
            , (CustomTextClock) bindings[13]
            , (Toolbar) bindings[11]
            , (TopCityTextView) bindings[12]
            );
        // Clearing these tags removes the markers that mapBindings used to locate the views.
        this.background.setTag(null);
        this.forecastContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabIcon = (ImageView) bindings[1];
        this.tabIcon.setTag(null);
        this.searchIcon = (ImageView) bindings[2];
        this.searchIcon.setTag(null);
        this.themeIcon = (ImageView) bindings[3];
        this.themeIcon.setTag(null);
        this.refreshText = (CustomTextView) bindings[7];
        this.refreshText.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Each number given to a listener matches a case in onViewClicked; for example,
        // refreshClickListener's 7 is the refreshWeather case. Number 6 has no case there, and the
        // refresh path goes through onRefreshPosition.
        refreshClickListener = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 7);
        addLocationClickListener = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 5);
        refreshListener = new com.quaronia.accurate.weather.ui.listener.RefreshListener(this, 6);
        mainTabSelectedListener = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 4);
        citySearchClickListener = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 2);
        themeClickListener = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 3);
        mainTabReselectedListener = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 1);
        // Sets the 0x4 bit so the first executeBindings installs the listeners and pushes the
        // refreshing state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 3 and 1 are the same ids passed to notifyPropertyChanged in setRefreshing and
        // setViewModel. Any other id returns false, telling the caller that this layout has no
        // such variable.
        if (3 == variableId) {
            setRefreshing((ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setViewModel((WeatherFragment.WeatherActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshing(@Nullable ObservableBoolean Refreshing) {
        // Moves observation to the new observable in local field 0, so later changes to its value
        // reach onFieldChange. Passing null leaves nothing observed.
        updateRegistration(0, Refreshing);
        this.refreshing = Refreshing;
        synchronized(this) {
            // Marks 0x1, so the next executeBindings reads the new value and sets the spinner
            // without reinstalling the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WeatherFragment.WeatherActionListener ViewModel) {
        // Sets only 0x2. executeBindings has no work for this bit alone because onViewClicked
        // reads viewModel each time it runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the refreshing observable registered in setRefreshing; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(ObservableBoolean Refreshing, int fieldId) {
        // fieldId 0 means the observable's value changed as a whole. Returning true asks for a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so setters running meanwhile set bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refreshingGet = false;
        ObservableBoolean refreshing = this.refreshing;

        // Mask 0x5 reads refreshing when it changed (0x1) or on a full invalidate (0x4). With a
        // null observable, refreshingGet stays false and the spinner is turned off. For example,
        // if only setViewModel ran, the flags are 0x2, both masks miss, and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (refreshing != null) {
                    // read refreshing.get()
                    refreshingGet = refreshing.get();
                }
        }
        // Listeners are installed only on a full invalidate because they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.background.setOnClickListener(addLocationClickListener);
            this.forecastContainer.setOnClickListener(mainTabSelectedListener);
            this.tabIcon.setOnClickListener(mainTabReselectedListener);
            this.searchIcon.setOnClickListener(citySearchClickListener);
            this.themeIcon.setOnClickListener(themeClickListener);
            this.refreshText.setOnClickListener(refreshClickListener);
            // Registers refreshListener for pull-to-refresh and refreshCallback for writing the
            // spinner state back into refreshing.
            com.quaronia.accurate.weather.binding.SwipeRefreshBindingAdapters.setRefreshListeners(this.swipeRefresh, refreshListener, refreshCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.quaronia.accurate.weather.binding.SwipeRefreshBindingAdapters.setRefreshing(this.swipeRefresh, refreshingGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // viewModel is copied once so every case uses the same reference, and each case does
        // nothing when no view model is set. The source ids are 1 tab reselected, 2 city search, 3
        // theme, 4 tab selected, 5 add location and 7 refresh. Id 6 and any unknown id match no
        // case and take no action.
        boolean viewModelJavaLangObjectNull = false;
        WeatherFragment.WeatherActionListener viewModel = this.viewModel;

        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMainTabReselected();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openCitySearch();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openThemeStyle();
                }
                break;
            }

            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMainTabSelected();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addLocation();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.refreshWeather();
                }
                break;
            }
        }
    }

    @Override
    public final void onRefreshPosition(int sourceId) {
        // sourceId is ignored. Every refresh pull calls refreshWeather if a view model is set, the
        // same action as id 7 in onViewClicked.
        boolean viewModelJavaLangObjectNull = false;
        WeatherFragment.WeatherActionListener viewModel = this.viewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshWeather();
        }
    }
}
