/*
 * Static binding adapters for plain views. Two of them are Glide loaders, one for URL-like values
 * and one for asset names, and two set boolean attributes for selection and visibility. The
 * BindingMethods entry lets android:selected call View.setSelected directly.
 */
package com.quaronia.accurate.weather.binding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

@BindingMethods({
        @BindingMethod(attribute = "android:selected", method = "setSelected", type = View.class)
})
public class ViewBindingAdapters {

    @BindingAdapter(value = "imageUrl")
    public static void loadImageUrl(ImageView imageView, Object imageUrl) {
        // Null and the Integer -1 leave the view untouched, with no load started.
        if (imageUrl == null) return;
        if (imageUrl instanceof Integer && (Integer) imageUrl == -1) return;
        // Glide.with rejects an Activity that is already destroyed, so the load is skipped when
        // the view's context is one.
        if (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed())
            return;
        RequestOptions options0 = new RequestOptions().centerCrop().dontAnimate();
        DrawableTransitionOptions options1 = new DrawableTransitionOptions().crossFade();
        Glide.with(imageView.getContext()).load(imageUrl)
                .transition(options1)
                .apply(options0)
                .into(imageView);
    }

    @BindingAdapter(value = "assetImage")
    public static void loadAssetImage(ImageView imageView, String assetName) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().dontAnimate();
        DrawableTransitionOptions options1 = new DrawableTransitionOptions().crossFade();
        String path = "file:///android_asset/" + assetName;
        Glide.with(imageView.getContext()).load(path)
                .transition(options1)
                .apply(requestOptions)
                .into(imageView);
    }

    @BindingAdapter(value = "selected")
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("visibleGone")
    public static void bindVisibleGone(View view, boolean visible) {
        // False maps to GONE rather than INVISIBLE, so the view also gives up its space in the
        // layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
