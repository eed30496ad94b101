/*
 * Shows a selectable language list, preselects the stored language or one derived from the device
 * locale, and on save stores the choice and moves to the next screen. The fragment's selectedCode
 * only seeds the adapter; after that the adapter holds the live choice that save reads. A native
 * ad below the list is reloaded 300 ms after each resume unless ads are skipped. Once it shows,
 * the list gets bottom padding computed from the screen width and scrolls back to the initial row.
 * Because binding is nulled in onDestroyView, delayed and posted work checks it first.
 */
package com.quaronia.accurate.weather.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.databinding.FragmentLanguageSettingBinding;
import com.quaronia.accurate.weather.databinding.ItemLanguageBinding;
import com.quaronia.accurate.weather.model.Language;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DelayUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.weather.ZWeather.R;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageSettingFragment extends BaseFragment {

    private static final String TAG = "LanguageSettingFragment";

    /**
     * Overwritten in onViewCreated and then not updated by row clicks, so findSelectedIndex always
     * scrolls to the initially selected language.
     */
    private String selectedCode = "en";
    /**
     * Written only by newInstance as a plain field, not through the arguments bundle, so it is
     * false on any instance created another way.
     */
    private boolean fromSplash = false;

    private FragmentLanguageSettingBinding binding;
    private ArrayList<Language> languages;


    /**
     * List order is display order. Codes are matched against the stored language and against the
     * device language, with the "zh-hans" and "zh-hant" entries reached through the Chinese
     * mapping in onViewCreated.
     */
    private ArrayList<Language> buildLanguageList() {
        final ArrayList<Language> items = new ArrayList<>();
        items.add(new Language("Dansk", "da"));
        items.add(new Language("Deutsck", "de"));
        items.add(new Language("English", "en"));
        items.add(new Language("Español", "es"));
        items.add(new Language("Suomi", "fi"));
        items.add(new Language("Français", "fr"));
        items.add(new Language("Italiano", "it"));
        items.add(new Language("日本語", "ja"));
        items.add(new Language("한국인", "ko"));
        items.add(new Language("Nederlands", "nl"));
        items.add(new Language("Norsk", "no"));
        items.add(new Language("Polski", "pl"));
        items.add(new Language("Português", "pt"));
        items.add(new Language("Svenska", "sv"));
        items.add(new Language("عربي", "ar"));
        items.add(new Language("Melayu", "ms"));
        items.add(new Language("Română", "ro"));
        items.add(new Language("แบบไทย", "th"));
        items.add(new Language("Türkçe", "tr"));
        items.add(new Language("Tiếng Việt", "vi"));
        items.add(new Language("简体中文", "zh-hans"));
        items.add(new Language("繁體中文", "zh-hant"));
        items.add(new Language("čeština", "cs"));
        items.add(new Language("فارسی", "fa"));
        items.add(new Language("हिंदी", "hi"));
        items.add(new Language("Magyar", "hu"));
        items.add(new Language("Bahasa Indonesia", "in"));
        items.add(new Language("Русский", "ru"));
        items.add(new Language("українська", "uk"));

        return items;
    }

    /**
     * Linear, case-insensitive search for selectedCode, for example "ja" gives 7 and "EN" gives 2.
     * A null or empty list, or a code not in the list, gives 0, the first row.
     */
    private int findSelectedIndex() {
        if (languages == null || languages.isEmpty()) {
            return 0;
        }
        try {
            for (int i = 0; i < languages.size(); i++) {
                if (selectedCode.equalsIgnoreCase(languages.get(i).getCode())) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Runs 300 ms after onResume, when the view may already be destroyed, so a null binding is
     * skipped.
     */
    private void reloadNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.loadAd();
    }

    /**
     * Passed to the native view as its predicate, so it gives true only while this fragment is
     * resumed.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onSkipClicked(View view) {
        finishActivity();
    }

    /**
     * The change check must read the stored language before setLanguage overwrites it. For
     * example, stored "en" and chosen "EN" compare equal ignoring case, so no restart happens.
     * Splash mode always continues to unit setup. Otherwise home is restarted only on a real
     * change. Every path finishes the activity.
     */
    private void onSaveClicked(LanguageAdapter adapter, View view) {
        boolean needUpdateWeather = !AppSettings.LanguageStore.getLanguage(getContext()).equalsIgnoreCase(adapter.getSelectedCode());
        AppSettings.clearSplashGuide(getContext());
        AppSettings.LanguageStore.setLanguage(getContext(), adapter.getSelectedCode());
        if (fromSplash) {
            AnalyticsHelper.logEvent2("FirstLaunch_Language_SaveBtnClicked");
            LaunchUnitSettingActivity.startWithRefresh(getContext(), false);
        } else {
            if (needUpdateWeather) {
                AnalyticsHelper.logEvent2("ChangeLanguage_" + adapter.getSelectedCode());
                HomeActivity.startClearTop(getContext(), "ACTION_FROM_LANGUAGE");
            }
        }
        finishActivity();
    }

    /**
     * Creates the fragment and copies the launch flag straight into its field.
     */
    public static LanguageSettingFragment newInstance(boolean fromSplash) {
        LanguageSettingFragment fragment = new LanguageSettingFragment();
        fragment.fromSplash = fromSplash;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        return binding.getRoot();
    }

    /**
     * Detaching the callback and nulling the binding makes pending posted padding and delayed ad
     * reloads return early instead of touching destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.nativeView.setCallback(null);
            binding = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // No reload is scheduled when shouldSkipAd is true; any exception from the check or
            // scheduling is only logged.
            if (binding != null && !AppSettings.shouldSkipAd(getContext())) {
                DelayUtils.runDelayed(this::reloadNativeAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list must exist before the locale lookup, the adapter and findSelectedIndex use it.
        languages = buildLanguageList();
        binding.nativeView.setPredicate(this::isLifecycleResumed);
        // The back button is hidden in splash mode, matching the activity's ignored back press.
        binding.btnBack.setVisibility(fromSplash ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(this::onSkipClicked);
        selectedCode = AppSettings.LanguageStore.getLanguage(getContext());
        // Only when nothing is stored is the locale used. For example, zh_TW and zh_HK give
        // "zh-hant", zh_CN gives "zh-hans", and de_AT gives "de". A language missing from the
        // list, such as "sw", leaves "en". A non-empty stored value is kept even when it matches
        // no list entry.
        if (TextUtils.isEmpty(selectedCode)) {
            selectedCode = "en";
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            if ("zh".equalsIgnoreCase(language)) {
                String country = locale.getCountry();
                if ("TW".equalsIgnoreCase(country) || "HK".equalsIgnoreCase(country) || "MO".equalsIgnoreCase(country)) {//说明是繁体
                    language = "zh-hant";
                } else {//说明是简体
                    language = "zh-hans";
                }
            }
            for (Language lang : languages) {
                if (language.equals(lang.getCode())) {
                    selectedCode = language;
                    break;
                }
            }
        }
        try {
            binding.btnBack.setImageResource(R.drawable.ic_back);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter gets the same list and the initial code, and the save lambda captures this
        // adapter to read the final choice.
        LanguageAdapter adapter = new LanguageAdapter(languages, selectedCode);
        binding.recyclerView.setAdapter(adapter);
        binding.btnOk.setOnClickListener(v -> onSaveClicked(adapter, v));
        binding.nativeView.setCallback(new NativeView.EmptyAdCallback() {


            // Height in px is max(screenWidth − 114dp, 232dp) / 1.91 + 180dp, truncated to int. On
            // a 1080 px screen where those dp values convert to 342, 696 and 540 px, max(738, 696)
            // / 1.91 ≈ 386.4, plus 540 gives 926.
            private void applyPadding() {
                if (binding == null || getContext() == null) {
                    return;
                }
                try {
                    int height = (int) (Math.max(DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), 114.0f), DisplayUtils.dpToPx(getContext(), 232.0f)) / 1.91f + DisplayUtils.dpToPx(getContext(), 180.0f));
                    binding.recyclerView.setPadding(0, 0, 0, height);
                    binding.recyclerView.scrollToPosition(findSelectedIndex());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The container is shown first and the padding is posted, so it runs on a later
            // message after the visibility change. applyPadding rechecks binding and context
            // because the view may be gone by then.
            @Override
            public void onAdShown() {
                super.onAdShown();
                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                binding.lyAdContainer.post(this::applyPadding);
            }

            // The native view reports no clicks or closes, so these two are not called.
            public void onAdClicked() {
                if (fromSplash) {
                    AnalyticsHelper.logEvent2("FirstLaunch_Language_NativeAdClicked");
                }
            }

            public void onAdClosed() {
                if (fromSplash) {
                    AnalyticsHelper.logEvent2("FirstLaunch_Language_NativeAdClosed");
                }
            }
        });
        // Initial scroll so a preselected row far down the list is visible before any ad padding
        // is applied.
        binding.recyclerView.scrollToPosition(findSelectedIndex());
    }

    /**
     * Inner, non-static class: binding reads colors through the fragment's getContext(), so it
     * assumes the fragment is attached while rows bind.
     */
    class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        private ArrayList<Language> languages;
        private String selectedCode;

        public LanguageAdapter(ArrayList<Language> data, String language) {
            this.languages = data;
            this.selectedCode = language;
        }

        /**
         * Stores the clicked code and rebinds every row, so the old row loses its highlight and
         * the new one gains it.
         */
        private void onItemClicked(int pos, View view) {
            selectedCode = languages.get(pos).getCode();
            notifyDataSetChanged();
        }

        public String getSelectedCode() {
            return selectedCode;
        }

        @NonNull
        @Override
        public LanguageAdapter.LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLanguageBinding binding;
            @NonNull
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.item_language, parent, false);
            return new LanguageViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageAdapter.LanguageViewHolder holder, int position) {

            // Case-sensitive, unlike findSelectedIndex, so a stored code differing only in case
            // highlights no row.
            if (selectedCode.equals(languages.get(position).getCode())) {
                holder.binding.getRoot().setSelected(true);
                holder.binding.tvCountry.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                holder.binding.getRoot().setSelected(false);
                holder.binding.tvCountry.setTextColor(getContext().getResources().getColor(R.color.text_normal_color));
            }

            holder.binding.tvCountry.setText(languages.get(position).getName());
            // The position is captured at bind time; the list is never modified, and each click
            // rebinds all rows, so it stays valid.
            holder.binding.getRoot().setOnClickListener(v -> onItemClicked(position, v));

        }

        public class LanguageViewHolder extends RecyclerView.ViewHolder {

            ItemLanguageBinding binding;

            public LanguageViewHolder(@NonNull ItemLanguageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
