/*
 * Binds a menu-style layout whose clickable frames forward taps to an
 * EditLocationFragment.EditActionListener presenter. mapBindings fills seven slots, and the
 * private constructor passes slots 2, 5 and 6 to the superclass and keeps 0, 1, 3 and 4 as frames.
 * It also creates four ClickListener objects that call back into onViewClicked with ids 1 to 4.
 * executeBindings attaches them once it sees the 0x2 bit that invalidateAll sets. onViewClicked
 * reads the presenter at click time, so a later setPresenter takes effect without the listeners
 * being reattached.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.listener.ClickListener;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import com.weather.ZWeather.R;

public class FragmentOptionBinding extends DrawerEditLocationBinding 
    implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slots 5 and 6 are keyed by id; slots 0 to 4 are not in this table.
    sViewsWithIds.put(R.id.ly_top_bar, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  @NonNull
  private final FrameLayout frameOne;

  @NonNull
  private final FrameLayout frameTwo;

  @NonNull
  private final FrameLayout frameThree;

  @NonNull
  private final FrameLayout frameFour;

  @Nullable
  private final View.OnClickListener callbackFour;

  @Nullable
  private final View.OnClickListener callbackTwo;

  @Nullable
  private final View.OnClickListener callbackThree;

  @Nullable
  private final View.OnClickListener callbackOne;

  /**
   * Bit 0x1 marks a presenter change and bit 0x2 a full invalidation; starting at -1 sets every
   * bit, so a binding pass is pending from construction on.
   */
  private long mDirtyFlags = -1L;

  public FragmentOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the presenter; any other id returns false so the caller knows the value was
    // not taken.
    if (1 == variableId) {
      setPresenter((com.quaronia.accurate.weather.ui.setting.EditLocationFragment.EditActionListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private FragmentOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[5]
        , (RecyclerView) bindings[6]
        );
    this.topContainer.setTag(null);
    this.frameOne = (FrameLayout) bindings[0];
    this.frameOne.setTag(null);
    this.frameTwo = (FrameLayout) bindings[1];
    this.frameTwo.setTag(null);
    this.frameThree = (FrameLayout) bindings[3];
    this.frameThree.setTag(null);
    this.frameFour = (FrameLayout) bindings[4];
    this.frameFour.setTag(null);
    setRootTag(root);
    // listeners
    callbackFour = new ClickListener(this, 4);
    // The number given to each ClickListener is the viewId that onViewClicked later switches on.
    callbackTwo = new ClickListener(this, 2);
    callbackThree = new ClickListener(this, 3);
    callbackOne = new ClickListener(this, 1);
    // invalidate all pending bindings
    invalidateAll();
  }

  @Override
  public void setPresenter(@Nullable EditLocationFragment.EditActionListener Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Only bit 0x1 is set, which executeBindings does not test, so the listeners are not
      // reattached; they need not be, because each click fetches the presenter field afresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only on a full invalidation, that is the pass after construction or after
    // invalidateAll; a presenter-only change (flags 0x1) skips this block. frameOne gets no
    // listener here, and topContainer carries id 2.
    if ((dirtyFlags & 0x2L) != 0) {
        this.topContainer.setOnClickListener(callbackTwo);
        this.frameTwo.setOnClickListener(callbackOne);
        this.frameThree.setOnClickListener(callbackThree);
        this.frameFour.setOnClickListener(callbackFour);
    }
  }

  @Override
  public final void onViewClicked(int viewId, View view) {
    // Reading the field once into a local keeps the null check and the call on the same object.
    EditLocationFragment.EditActionListener presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // Ids map as follows: 1 (frameTwo) hides the menu, 2 (topContainer) requests location, 3
    // (frameThree) adds a city and 4 (frameFour) opens settings. With no presenter the click does
    // nothing, and an unknown id matches no case.
    switch(viewId) {
      case 1: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onHideMenu();
        }
        break;
      }
      case 2: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onRequestLocation();
        }
        break;
      }
      case 3: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onAddCity();
        }
        break;
      }
      case 4: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onOpenSettings();
        }
        break;
      }
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
