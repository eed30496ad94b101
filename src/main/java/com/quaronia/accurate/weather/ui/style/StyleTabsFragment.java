/*
 * Hosts a toolbar and a three-page ViewPager with tabs: icon sets, widgets and notification
 * themes. onViewCreated attaches the pager adapter and the tabs. onActivityCreated runs afterwards
 * and reads the host activity's intent action to choose the starting page. The page fragments use
 * this fragment as the scope for their shared ThemeStyleViewModel.
 */
package com.quaronia.accurate.weather.ui.style;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.FragmentStyleBinding;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.weather.ZWeather.R;

/**
 * 小部件、通知设置
 */

public class StyleTabsFragment extends BaseFragment {

    private FragmentStyleBinding binding;

    public static StyleTabsFragment newInstance() {
        Bundle args = new Bundle();

        StyleTabsFragment fragment = new StyleTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onViewCreated, so the pager already has its adapter when setCurrentItem
        // is called.
        Intent intent = getActivity().getIntent();
        // Any other action, ACTION_WIDGET_LIST included, or no action at all, leaves the pager on
        // its first page, the icon sets.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case ThemeStyleActivity.ACTION_NOTIFICATION_THEME:
                    binding.viewPager.setCurrentItem(2);
                    break;
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager makes the pages children of this fragment, which their
        // getParentFragment() view-model scoping relies on.
        this.binding.viewPager.setAdapter(new StylePagerAdapter(getChildFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Any exception from the action-bar setup is printed; the pager and tabs are already in
        // place by then.
        try {
            getAppCompatActivity().setSupportActionBar(binding.toolbar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With FragmentPagerAdapter, getItem is only called for a page that has no fragment in the
     * manager yet, so each page's newInstance normally runs once per manager.
     */
    private static class StylePagerAdapter extends FragmentPagerAdapter {
        StylePagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        // page title
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 to 2 line up with getItem; any other position falls back to the widgets
            // title, which matches getItem's fallback.
            switch (position) {
                case 0:
                    return App.getInstance().getString(R.string.tab_icon_set);
                case 1:
                    return App.getInstance().getString(R.string.tab_widgets);
                case 2:
                    return App.getInstance().getString(R.string.notifications);
            }

            return App.getInstance().getString(R.string.tab_widgets);
        }

        // page fragment
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return IconStyleFragment.newInstance();
                case 1:
                    return StyleWidgetFragment.newInstance();
                case 2:
                    return NotificationStyleFragment.newInstance();
            }

            return StyleWidgetFragment.newInstance();
        }

        // page count
        @Override
        public int getCount() {
            // Must equal the number of cases handled in getPageTitle and getItem.
            return 3;
        }
    }

}
