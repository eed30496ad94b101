package com.quaronia.accurate.weather.ui.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.injection.Injectable;

public abstract class BaseFragment extends Fragment implements Injectable {

    /**
     * @return layout id of the fragment
     */
    protected int getLayoutId() {
        // 0 is never a valid resource id, so it means the fragment declares no layout.
        return 0;
    }


    /**
     * Event of BACK pressed.
     *
     * @return true if event handled, false otherwise.
     */
    public boolean onBackPressed() {
        return false;
    }


    protected final void finishActivity() {
        // getActivity() is null once the fragment is detached, so call this only while it is
        // attached.
        getActivity().finish();
    }


    protected final AppCompatActivity getAppCompatActivity() {
        // Returns null when the fragment is detached or hosted by an activity that is not an
        // AppCompatActivity.
        if (getActivity() instanceof AppCompatActivity) {
            return (AppCompatActivity) getActivity();
        }
        return null;
    }

}
