/*
 * Describes the views of the dialog_upgrade_info layout: an upgrade button area, a close icon, two
 * text blocks, a top area and a price label. It also holds one bindable
 * UpgradeInfoDialog.UpgradeActionListener. Instances come from the static bind and inflate
 * methods, which fill in DataBindingUtil's default component when none is given and cast the
 * ViewDataBinding result. After that, the listener is supplied through setUpgradeHandler, which a
 * subclass implements, and read back through getUpgradeHandler.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog;

public abstract class UpgradeInfoDialogBinding extends ViewDataBinding {

    /**
     * Stays null until assigned. getUpgradeHandler returns it as is, so callers must handle null.
     */
    @Bindable
    protected UpgradeInfoDialog.UpgradeActionListener upgradeHandler;
    @NonNull
    public final RelativeLayout btnUpgrade;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout textFirst;
    @NonNull
    public final LinearLayout textSecond;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView tvPrice;

    /**
     * Six views arrive in the order button, close icon, first text, second text, top layout,
     * price. Two RelativeLayouts and two LinearLayouts share types, so swapping them would compile
     * but bind the wrong views.
     */
    protected UpgradeInfoDialogBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout btnUpgrade, ImageView imgClose, LinearLayout textFirst, LinearLayout textSecond, RelativeLayout topLayout, TextView tvPrice) {
        super(bindingComponent, view, localFieldCount);
        this.btnUpgrade = btnUpgrade;
        this.imgClose = imgClose;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.topLayout = topLayout;
        this.tvPrice = tvPrice;
    }

    public static UpgradeInfoDialogBinding bind(@NonNull View view) {
        return UpgradeInfoDialogBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpgradeInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view's binding was created for dialog_upgrade_info.
        return (UpgradeInfoDialogBinding)ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.dialog_upgrade_info);
    }

    @NonNull
    public static UpgradeInfoDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the view with no parent and without attaching it, leaving placement to the
        // caller.
        return UpgradeInfoDialogBinding.inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpgradeInfoDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return UpgradeInfoDialogBinding.inflateAttachedWithComponent(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradeInfoDialogBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (UpgradeInfoDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, com.weather.ZWeather.R.layout.dialog_upgrade_info, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UpgradeInfoDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (UpgradeInfoDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, com.weather.ZWeather.R.layout.dialog_upgrade_info, null, false, component);
    }

    @Nullable
    public UpgradeInfoDialog.UpgradeActionListener getUpgradeHandler() {
        return this.upgradeHandler;
    }

    /**
     * Left to the subclass, which decides how the handler reaches the views.
     */
    public abstract void setUpgradeHandler(@Nullable UpgradeInfoDialog.UpgradeActionListener handler);
}
