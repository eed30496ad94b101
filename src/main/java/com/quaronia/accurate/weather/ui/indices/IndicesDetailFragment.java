/*
 * Empty subclass of BaseFragment that declares no fields, methods or constructors of its own.
 */
package com.quaronia.accurate.weather.ui.indices;

import com.quaronia.accurate.weather.ui.common.BaseFragment;

public class IndicesDetailFragment extends BaseFragment {
}
