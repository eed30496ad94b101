package com.quaronia.accurate.weather.ui.cityselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.databinding.DialogEditNameBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.weather.ZWeather.R;

/**
 * Rename dialog of the city map: the edit box starts with the current name, and confirm hands the
 * edited text to the callback. showRenameDialog sets the name and callback on the instance.
 */
public class CitySelectFragment extends BaseDialogFragment {

    private FragmentScopedValue<DialogEditNameBinding> binding;
    private Callback<String> callback;
    private String name;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogEditNameBinding tmpBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_name, container, false);
        binding = new FragmentScopedValue<>(this, tmpBinding);
        return binding.getValue().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && callback == null) {
            // Recreated by the system without a callback: the edited name cannot be delivered.
            dismissAllowingStateLoss();
            return;
        }
        binding.getValue().editText.setText(name);
        binding.getValue().setCity(new CitySelectHandler() {
            @Override
            public void onConfirm() {
                // The text is read before dismissing, while the view still exists.
                String text = String.valueOf(binding.getValue().editText.getText());
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onResult(text);
                }
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }
        });
    }

    public static void showRenameDialog(FragmentManager fragmentManager, String name, Callback<String> callback) {
        try {
            CitySelectFragment dialog = new CitySelectFragment();
            dialog.name = name;
            dialog.callback = callback;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface CitySelectHandler {
        void onConfirm();

        void onCancel();
    }
}
