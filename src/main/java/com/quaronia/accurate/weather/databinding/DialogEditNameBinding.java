/*
 * Abstract base for bindings of the dialog_edit_name layout. It holds two buttons, a text field
 * and its input layout as final fields, plus a bindable handler that subclasses set through
 * setCity. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.dialog_edit_name. The shorter overloads fill in DataBindingUtil's default component
 * before delegating.
 */
package com.quaronia.accurate.weather.databinding;

import com.weather.ZWeather.R;

public abstract class DialogEditNameBinding extends androidx.databinding.ViewDataBinding {
    
    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText editText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout lyTextInput;
    // variables
    @androidx.databinding.Bindable
    protected com.quaronia.accurate.weather.ui.cityselect.CitySelectFragment.CitySelectHandler mCity;

    /**
     * Each view argument is stored as passed; subclasses supply them, cast from their own bindings
     * array.
     */
    protected DialogEditNameBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnConfirm
        , com.google.android.material.textfield.TextInputEditText editText
        , com.google.android.material.textfield.TextInputLayout lyTextInput
    ) {
        // _localFieldCount tells the base class how many observable fields this binding may listen
        // to.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.editText = editText;
        this.lyTextInput = lyTextInput;
    }
    /**
     * Left abstract; getCity below returns the mCity field, which stays null until a subclass
     * stores a value.
     */
    public abstract void setCity(@androidx.annotation.Nullable com.quaronia.accurate.weather.ui.cityselect.CitySelectFragment.CitySelectHandler city);
    @androidx.annotation.Nullable
    public com.quaronia.accurate.weather.ui.cityselect.CitySelectFragment.CitySelectHandler getCity() {
        return mCity;
    }
    @androidx.annotation.NonNull
    public static DialogEditNameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogEditNameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_edit_name and returns its binding. The cast
        // holds only if that layout's binding is a DialogEditNameBinding.
        return (DialogEditNameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_name, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogEditNameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogEditNameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // view group.
        return (DialogEditNameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_name, null, false, component);
    }
    @androidx.annotation.NonNull
    public static DialogEditNameBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Used for a view already inflated from dialog_edit_name, with the default component
        // supplied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogEditNameBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells bind which binding to look up for the view; the result is cast to
        // this type.
        return (DialogEditNameBinding)bind(component, view, R.layout.dialog_edit_name);
    }
}
