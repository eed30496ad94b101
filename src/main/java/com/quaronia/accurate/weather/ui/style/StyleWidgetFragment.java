/*
 * Shows the widget previews held by a ThemeStyleViewModel and, when one is tapped, asks the
 * launcher to pin that widget to the home screen. The view model comes from the parent fragment's
 * scope, and its list feeds WidgetPreviewAdapter. A tap stores the item in selectedWidget. Every
 * route after that (directly, after the background-location check, after the rationale dialog or
 * after the permission result) ends in requestPinWidget, which reads that field. The launcher
 * reports a successful pin with the broadcast built there, which widgetAddedReceiver handles
 * between its registration in onCreate and its removal in onDestroy.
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
import com.quaronia.accurate.weather.model.ThemeItem;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.main.WidgetTipDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.TextConstants;
import com.weather.ZWeather.R;

import javax.inject.Inject;

import java.util.Locale;

public class StyleWidgetFragment extends BaseFragment {
    /**
     * Used both as the receiver's filter action and as the action of the callback intent, so the
     * two match only while they share this constant.
     */
    private static final String ADD_WIDGET_ACTION = "ACTION_APP_ADD_WIDGET";
    private static final String WIDGET_CLASS_EXTRA = "KEY_WIDGET_CLAZZ";
    /**
     * Ties the permission request made from the rationale dialog to onRequestPermissionsResult;
     * results with any other code are ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 20;

    private FragmentStyleWidgetBinding binding;
    private ThemeStyleViewModel widgetViewModel;

    private WidgetPreviewAdapter wallpaperAdapter;
    /**
     * Set by a tap before any pin attempt; requestPinWidget dereferences it, so that method must
     * not run before a preview has been tapped.
     */
    private ThemeItem selectedWidget;

    /**
     * Filled in by StyleWidgetFragmentMembersInjector; it must be set before onActivityCreated
     * builds the view model with it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Fires when the pin-success callback built in requestPinWidget is sent. It shows a toast and
     * logs WidgetAddEvents.addWidgetInApp.
     */
    private BroadcastReceiver widgetAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case ADD_WIDGET_ACTION:
                        intent.getStringExtra(WIDGET_CLASS_EXTRA);
                        Toast.makeText(getContext(), R.string.successfully_add_widget, Toast.LENGTH_SHORT).show();
                        AnalyticsLogger.logEventWithBundle(TextConstants.ThemeEvents.WidgetAddEvents.addWidgetInApp);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Gives false below API 26 and whenever the lookup throws, for example on a null context or
     * manager, so callers treat any failure as unsupported.
     */
    private boolean isPinWidgetSupported() {
        boolean isSupported = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager appWidgetManager = getContext().getSystemService(AppWidgetManager.class);
                isSupported = appWidgetManager.isRequestPinAppWidgetSupported();
            }
        } catch (Exception ie) {

        }
        return isSupported;
    }

    public static StyleWidgetFragment newInstance() {
        Bundle args = new Bundle();
        StyleWidgetFragment fragment = new StyleWidgetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registered on the activity, not the fragment; an exception such as a null activity is
     * printed and swallowed, leaving no receiver.
     */
    private void registerWidgetReceiver() {
        try {
            IntentFilter filter = new IntentFilter(ADD_WIDGET_ACTION);
            getActivity().registerReceiver(widgetAddedReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void checkBackgroundLocationThenAdd() {
        // Background location already granted: pins at once. Denied once, so a rationale is due:
        // shows the dialog. Never asked: the rationale check is false, so this also goes straight
        // to requestPinWidget.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
                || !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // request pin widget
            requestPinWidget();

        } else {
            // show rationale
            showBackgroundLocationRationale();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestPinWidget() {
        AppWidgetManager appWidgetManager = getContext().getSystemService(AppWidgetManager.class);
        ComponentName myProvider = new ComponentName(getContext(), selectedWidget.targetClass);

        if (isPinWidgetSupported()) {
            Intent intent = new Intent(ADD_WIDGET_ACTION);
            // Naming this package limits delivery of the broadcast to components of this app.
            intent.setPackage(getContext().getPackageName());
            intent.putExtra(WIDGET_CLASS_EXTRA, selectedWidget.targetClass.getSimpleName());
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every request
            // and overwrites its extras with the latest widget. FLAG_MUTABLE lets the system add
            // its own extras, such as the new widget id, when it sends the intent.
            PendingIntent successCallback = PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            appWidgetManager.requestPinAppWidget(myProvider, null, successCallback);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBackgroundLocationRationale() {
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog,
                                int which) {

                // Accepting leads to the system permission prompt, whose answer arrives in
                // onRequestPermissionsResult; declining pins the widget without the permission.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, PERMISSION_REQUEST_CODE);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                    requestPinWidget();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.background_location_rationale_dialog_title));
        // From API 30 the message embeds the system's label for the background option, taken from
        // getBackgroundPermissionOptionLabel; on API 29 a fixed message is used.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setMessage(String.format(Locale.getDefault(), getResources().getString(R.string.background_location_rationale_dialog_msg_r), getContext().getPackageManager().getBackgroundPermissionOptionLabel()));
        } else {
            builder.setMessage(getResources().getString(R.string.background_location_rationale_dialog_msg_q));
        }
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), listener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), listener);
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs to be hosted as a child fragment, since the view model comes from
        // getParentFragment.
        widgetViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ThemeStyleViewModel.class);
        // Runs after onViewCreated, so wallpaperAdapter already exists when the observer fires;
        // observing with the view's lifecycle stops updates once the view is destroyed.
        widgetViewModel.widgetList().observe(getViewLifecycleOwner(), wallpapers -> wallpaperAdapter.updateItems(wallpapers));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so a pin confirmed while the view is gone is
        // still handled as long as the fragment exists.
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
            getActivity().unregisterReceiver(widgetAddedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Pins whether the permission was granted or denied, because grantResults is not read; the
        // version check only satisfies requestPinWidget's API 26 requirement.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestPinWidget();
            }
            String msg = "onRequestPermissionsResult: " + permissions;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wallpaperAdapter = new WidgetPreviewAdapter(preview -> {
            // On unsupported launchers the tap is logged with the preview's id and a tip dialog is
            // shown instead.
            if (isPinWidgetSupported()) {

                selectedWidget = preview;
                // API 29 and up go through the background-location check; API 26 to 28 pin
                // directly. Below 26 isPinWidgetSupported is false, so neither branch is reached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    checkBackgroundLocationThenAdd();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requestPinWidget();
                }

            } else {
                AnalyticsLogger.logEvent3(TextConstants.WidgetEvents.addWidget, TextConstants.ThemeEvents.WidgetAddEvents.clickWidgetPreview, preview.id);
                WidgetTipDialogFragment.showDialog(getFragmentManager());
            }
        });
        binding.recyclerView.setAdapter(wallpaperAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int offset = DensityUtils.dpToPx(getContext(), 5.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // Even positions get four offsets on the left and one on the right, odd positions
                // the mirror, and every item two on top. With a 10 px offset, position 0 gets left
                // 40, top 20, right 10. A view with no adapter position gives -1, whose remainder
                // -1 takes the odd branch.
                int p = parent.getChildAdapterPosition(view);
                // zero is first item on the left
                if (p % 2 == 0) {
                    outRect.set(offset * 4, offset * 2, offset, 0);
                } else {
                    outRect.set(offset, offset * 2, offset * 4, 0);
                }
            }
        });
    }
}
