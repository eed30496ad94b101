/*
 * Abstract base for the app's dialog fragments on AppCompatDialogFragment; its onViewCreated only
 * delegates to the superclass, giving subclasses one shared override point.
 */
package com.quaronia.accurate.weather.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
