/*
 * Binds the fragment_allergy_outlook layout to typed final fields: a chart view, a TabLayout, a
 * title text view and five numbered description text views. The static inflate overloads create
 * the view tree from the layout resource, and the bind overloads wrap an existing view. Every
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes one, so all paths reach ViewDataBinding with the
 * same layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quaronia.accurate.weather.widget.AllergyChartView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class FragmentAllergyOutlookBinding extends ViewDataBinding {

  @NonNull
  public final AllergyChartView allergyChartView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tvIndexDescLevel1 to tvIndexDescLevel5 each take the constructor argument of the matching
   * number. Code that walks the levels depends on that numbering, not on any order in the layout.
   */
  @NonNull
  public final CustomTextView tvIndexDescLevel1;

  @NonNull
  public final CustomTextView tvIndexDescLevel2;

  @NonNull
  public final CustomTextView tvIndexDescLevel3;

  @NonNull
  public final CustomTextView tvIndexDescLevel4;

  @NonNull
  public final CustomTextView tvIndexDescLevel5;

  @NonNull
  public final CustomTextView tvIndexTitle;

  /**
   * The arguments are named tvAllergyIndexDescLevel1 to 5 but are stored in the fields
   * tvIndexDescLevel1 to 5. The mapping is positional, and all six text views share the
   * CustomTextView type, so reordering the arguments compiles but crosses the references.
   */
  protected FragmentAllergyOutlookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AllergyChartView allergyChartView, TabLayout tabLayout,
      CustomTextView tvAllergyIndexDescLevel1, CustomTextView tvAllergyIndexDescLevel2,
      CustomTextView tvAllergyIndexDescLevel3, CustomTextView tvAllergyIndexDescLevel4,
      CustomTextView tvAllergyIndexDescLevel5, CustomTextView tvIndexTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allergyChartView = allergyChartView;
    this.tabLayout = tabLayout;
    this.tvIndexDescLevel1 = tvAllergyIndexDescLevel1;
    this.tvIndexDescLevel2 = tvAllergyIndexDescLevel2;
    this.tvIndexDescLevel3 = tvAllergyIndexDescLevel3;
    this.tvIndexDescLevel4 = tvAllergyIndexDescLevel4;
    this.tvIndexDescLevel5 = tvAllergyIndexDescLevel5;
    this.tvIndexTitle = tvIndexTitle;
  }

  @NonNull
  public static FragmentAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned binding's root view has no parent until the caller
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_allergy_outlook, null, false, component);
  }

  @NonNull
  public static FragmentAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The deprecated overload below does the inflation with
    // the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_allergy_outlook, root, attachToRoot, component);
  }

  public static FragmentAllergyOutlookBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllergyOutlookBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_allergy_outlook, or the cast to this binding type can fail.
    return (FragmentAllergyOutlookBinding)bind(component, view, R.layout.fragment_allergy_outlook);
  }
}
