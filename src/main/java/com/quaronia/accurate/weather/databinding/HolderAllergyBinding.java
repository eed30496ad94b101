/*
 * Gives typed access to the views of the holder_allergy layout: a title row with a title text and
 * a more button, and five allergen rows for dust and dander, grass pollen, mold, ragweed pollen
 * and tree pollen. Each allergen row has a LinearLayout container plus a name text view and a
 * category text view. Every field is final and is set once in the constructor. The constructor
 * takes the views in alphabetical order of field name, not in their order on screen. The inflate
 * and bind overloads pass R.layout.holder_allergy by its fully qualified name because R is not
 * imported here.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class HolderAllergyBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMore;

  /**
   * Container for the dust and dander row; its tvDustDanderName and tvDustDanderCategory fields
   * hold the row's two texts, and each other allergen row follows the same pattern.
   */
  @NonNull
  public final LinearLayout lyDustDander;

  @NonNull
  public final LinearLayout lyGrassPollen;

  @NonNull
  public final LinearLayout lyMold;

  @NonNull
  public final LinearLayout lyRagweedPollen;

  /**
   * Row holding tvTitle and btnMore.
   */
  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final LinearLayout lyTreePollen;

  @NonNull
  public final CustomTextView tvDustDanderCategory;

  @NonNull
  public final CustomTextView tvDustDanderName;

  @NonNull
  public final CustomTextView tvGrassPollenCategory;

  @NonNull
  public final CustomTextView tvGrassPollenName;

  @NonNull
  public final CustomTextView tvMoldCategory;

  @NonNull
  public final CustomTextView tvMoldName;

  @NonNull
  public final CustomTextView tvRagweedPollenCategory;

  @NonNull
  public final CustomTextView tvRagweedPollenName;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTreePollenCategory;

  @NonNull
  public final CustomTextView tvTreePollenName;

  protected HolderAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, LinearLayout lyDustDander, LinearLayout lyGrassPollen,
      LinearLayout lyMold, LinearLayout lyRagweedPollen, LinearLayout lyTitle,
      LinearLayout lyTreePollen, CustomTextView tvDustDanderCategory,
      CustomTextView tvDustDanderName, CustomTextView tvGrassPollenCategory,
      CustomTextView tvGrassPollenName, CustomTextView tvMoldCategory,
      CustomTextView tvMoldName, CustomTextView tvRagweedPollenCategory,
      CustomTextView tvRagweedPollenName, CustomTextView tvTitle,
      CustomTextView tvTreePollenCategory, CustomTextView tvTreePollenName) {
    // _localFieldCount goes unchanged to the base class; the eighteen views that follow are stored
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.lyDustDander = lyDustDander;
    this.lyGrassPollen = lyGrassPollen;
    this.lyMold = lyMold;
    this.lyRagweedPollen = lyRagweedPollen;
    this.lyTitle = lyTitle;
    this.lyTreePollen = lyTreePollen;
    this.tvDustDanderCategory = tvDustDanderCategory;
    this.tvDustDanderName = tvDustDanderName;
    this.tvGrassPollenCategory = tvGrassPollenCategory;
    this.tvGrassPollenName = tvGrassPollenName;
    this.tvMoldCategory = tvMoldCategory;
    this.tvMoldName = tvMoldName;
    this.tvRagweedPollenCategory = tvRagweedPollenCategory;
    this.tvRagweedPollenName = tvRagweedPollenName;
    this.tvTitle = tvTitle;
    this.tvTreePollenCategory = tvTreePollenCategory;
    this.tvTreePollenName = tvTreePollenName;
  }

  @NonNull
  public static HolderAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.holder_allergy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the row is neither attached nor given parent layout
    // parameters; a caller that needs it inside a list would normally use the root-taking
    // overload.
    return ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.holder_allergy, null, false, component);
  }

  public static HolderAllergyBinding bind(@NonNull View view) {
    // Wraps an already inflated holder_allergy view, for example one inflated elsewhere, using the
    // default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAllergyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from holder_allergy.
    return (HolderAllergyBinding)ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.holder_allergy);
  }
}
