/*
 * Plays a splash video and tells a FinishListener when the splash should end, timed by
 * location-state events from RxBus. State 0 or 1 starts a single 5-second main-thread timer, and
 * state 2 schedules a finish 3 seconds later. Whichever fires first calls finishSplash, which runs
 * the listener at most once. The video is sized in onViewCreated, started in onStart and released
 * in onDestroy, and back presses are reported as handled.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.message.LocationStateEvent;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.databinding.SplashFragmentBinding;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.ui.common.BackPressHandler;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.quaronia.accurate.weather.widget.ScalableTextureView;
import com.weather.ZWeather.R;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class SplashFragment extends BaseFragment implements BackPressHandler {

    private FragmentScopedValue<SplashFragmentBinding> bindingValue;
    private FinishListener finishListener;

    private io.reactivex.disposables.Disposable timerDisposable;
    /**
     * Set by the first state 0 or 1 event so later ones don't start the timer again.
     */
    private boolean splashReady = false;
    private boolean finishScheduled = false;
    /**
     * Makes finishSplash idempotent: the timer and the state-2 post can both fire, but only the
     * first one reaches the listener.
     */
    private boolean finished = false;

    @Override
    protected int getLayoutId() {
        return 1000;
    }

    /**
     * A detached fragment returns without setting finished, so the listener is skipped but a later
     * call could still proceed.
     */
    private void finishSplash() {
        if (isDetached()) {
            return;
        }
        if (finished) {
            return;
        }
        finished = true;
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    private void startTimer() {
        // timerDisposable is never reset, so once created, even if disposed, no second timer is
        // started.
        if (timerDisposable != null) {
            return;
        }
        // Emits once after 5000 ms on the main thread; errors are swallowed by the empty handler.
        timerDisposable = Observable.timer(5000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    finishSplash();
                }, throwable -> {
                });
    }

    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RxBus.getInstance().toObservable(LocationStateEvent.class).compose(Live.bindToLifecycle(this))
                .compose(EmptyOnErrorTransformer.getInstance())
                .subscribe(locationStateEvent -> {
                    // States 0 and 1 behave the same and other values are ignored. Example: a
                    // state 1 event at 0 s starts the timer (finish due at 5 s). A state 2 event
                    // at 1 s posts a finish for 4 s, which wins, and the timer's call at 5 s
                    // returns early because finished is true.
                    switch (locationStateEvent.state) {
                        case 0:
                            if (!splashReady) {
                                splashReady = true;
                                startTimer();
                            }
                            break;
                        case 2:
                            if (!finishScheduled) {
                                finishScheduled = true;
                                ThreadUtils.postDelayed(() -> {
                                    finishSplash();
                                }, 3000L);
                            }
                            break;
                        case 1:
                            if (!splashReady) {
                                splashReady = true;
                                startTimer();
                            }
                            break;
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SplashFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        bindingValue = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cleared before teardown so no callback still in flight can reach the listener after
        // destruction.
        finishListener = null;
        bindingValue.getValue().videoView.release();
        super.onDestroy();
        cancelTimer();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // If the raw video can't be loaded, the error is logged and the splash still ends
            // through the location events.
            bindingValue.getValue().videoView.setRawData(R.raw.video_splash);
            bindingValue.getValue().videoView.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the view the video's content size, width 720 and height 1780, so CENTER_CROP can
        // scale and crop it to fill the view.
        bindingValue.getValue().videoView.setContentHeight(1780);
        bindingValue.getValue().videoView.setContentWidth(720);
        bindingValue.getValue().videoView.setScaleType(ScalableTextureView.ScaleType.CENTER_CROP);
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled, so it cannot interrupt the splash.
        return true;
    }

    public interface FinishListener {
        void onFinish();
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
