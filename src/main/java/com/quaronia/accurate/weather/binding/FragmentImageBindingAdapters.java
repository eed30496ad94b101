/*
 * Loads images into ImageViews from data-binding attributes through Glide, scoped to the one
 * Fragment passed at construction. Both adapters are instance methods, so layouts can only use
 * them through a binding component that supplies an instance. Each request center-crops the image
 * and cross-fades it in.
 */
package com.quaronia.accurate.weather.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class FragmentImageBindingAdapters {
    final Fragment fragment;

    public FragmentImageBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }

    @BindingAdapter(value = "fImageUrl")
    public void loadFragmentImageUrl(ImageView imageView, Object imageUrl) {
        RequestOptions options0 = new RequestOptions().centerCrop().dontAnimate();
        DrawableTransitionOptions options1 = new DrawableTransitionOptions().crossFade();
        // Glide.with(fragment) ties the request to the fragment's lifecycle rather than the
        // Activity's.
        Glide.with(fragment).load(imageUrl)
                .transition(options1)
                .apply(options0)
                .into(imageView);
    }

    @BindingAdapter(value = "fAssetImage")
    public void loadFragmentAssetImage(ImageView imageView, String assetName) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().dontAnimate();
        DrawableTransitionOptions options1 = new DrawableTransitionOptions().crossFade();
        String path = "file:///android_asset/" + assetName;
        Glide.with(fragment).load(path)
                .transition(options1)
                .apply(requestOptions)
                .into(imageView);
    }

}
