/*
 * Shows a premium purchase screen: onViewCreated fills price, trial and tip texts from
 * BillingHelper, wires two purchase buttons and two link texts, and starts a background video, an
 * animation and a countdown. The countdown fills a progress bar, then fades in a close button that
 * finishes the host activity. The video is started, paused, resumed and stopped from the lifecycle
 * callbacks. onDestroy disposes the countdown subscription. A vip type LiveData observer can close
 * the activity whenever the status changes.
 */
package com.quaronia.accurate.weather.ui.billing;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.billing.BillingHelper;
import com.quaronia.accurate.weather.databinding.FragmentBillingBinding2;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.widget.ScalableTextureView;
import com.weather.ZWeather.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BillingFragment extends Fragment {
    private FragmentBillingBinding2 binding;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only through newInstance and passed unchanged to both buyYearly and buyLifetime.
     */
    private String utm;

    /**
     * Assigns utm directly on the instance instead of through an arguments bundle.
     */
    public static BillingFragment newInstance(String utm) {
        BillingFragment fragment = new BillingFragment();
        fragment.utm = utm;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);

        return binding.getRoot();
    }

    /**
     * Stops the video, cancels the animation and disposes the countdown, so no later tick or
     * completion callback touches the binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.videoView.stop();
            binding.animationView.cancelAnimation();
        }
        if (null != disposables && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            binding.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.videoView.resume();
        }
    }

    /**
     * Each video callback checks binding because binding is assigned only in onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (binding != null) {
            binding.videoView.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding != null) {
            binding.videoView.stop();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A status change finishes the activity unless App.getPremiumFlag() is set and the vip type is
        // 0.
        AppSettings.getInstance().vipTypeLiveData().observe(this, this::onProStatusChanged);

        // The same trial day count is used for the try-free label and inside the second
        // subscription tip.
        int trialDays = BillingHelper.getInstance().getYearlyDays();
        binding.tvHourlyForecast.setText(String.format(Locale.getDefault(), getString(R.string.hourly_forecast_format), 120));
        binding.tvDailyForecast.setText(String.format(Locale.getDefault(), getString(R.string.daily_forecast_format), 30));
        binding.tvPriceYear.setText(String.format(Locale.getDefault(), getString(R.string.price_year_cancel_format), BillingHelper.getInstance().getYearlyPrice()));
        binding.tvPriceForever.setText(String.format(Locale.getDefault(), getString(R.string.price_forever_format), BillingHelper.getInstance().getLifetimePrice()));
        String price = String.format(Locale.getDefault(), getString(R.string.try_free_format), trialDays);
        binding.tvTryFree.setText(price);
        binding.btnYearly.setOnClickListener(this::onPurchaseClick);
        binding.btnLifetime.setOnClickListener(this::onRestoreClick);

        // Six resource strings are joined with single spaces, the second formatted with trialDays,
        // and the result is parsed as HTML.
        String tips = String.format(Locale.getDefault(), "%s %s %s %s %s %s",
                getString(R.string.subscription_tips_1),
                String.format(Locale.getDefault(), getString(R.string.subscription_tips_2), trialDays),
                getString(R.string.subscription_tips_3),
                getString(R.string.subscription_tips_4),
                getString(R.string.subscription_tips_5),
                getString(R.string.subscription_tips_6));

        binding.tvSubscriptionTips.setText(Html.fromHtml(tips));

        // Underlined, anti-aliased text
        binding.tvPrivacyPolicy.setPaintFlags(9);
        binding.tvManageSubscription.setPaintFlags(9);

        binding.tvPrivacyPolicy.setOnClickListener(this::onPrivacyClick);
        binding.tvManageSubscription.setOnClickListener(this::onManageSubscriptionClick);

        // OnScrollChangeListener on a plain View needs API 23, so older devices keep the title and
        // video alphas fixed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Alpha grows linearly with scroll across 200dp: scrolling 100dp gives 0.5, so
                    // the title is half visible and the video is at 0.5.
                    float alpha = (float) scrollY / DisplayUtils.dp2px(getContext(), 200f);
                    binding.layoutTitle.setAlpha(alpha);
                    // Math.max keeps the video at least 0.2 opaque even past 160dp, where 1 -
                    // alpha would drop below 0.2.
                    binding.videoView.setAlpha(Math.max(0.2f, 1f - alpha));
                }
            });
        }

        binding.videoView.setContentHeight(560);
        binding.videoView.setContentWidth(720);
        binding.videoView.setScaleType(ScalableTextureView.ScaleType.CENTER_CROP);

        // If the raw video cannot be loaded, the trace is printed and the countdown and animation
        // below still start.
        try {
            binding.videoView.setRawData(R.raw.pro_bg_video);
            binding.videoView.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        startCountdown();
        binding.animationView.playAnimation();
    }

    /**
     * The progress bar runs from 0 to 1000 and is disabled, and the close button starts fully
     * transparent until the countdown ends.
     */
    private void startCountdown() {
        binding.progressBar.setMax(1000);
        binding.progressBar.setEnabled(false);
        binding.ivClose.setAlpha(0f);
        // Emits 0 through 449, one value every 10ms with no initial delay, so the countdown lasts
        // about 4.5 seconds. Values arrive on the main thread because the handlers change views.
        disposables.add(Observable
                .intervalRange(0L, 450L, 0, 10L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick, this::onCountdownError, this::showCloseButton));
    }

    /**
     * The Integer value is ignored; the decision reads App.getPremiumFlag() and the stored vip
     * type again.
     */
    private void onProStatusChanged(Integer type) {
        if (!App.getPremiumFlag() || AppSettings.getVipType(getContext()) != 0) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    private void onPurchaseClick(View view) {
        BillingHelper.getInstance().buyYearly(getActivity(), utm);
    }

    /**
     * Starts the lifetime purchase flow, not a restore.
     */
    private void onRestoreClick(View view) {
        BillingHelper.getInstance().buyLifetime(getActivity(), utm);
    }

    private void onPrivacyClick(View view) {
        DisplayUtils.openUrl(getContext(), "https://weather-app.example/privacypolicy.html");
    }

    private void onManageSubscriptionClick(View view) {
        DisplayUtils.openUrl(getContext(), "https://support.google.com/googleplay/answer/7018481?ref_topic=1689236");
    }

    /**
     * Values up to 400 fill the progress bar. Values 401 to 449 cross-fade from the progress bar
     * to the close button.
     */
    private void onCountdownTick(Long elapsedTime) throws Exception {
        if (elapsedTime > 400L) {
            // At 425, alpha is 425/50 - 8 = 0.5, so the button and the bar are each half visible.
            // At 449 the button reaches 0.98.
            float alpha = elapsedTime / 50.0f - 8.0f;
            binding.ivClose.setAlpha(alpha);
            binding.progressBar.setAlpha(1f - alpha);
        } else {
            // Multiplying by 10 before dividing by 4 avoids losing precision in integer math. A
            // value of 400 gives 1000, the bar's maximum, and 200 gives 500.
            binding.progressBar.setProgress((int) (elapsedTime * 10L / 4L));
        }
    }

    /**
     * On failure, the close button appears at once at full opacity so the user can still leave the
     * screen.
     */
    private void onCountdownError(Throwable throwable) throws Exception {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.ivClose.setOnClickListener(this::onErrorCloseClick);
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.ivClose.setAlpha(1f);
    }

    private void onErrorCloseClick(View view) {
        getActivity().finish();
    }

    /**
     * Runs on completion after the last tick (449) and sets the close button's alpha to exactly 1,
     * since the last tick left it at 0.98.
     */
    private void showCloseButton() throws Exception {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.ivClose.setAlpha(1f);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        getActivity().finish();
    }
}
