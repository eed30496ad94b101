/*
 * Inflates two generated data-binding classes under Robolectric through one themed inflater. It
 * then checks that each binding's fields point at the right views in the inflated tree and that no
 * root keeps a tag.
 */
package com.quaronia.accurate.weather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.weather.ZWeather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Each call builds a new inflater over the Robolectric application, so the tests share no
     * inflater state.
     */
    private LayoutInflater inflater() {
        // A library theme: the app bar and toolbar need an AppCompat/Material theme.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    @Test
    public void alertScreenBindingFindsItsViews() {
        AlertActivityBinding binding = AlertActivityBinding.inflate(inflater());

        // getBinding returns the binding registered on a view, so the same object here shows that
        // inflate attached this binding to its root.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.app_bar_layout, binding.appBarLayout.getId());
        // The toolbar is nested inside the app bar, while the container sits directly under the
        // root.
        assertSame(binding.appBarLayout, binding.toolbar.getParent());
        assertEquals(R.id.container, binding.container.getId());
        assertSame(binding.getRoot(), binding.container.getParent());
        // The test expects the root to carry no tag once the binding has been built.
        assertNull(binding.getRoot().getTag());
    }

    @Test
    public void iconStyleBindingFindsItsTaggedRoot() {
        // The layout is inflated with no parent and is not attached, so the binding's root is the
        // layout's own top view.
        FragmentStyleIconBinding binding = FragmentStyleIconBinding.inflate(inflater(), null, false);

        // The layout's top view is the recycler view itself, so the binding's field and its root
        // are one object.
        assertSame(binding.getRoot(), binding.recyclerView);
        assertNull(binding.recyclerView.getTag());
    }
}
