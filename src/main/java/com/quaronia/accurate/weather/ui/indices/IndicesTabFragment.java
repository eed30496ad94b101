/*
 * Subclass of BaseFragment whose only member is an explicit, empty, public no-argument
 * constructor.
 */
package com.quaronia.accurate.weather.ui.indices;

import com.quaronia.accurate.weather.ui.common.BaseFragment;

public class IndicesTabFragment extends BaseFragment {

    public IndicesTabFragment() {
    }
}
