package androidx.databinding;

import com.quaronia.accurate.weather.binding.FragmentImageBindingAdapters;

/**
 * The binding component a data-binding build generates: it hands bindings the instances of the
 * binding-adapter classes whose adapters are instance methods.
 */
public interface DataBindingComponent {
    FragmentImageBindingAdapters getFragmentImageBindingAdapters();
}
