/*
 * Holds view references for a layout with no bound variables. The constructor finds six views by
 * id through viewsWithIds and hands them to the base class. The lifecycle methods only keep a
 * single dirty bit, and executeBindings changes no view. Every value on screen therefore comes
 * from the layout itself or from code using the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;

//CHECKSTYLE:OFF
public class ConstraintLayoutBinding extends ConstraintBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its index in the bindings array, and the constructor's casts read these same
    // indexes, so an index changed here needs the matching cast changed too. For example,
    // setPassword is index 2 and is passed on as a plain View.
    viewsWithIds.put(R.id.somePodyForSpace, 1);
    viewsWithIds.put(R.id.setPassword, 2);
    viewsWithIds.put(R.id.submitPassword, 3);
    viewsWithIds.put(R.id.descText, 4);
    viewsWithIds.put(R.id.leaveAsIs, 5);
    viewsWithIds.put(R.id.goBack, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // status
  private long mDirtyFlags = -1L;

  /**
   * @param bindingComponent - The component used to create the bindings.
   * @param root - The root view of the layout that is associated with this binding.
   */
  public ConstraintLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 7 slots: index 0 is the root ConstraintLayout, and 1 to 6 come from the id map above.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private ConstraintLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // The casts follow the base constructor's parameter order, which reads indexes 5, 6, 4, 3, 2,
    // 1 rather than ascending order.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[5],
        (AppCompatButton) bindings[6],
        (RadioGroup) bindings[4],
        (ScrollView) bindings[3],
        (View) bindings[2],
        (TextView) bindings[1]);
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass, which only clears the flags.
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
      // 0x1 is the only dirty bit this binding uses.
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
    // The layout declares no variables; obj is not stored and every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
      mDirtyFlags = 0L;
    }
  }
}
//CHECKSTYLE:ON
