/*
 * Registers a Glide loader so images load straight from Firebase Storage StorageReference objects.
 * The @GlideModule annotation lets Glide's annotation processor find this module, and append adds
 * the StorageReference-to-InputStream loader after any loaders already registered for that type.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }
}
