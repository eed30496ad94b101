/*
 * Shows the pro offer. Prices, trial length and feature counts come from AdLauncher and string
 * resources, and taps start a purchase or a subscription through AdLauncher. The host activity
 * closes when the VIP type LiveData emits, unless the premium flag is set and the stored VIP type
 * is 0. onCreateView sets binding and onViewCreated fills it. onStart starts a pulsing scale
 * animation on the divider view, and onDestroy cancels it.
 */
package com.quaronia.accurate.weather.ui.billing;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.databinding.FragmentBillingBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.weather.ZWeather.R;

import java.util.Locale;

/**
 * Fragment for the pro version screen
 */
public class SubscriptionFragment extends Fragment {
    private FragmentBillingBinding binding;
    /**
     * Built on the first startAnimation call and reused after that; it is null until then.
     */
    private AnimatorSet animatorSet;

    public static SubscriptionFragment newInstance() {
        return new SubscriptionFragment();
    }

    /**
     * Stops the pulse. Any exception from cancel is printed rather than thrown, so onDestroy still
     * reaches super.
     */
    private void cancelAnimation() {
        try {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        cancelAnimation();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        startAnimation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is the lifecycle owner, so callbacks stop once the fragment is destroyed.
        // LiveData also delivers its current value when the fragment becomes active, so the check
        // runs right away if a value is already set.
        AppSettings.getInstance().getVipTypeLiveData().observe(this, integer -> {
            // Stay only while debugging is allowed and no VIP type is set
            if (App.getPremiumFlag() && AppSettings.getVipType(getContext()) == 0) {
                return;
            }
            if (getActivity() != null) {
                //关闭此页面
                getActivity().finish();
            }
        });
        // priceInt holds the trial day count from getTrialDays. It feeds both the free-trial label
        // and the second tip line.
        int priceInt = AdLauncher.getInstance().getTrialDays();
        // The hourly and daily counts are fixed at 120 and 30 here rather than read from data.
        binding.textView4.setText(String.format(Locale.getDefault(), getString(R.string.hourly_forecast_format), 120));
        binding.textView3.setText(String.format(Locale.getDefault(), getString(R.string.daily_forecast_format), 30));
        binding.textView7.setText(String.format(Locale.getDefault(), getString(R.string.price_year_format), AdLauncher.getInstance().getYearPrice()));
        binding.textView1.setText(String.format(Locale.getDefault(), getString(R.string.price_forever_format), AdLauncher.getInstance().getForeverPrice()));
        binding.textView6.setText(String.format(Locale.getDefault(), getString(R.string.try_free_format), priceInt));
        // billingList starts the one-time purchase and progressContainer starts the subscription,
        // each passing the host activity.
        binding.billingList.setOnClickListener(v -> AdLauncher.getInstance().startPurchase(getActivity()));
        binding.progressContainer.setOnClickListener(v -> AdLauncher.getInstance().startSubscription(getActivity()));
        // The six tip strings are joined with single spaces and parsed as HTML, so the resources
        // may carry markup. Only the second tip takes the trial day count.
        binding.textView5.setText(Html.fromHtml(String.format(Locale.getDefault(), "%s %s %s %s %s %s",
                getString(R.string.subscription_tips_1),
                String.format(Locale.getDefault(), getString(R.string.subscription_tips_2), priceInt),
                getString(R.string.subscription_tips_3),
                getString(R.string.subscription_tips_4),
                getString(R.string.subscription_tips_5),
                getString(R.string.subscription_tips_6))));
        // Sets the underline and anti-alias flags, replacing any other paint flags the view had.
        binding.textView2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.textView2.setOnClickListener(v -> {
            // Opens the privacy policy in a custom tab styled with app colors when DensityUtils
            // reports support, and falls back to a browser otherwise.
            if (DensityUtils.supportsCustomTabs(getContext())) {
                CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder()
                        .setToolbarColor(getResources().getColor(R.color.gray_content_bg))
                        .setSecondaryToolbarColor(getResources().getColor(R.color.gray_toolbar_bg))
                        .build();
                tabsIntent.launchUrl(getContext(), Uri.parse("https://app-maker.example/privacypolicy.html"));
            } else {
                DensityUtils.openBrowser(getContext(), "https://app-maker.example/privacypolicy.html");
            }
        });
    }

    private void startAnimation() {
        // Creating the set only once keeps repeated onStart calls from stacking new animators.
        // Each later call restarts the same set.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            //scale x
            ObjectAnimator coordinateXAnim = ObjectAnimator.ofFloat(binding.divider, "scaleX",
                    new float[]{1.0f, 0.95f, 1.0f});
            coordinateXAnim.setDuration(1000);
            coordinateXAnim.setRepeatCount(ObjectAnimator.INFINITE);
            coordinateXAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            //scale y
            ObjectAnimator coordinateYAnim = ObjectAnimator.ofFloat(binding.divider, "scaleY",
                    new float[]{1.0f, 0.95f, 1.0f});
            coordinateYAnim.setDuration(1000);
            coordinateYAnim.setRepeatCount(ObjectAnimator.INFINITE);
            coordinateYAnim.setInterpolator(new AccelerateDecelerateInterpolator());

            animatorSet.playTogether(
                    coordinateXAnim,
                    coordinateYAnim
            );
        }

        animatorSet.start();
    }
}
