package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.tutorial.TutorialViewModel;

/**
 * Binds the tutorial's two buttons to the view model's sign-in and sign-up callbacks. The view
 * model is the only variable, and it is read only when a button is clicked.
 */
public class TutorialBinding2 extends TutorialBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guideline has an id but no bound expression, so it is found by id in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton signInButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton signUpButton;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener signInClickListener;
    @Nullable
    private final android.view.View.OnClickListener signUpClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public TutorialBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 to 4 the tagged views, 5 the guideline found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TutorialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[5]);

        // keep views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.signInButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.signInButton.setTag(null);
        this.signUpButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.signUpButton.setTag(null);

        // tagging
        setRootTag(root);

        // listeners
        // Ids 1 and 2 must match the cases in onClick.
        signInClickListener = new ClickListener(this, 1);
        signUpClickListener = new ClickListener(this, 2);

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
            // 0x2 requests a full rebind (listeners). 0x1 marks a view model change, which no
            // binding reads.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int identifier, View view) {
        switch (identifier) {
            case 1: {
                // Read at click time, so a click before setViewModel does nothing.
                final TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSignInClicked();
                }
                break;
            }

            case 2: {
                final TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSignUpClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the variable id of the view model
        if (21 == variableId) {
            setViewModel((TutorialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TutorialViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during binding trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.signInButton.setOnClickListener(signInClickListener);
            this.signUpButton.setOnClickListener(signUpClickListener);
        }
    }
}
