/*
 * Shows a full-screen tip that closes itself on a tap or after 2000 ms, with no exit animation.
 * Each time finish runs it shows a long toast naming the app. It is started with
 * FLAG_ACTIVITY_NO_HISTORY, so it does not stay in the back stack once the user leaves it.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.PermissionTipBinding;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.weather.ZWeather.R;

import java.util.Locale;

public class PermissionOpenTipActivity extends AppCompatActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionOpenTipActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    private PermissionTipBinding binding;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        // The turn_on_note string is used as a format with the app name as its single argument.
        Toast.makeText(this, String.format(Locale.getDefault(), getString(R.string.turn_on_note),getString(R.string.app_name)), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_permission_tip);
        binding.flContainer.setOnClickListener(v -> finish());
        ThreadUtils.runDelayed(() -> { finish(); }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released so the binding does not hold views after destruction.
        binding = null;
    }
}
