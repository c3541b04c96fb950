/*
 * Wraps a layout whose only bound view is its root LinearLayout and which declares no variables,
 * so the binding keeps a single dirty bit that executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//CHECKSTYLE:OFF
public class LinearRootBinding extends LinearBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Null because no view is looked up by id.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // status
  private long mDirtyFlags = -1L;

  /**
   * @param bindingComponent - The component used to create the bindings.
   * @param root - The root view of the layout that is associated with this binding.
   */
  public LinearRootBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // One slot, index 0, holds the root; the 0 passed to super means no observable slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  private LinearRootBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass so hasPendingBindings turns false once it runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(final int variableId, @Nullable final Object obj) {
    // Any variable id returns true; obj is not stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so clearing the flags ends the pass.
      mDirtyFlags = 0L;
    }
  }
}
//CHECKSTYLE:ON
