/*
 * Abstract dialog fragment base for the app; its onViewCreated override only forwards to the
 * superclass.
 */
package com.quaronia.accurate.weather.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseAppCompatFragment extends androidx.appcompat.app.AppCompatDialogFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
