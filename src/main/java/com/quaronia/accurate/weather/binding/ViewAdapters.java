package com.quaronia.accurate.weather.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for the hour rows: the AM/PM text beside an hour shows only with the 12-hour
 * clock (time format 0); with the 24-hour clock the hour text stands alone.
 */
public class ViewAdapters {

    @BindingAdapter("timeFormat")
    public static void bindTimeFormat(TextView view, int timeFormat) {
        view.setVisibility(timeFormat == 0 ? View.VISIBLE : View.GONE);
    }
}
