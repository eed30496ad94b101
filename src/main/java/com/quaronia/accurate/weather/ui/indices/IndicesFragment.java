/*
 * Declares an indices fragment that adds nothing to its base class.
 */
package com.quaronia.accurate.weather.ui.indices;

import com.quaronia.accurate.weather.ui.common.BaseFragment;

public class IndicesFragment extends BaseFragment {
}
