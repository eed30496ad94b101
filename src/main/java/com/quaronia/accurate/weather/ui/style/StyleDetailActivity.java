/*
 * A fragment hosting a tabbed pager of three style pages (icon sets, widgets and notification
 * themes), each supplied by the nested adapter as a child fragment. newInstance stores a starting
 * page index in the arguments. onViewCreated attaches the adapter and tab layout, jumps to that
 * index and installs the toolbar as the action bar. onActivityCreated runs later and can override
 * the page from the host activity's intent action. The icon-set and notification pages take their
 * StyleViewModel scoped to this fragment.
 */
package com.quaronia.accurate.weather.ui.style;

import android.content.Context;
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

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.FragmentStyleBinding;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.weather.ZWeather.R;

public class StyleDetailActivity extends BaseFragment {

    /**
     * Argument key for the starting page; it is read with a default of 0 when missing.
     */
    public static final String PAGE_INDEX_KEY = "KEY_PAGE_INDEX";

    private FragmentStyleBinding binding;

    public static StyleDetailActivity newInstance(int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_INDEX_KEY, pageIndex);
        StyleDetailActivity activity = new StyleDetailActivity();
        activity.setArguments(bundle);
        return activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onViewCreated, so the notification-theme action overrides the index from
        // the arguments: with index 0 in the arguments and that action, the pager ends on page 2.
        // It assumes the fragment is attached to an activity.
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case ThemeStyleActivity.ACTION_NOTIFICATION_THEME:
                    binding.viewPager.setCurrentItem(2);
                    break;
                default:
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
        // The child fragment manager makes the pages children of this fragment, which is what
        // getParentFragment in those pages returns.
        binding.viewPager.setAdapter(new StylePagerAdapter(getChildFragmentManager(), getContext()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Without arguments, the pager stays on its first page.
        if (getArguments() != null) {
            int pageIndex = getArguments().getInt(PAGE_INDEX_KEY, 0);
            binding.viewPager.setCurrentItem(pageIndex);
        }

        // Any exception from installing the toolbar or enabling the up button is printed, and the
        // pager setup above still stands.
        try {
            getAppCompatActivity().setSupportActionBar(binding.toolbar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps pager positions to pages and tab titles. getCount fixes three pages, so the pager asks
     * only for positions 0 to 2 and never reaches the default branches.
     */
    private static class StylePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private Context context;

        StylePagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return IconSetFragment.newInstance();
                case 1:
                    return WidgetStyleFragment.newInstance();
                case 2:
                    return StyleSelectionActivity.newInstance();
                default:
                    return WidgetStyleFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the application instance when no context was supplied, because
            // getContext can return null when the adapter is built.
            Context context = this.context != null ? this.context : App.getInstance();
            switch (position) {
                case 0:
                    return context.getString(R.string.tab_icon_set);
                case 1:
                    return context.getString(R.string.tab_widgets);
                case 2:
                    return context.getString(R.string.notifications);
                default:
                    return context.getString(R.string.tab_widgets);
            }
        }
    }
}
