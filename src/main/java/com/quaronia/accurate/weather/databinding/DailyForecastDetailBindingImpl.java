/*
 * Binds one daily-forecast detail row: the root RelativeLayout and six child views are mapped into
 * slots 0 to 6, and the DailyForecastBean variable drives two of the text views.
 * setDailyForecastBean, called directly or through setVariable, raises dirty bit 0x2 and requests
 * a rebind, while invalidateAll sets bit 0x4. executeBindings reads and clears the bits under the
 * object lock. If either bit is set, it writes the precipitation probability with a percent sign
 * into tvMaxTemp and the day description into tvWeatherDesc.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weather.ZWeather.R;

public class DailyForecastDetailBindingImpl extends ItemDailyForecast2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only views found by id are listed; slots 0 to 2 hold the root and the two text views
        // that carry binding expressions, which is why mapBindings is told there are 7 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_date, 3);
        viewsWithIds.put(R.id.tv_week, 4);
        viewsWithIds.put(R.id.img_animated_icon, 5);
        viewsWithIds.put(R.id.tv_temp_max_min, 6);
    }

    public DailyForecastDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private DailyForecastDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
        );
        // These three views were located through layout tags, and the tags are cleared once each
        // view sits in its slot.
        this.rootContainer.setTag(null);
        this.tvMaxTemp.setTag(null);
        this.tvWeatherDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setTimeZone(@Nullable java.util.TimeZone timeZone) {
        this.mTimeZone = timeZone;
    }
    @Override
    public void setDailyForecastBean(@Nullable com.wm.weather.accuapi.forecast.DailyForecastBean dailyForecastBean) {
        this.mDailyForecastBean = dailyForecastBean;
        // The update is synchronised because executeBindings reads and clears the same field under
        // this lock.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id setVariable uses for the bean, so observers of that
        // property are told it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is never set by a setter, so it marks a full refresh; the 0x6 mask in
            // executeBindings still passes when no variable has changed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects the time zone and id 2 the bean; any other id returns false so the caller
        // knows the variable was not taken. A value of the wrong type throws ClassCastException at
        // the cast.
        if (5 == variableId) {
            setTimeZone((java.util.TimeZone) variable);
        }
        else if (2 == variableId) {
            setDailyForecastBean((com.wm.weather.accuapi.forecast.DailyForecastBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dailyForecastBeanPrecipitationProbability = null;
        int dailyForecastBeanPrecipitationProbabilityInt = 0;
        java.lang.String dailyForecastBeanDayDesc = null;
        com.wm.weather.accuapi.forecast.DailyForecastBean dailyForecastBean = this.mDailyForecastBean;

        // Mask 0x6 combines the bean bit 0x2 and the full-refresh bit 0x4, so either one
        // recomputes both texts.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the probability stays 0 and the description stays null, so the
                // row shows "0%" and no description instead of failing. A probability of 40
                // becomes "40%".
                if (dailyForecastBean != null) {
                    // read dailyForecastBean.precipitationProbability
                    dailyForecastBeanPrecipitationProbabilityInt = dailyForecastBean.getPrecipitationProbability();
                    // read dailyForecastBean.dayDesc
                    dailyForecastBeanDayDesc = dailyForecastBean.getDayDesc();
                }


                // read dailyForecastBean.precipitationProbability + "%"
                dailyForecastBeanPrecipitationProbability = (dailyForecastBeanPrecipitationProbabilityInt) + ("%");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are written in the same pass, from the values computed above.
            TextViewBindingAdapter.setText(this.tvMaxTemp, dailyForecastBeanPrecipitationProbability);
            TextViewBindingAdapter.setText(this.tvWeatherDesc, dailyForecastBeanDayDesc);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
