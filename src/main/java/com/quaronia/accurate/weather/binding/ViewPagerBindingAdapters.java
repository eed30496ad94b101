/*
 * Adds data-binding attributes to ViewPager. The BindingMethods entries map the offscreen limit,
 * adapter and current page to its setters, and getCurrentPage reads the page back for two-way
 * binding. setPageChangeListeners merges up to three callbacks and the change event into one
 * page-change listener. Each nested interface carries one callback, so a layout can bind just the
 * event it needs. Listener swaps are tracked on the view, so a rebinding removes the listener it
 * added before.
 */
package com.quaronia.accurate.weather.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.viewpager.widget.ViewPager;

import com.weather.ZWeather.R;

@BindingMethods({
                @BindingMethod(attribute = "android:offscreenPageLimit",
                        method = "setOffscreenPageLimit",
                        type = ViewPager.class),

                @BindingMethod(attribute = "android:adapter",
                        method = "setAdapter",
                        type = ViewPager.class),

                @BindingMethod(attribute = "android:currentPage",
                        method = "setCurrentItem",
                        type = ViewPager.class

            )
        }
)
public final class ViewPagerBindingAdapters {

    // Only static members are used, so construction is refused.
    private ViewPagerBindingAdapters() {
        throw new UnsupportedOperationException();
    }

    // Paired with the android:currentPage setter mapping; the binding calls this after
    // android:currentPageAttrChanged fires.
    @InverseBindingAdapter(attribute = "android:currentPage", event = "android:currentPageAttrChanged")
    public static int getCurrentPage(@NonNull final ViewPager view) {
        return view.getCurrentItem();
    }

    @BindingAdapter(
            value = {
                    "android:onPageScrolled",
                    "android:onPageSelected",
                    "android:onPageScrollStateChanged",
                    "android:currentPageAttrChanged",
            },
            requireAll = false)
    public static void setPageChangeListeners(@NonNull final ViewPager view,
                                              final PageScrollListener onPageScrolled,
                                              final PageSelectedListener onPageSelected,
                                              final PageScrollStateListener onPageScrollStateChanged,
                                              final InverseBindingListener pageChanged) {

        final ViewPager.OnPageChangeListener newListener;

        // When every attribute is absent the new listener stays null, so the code below only
        // removes the previous one.
        if (onPageScrolled == null && onPageSelected == null && onPageScrollStateChanged == null && pageChanged == null) {
            newListener = null;
        } else {
            newListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(final int position, final float positionOffset,
                                           final int positionOffsetPixels) {
                    if (onPageScrolled != null) {
                        onPageScrolled.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(final int position) {
                    if (onPageSelected != null) {
                        onPageSelected.onPageSelected(position);
                    }
                    // The inverse event fires after the user callback and only on selection, so
                    // scrolling alone never writes a page back.
                    if (pageChanged != null) {
                        pageChanged.onChange();
                    }
                }

                @Override
                public void onPageScrollStateChanged(final int state) {
                    if (onPageScrollStateChanged != null) {
                        onPageScrollStateChanged.onPageScrollStateChanged(state);
                    }
                }
            };
        }

        // trackListener keeps the latest listener under the R.id.page_change_listener tag and
        // returns the earlier one. That earlier listener has to be removed, because ViewPager
        // keeps a list of listeners and would otherwise call both.
        final ViewPager.OnPageChangeListener oldListener = ListenerUtil.trackListener(view, newListener, R.id.page_change_listener);
        if (oldListener != null) {
            view.removeOnPageChangeListener(oldListener);
        }
        if (newListener != null) {
            view.addOnPageChangeListener(newListener);
        }
    }

    // Receives the position of the first visible page, the fraction by which it is offset, and the
    // same offset in pixels.
    public interface PageScrollListener {

        void onPageScrolled(int position, float positionOffset,
                            int positionOffsetPixels);
    }

    public interface PageSelectedListener {

        void onPageSelected(int position);
    }

    public interface PageScrollStateListener {

        /**
         * state is a ViewPager scroll state such as SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
         * SCROLL_STATE_SETTLING.
         */
        void onPageScrollStateChanged(int state);
    }

}
