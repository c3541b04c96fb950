/*
 * Binds a two-part row. title goes into firstText, a click listener onto firstFrame, and subtitle
 * into secondText. secondFrame is passed true for setGone when the subtitle is null or empty. Each
 * setter sets its own dirty bit and requests a rebind, and executeBindings updates only the views
 * whose inputs changed. No observables are registered, so every update comes through the three
 * setters or setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.ViewUtils;

public class TextRowBinding extends ClickableTextBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There are no views with ids only; all four slots are views with bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @NonNull
    private final FrameLayout firstFrame;

    @NonNull
    private final android.widget.TextView firstText;

    @NonNull
    private final FrameLayout secondFrame;

    @NonNull
    private final android.widget.TextView secondText;

    /**
     * Bits are 0x1 for title, 0x2 for onClick, 0x4 for subtitle and 0x8 for full invalidation.
     */
    private long dirtyFlags;

    public TextRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 are firstFrame, firstText, secondFrame and secondText, in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TextRowBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        dirtyFlags = -1;

        this.firstFrame = (FrameLayout) bindings[0];
        this.firstFrame.setTag(null);

        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);

        this.secondFrame = (FrameLayout) bindings[2];
        this.secondFrame.setTag(null);

        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of all three masks (0x9, 0xa and 0xc), so one invalidation refreshes
            // every view.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ids 13, 16 and 19 map to title, onClick and subtitle. The casts throw
            // ClassCastException when a value of another type is passed.
            if (13 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (16 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else if (19 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.onClick = OnClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener onClick = this.onClick;
        java.lang.String subtitle = this.subtitle;
        boolean subtitleEmpty = false;

        // 0xc means a subtitle change or full invalidation. The emptiness check runs only when
        // secondFrame and secondText are about to be updated.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TextUtils.isEmpty(subtitle)
                subtitleEmpty = android.text.TextUtils.isEmpty(subtitle);
        }
        // 0xa means an onClick change or full invalidation. A null listener is passed on as null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.firstFrame.setOnClickListener(onClick);
        }
        // 0x9 means a title change or full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // For example, setSubtitle("") sets 0x4, TextUtils.isEmpty returns true, setGone
            // receives true for secondFrame, and secondText receives "". setSubtitle("x") gives
            // false instead.
            ViewUtils.setGone(this.secondFrame, subtitleEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, subtitle);
        }
    }
}
