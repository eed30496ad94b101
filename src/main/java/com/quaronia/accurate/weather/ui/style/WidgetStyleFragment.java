/*
 * Shows the widget previews from the shared StyleViewModel and, on a tap, asks the launcher to pin
 * the chosen widget. onWidgetSelected stores the item in selectedWidget. On Android 10+ with
 * location permission, it first goes through a background-location check or rationale dialog, and
 * every branch of that check ends in requestPinWidget. The pin request carries a broadcast
 * PendingIntent whose action matches the receiver registered in onCreate and unregistered in
 * onDestroy, and that receiver shows the success toast. When pinning is unsupported, a tip dialog
 * is shown instead.
 */
package com.quaronia.accurate.weather.ui.style;

import android.Manifest;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.FragmentStyleWidgetBinding;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.model.ThemeItem;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.main.WidgetTipDialog;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.weather.ZWeather.R;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WidgetStyleFragment extends BaseFragment {

    /**
     * Request code for the background-location request, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_BACKGROUND_LOCATION = 20;
    /**
     * Used both as the action of the pin callback intent and as the receiver's filter, so the two
     * must stay equal.
     */
    private static final String ACTION_ADD_WIDGET = "ACTION_APP_ADD_WIDGET";
    private static final String EXTRA_WIDGET_CLAZZ = "KEY_WIDGET_CLAZZ";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentStyleWidgetBinding binding;
    private StyleViewModel viewModel;
    private WidgetStyleAdapter widgetAdapter;
    private ThemeItem selectedWidget;

    /**
     * Receives the pin success callback. It handles only ACTION_ADD_WIDGET, showing a toast and
     * logging an analytics event, and ignores null intents or intents without an action.
     */
    private BroadcastReceiver widgetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @Nullable Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String extra = null;
            switch (intent.getAction()) {
                case ACTION_ADD_WIDGET:
                    extra = intent.getStringExtra(EXTRA_WIDGET_CLAZZ);

                    Toast.makeText(getContext(), R.string.successfully_add_widget, Toast.LENGTH_SHORT).show();
                    AnalyticsHelper.logEvent2("应用内添加widget");
                    break;
            }
        }
    };

    /**
     * Returns false below Android 8.0 and when any exception occurs while querying the
     * AppWidgetManager, for example if getContext() returns null.
     */
    private boolean isPinWidgetSupported() {
        boolean supported = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                supported = getContext().getSystemService(AppWidgetManager.class).isRequestPinAppWidgetSupported();
            }
        } catch (Exception ex) {}
        return supported;
    }

    private void submitWidgets(List<ThemeItem> widgets) {
        widgetAdapter.updateItems(widgets);
    }

    /**
     * Returns early when the fragment is detached. selectedWidget is stored before any branch
     * because requestPinWidget reads it later, possibly after a dialog or a permission result.
     */
    private void onWidgetSelected(ThemeItem item) {
        if(getContext()==null){
            return;
        }
        if (isPinWidgetSupported()) {
            selectedWidget = item;
            // The background-location step runs only on Android 10+ when location permission is
            // already held. Without that permission, Android 10+ still satisfies the O check and
            // pins directly.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q && LocationUtils.hasLocationPermission(getContext())) {
                requestBackgroundLocationThenPin();
            } else if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O)  {
                requestPinWidget();
            }
        } else {
            // On launchers without pin support, the tap is logged with the item id and a tip
            // dialog is shown instead.
            AnalyticsHelper.logEventParam("添加Widget", "点击widget预览", item.id);

            WidgetTipDialog.showDialog(getFragmentManager());
        }
    }

    public static WidgetStyleFragment newInstance() {
        Bundle args = new Bundle();
        WidgetStyleFragment fragment = new WidgetStyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void registerWidgetReceiver() {
        try {
            IntentFilter filter = new IntentFilter(ACTION_ADD_WIDGET);
            // Android 14+ requires an export flag for receivers registered at runtime.
            // NOT_EXPORTED still receives the callback because requestPinWidget addresses the
            // intent to this app's package.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                getActivity().registerReceiver(widgetReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(widgetReceiver, filter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void requestBackgroundLocationThenPin() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                showBackgroundLocationRationale();
                return;
            }
        }

        requestPinWidget();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestPinWidget() {
        AppWidgetManager appWidgetManager = getContext().getSystemService(AppWidgetManager.class);
        // Throws a NullPointerException if selectedWidget is null, so this must run only after
        // onWidgetSelected has set it.
        ComponentName appWidgetProvider = new ComponentName(getContext(), selectedWidget.targetClass);
        if (isPinWidgetSupported()) {
            Intent intent = new Intent(ACTION_ADD_WIDGET);
            // Setting the package makes the broadcast reach only this app, which the non-exported
            // receiver requires.
            intent.setPackage(getContext().getPackageName());
            intent.putExtra(EXTRA_WIDGET_CLAZZ, selectedWidget.targetClass.getSimpleName());

            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+ requires an explicit mutability flag. Mutable lets the system add
                // extras to the callback intent before sending it.
                flags=flags| PendingIntent.FLAG_MUTABLE;
            }
            // Request code 0 combined with FLAG_UPDATE_CURRENT reuses one PendingIntent, replacing
            // its extras, so the callback carries the most recently selected class.
            PendingIntent successCallback = PendingIntent.getBroadcast(getContext(), 0, intent, flags);

            appWidgetManager.requestPinAppWidget(appWidgetProvider, null, successCallback);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBackgroundLocationRationale() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog cannot be cancelled, so one of the two buttons decides. Positive
                // requests the permission, and pinning then follows in onRequestPermissionsResult.
                // Negative logs the refusal and pins immediately.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] perms = {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                    AnalyticsHelper.logEventParam("请求后台定位_Widget预览页", "request", "true");

                    WidgetStyleFragment.this.requestPermissions(perms, REQUEST_BACKGROUND_LOCATION);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                    AnalyticsHelper.logEventParam("请求后台定位_Widget预览页", "request", "false");

                    requestPinWidget();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.background_location_rationale_dialog_title));
        // On Android 11+ the message is formatted with the system's own label for the background
        // permission option.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setMessage(String.format(Locale.getDefault(),
                    getResources().getString(R.string.background_location_rationale_dialog_msg_r),
                    getContext().getPackageManager().getBackgroundPermissionOptionLabel()));
        } else {
            builder.setMessage(getResources().getString(R.string.background_location_rationale_dialog_msg_q));
        }
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), onClickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), onClickListener);
        builder.setCancelable(false);
        AlertDialog aboutDialog = builder.create();
        aboutDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the parent fragment so sibling style tabs share one
        // instance, which requires a non-null parent fragment. Observing with the view lifecycle
        // owner stops updates when the view is destroyed.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(StyleViewModel.class);
        viewModel.getWidgetModels().observe(getViewLifecycleOwner(), widgets -> this.submitWidgets(widgets));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the receiver alive across
        // view recreation, so a pin confirmation that arrives while the view is rebuilt is still
        // received.
        registerWidgetReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_widget, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions such as unregistering a receiver that was never registered are printed,
            // not rethrown.
            getActivity().unregisterReceiver(widgetReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is logged as success or failure, and the widget is then pinned in either
        // case.
        if (requestCode == REQUEST_BACKGROUND_LOCATION) {
            if (getActivity() == null) {
                return;
            }
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                AnalyticsHelper.logEventParam("请求后台定位_Widget预览页", "request_result",  "suc");
            } else {
                AnalyticsHelper.logEventParam("请求后台定位_Widget预览页", "request_result",  "fail");
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestPinWidget();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here, after onCreateView has inflated the binding, because it
        // needs binding.recyclerView.
        widgetAdapter = new WidgetStyleAdapter(this::onWidgetSelected);
        binding.recyclerView.setAdapter(widgetAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int spacing = DisplayUtils.dpToPx(getContext(), 5.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // Even positions get 4× spacing on the left and 1× on the right, and odd positions
                // the reverse, with 2× on top. With spacing = 5 dp, an even item gets 20 dp left,
                // 5 dp right and 10 dp top.
                if (parent.getChildAdapterPosition(view) %2 == 0) {
                    outRect.set(4*spacing, 2*spacing, spacing, 0);
                } else {
                    outRect.set(spacing, 2*spacing, 4*spacing, 0);
                }
            }
        });
    }
}
