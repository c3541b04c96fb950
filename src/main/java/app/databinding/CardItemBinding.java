/*
 * Binds a title, a click callback and two flags, active and highlighted, to a card made of a
 * border card, a body card and a label. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views whose inputs changed. The active flag picks the border color and whether
 * the border is clickable, and when true it fixes the body and label colors. Only when active is
 * false does highlighted choose between two color pairs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblevel.okusuri.R;

public class CardItemBinding extends ViewDataBindingBase4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final CardView cardBorder;
    private final CardView cardBody;
    private final TextView labelText;
    private long mDirtyFlags = -1;

    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone counts as a change to every input, because each check in executeBindings
            // includes that bit.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this binding does not own, so the caller can tell the variable
        // was not applied. The Boolean arguments are unboxed, so passing null for id 4 or 1 throws
        // NullPointerException.
        boolean variableSet = true;
        if (13 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (16 == variableId) {
            setClickCallback((android.view.View.OnClickListener) variable);
        } else if (4 == variableId) {
            setActive((java.lang.Boolean) variable);
        } else if (1 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen under one lock, so a setter running at the same time
        // either lands in this pass or leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1: title, 0x2: clickCallback, 0x4: active, 0x8: highlighted, 0x10: invalidate all;
        // the higher bits record which branch of each conditional color is needed
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickCallback = mClickCallback;
        boolean active = mActive;
        boolean highlighted = mHighlighted;
        int cardBorderColor;

        // 0x1e covers every input except the title, so a change to the title alone (0x1) skips all
        // color work.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= active ? 0x40L : 0x20L;
            }
            // 0x500 marks the active body and label colors; 0x280 marks the inactive pair, which
            // highlighted then picks below.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (active) {
                    dirtyFlags |= 0x500L;
                } else {
                    dirtyFlags |= 0x280L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                dirtyFlags |= active ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // Example: active true gives the accent color and false gives the background
                // color. When only highlighted is dirty this is skipped and the border is left
                // unchanged further down.
                cardBorderColor = ViewDataBinding.getColorFromResource(cardBorder, active ? R.color.accent : R.color.background);
            } else {
                cardBorderColor = 0;
            }
        } else {
            cardBorderColor = 0;
        }
        int cardBodyInactiveColor;
        int labelTextInactiveColor;
        // Reached only when active is false and active, highlighted or everything is dirty,
        // because only that branch sets 0x80 and 0x200.
        if ((dirtyFlags & 0x280L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= highlighted ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= highlighted ? 0x10000L : 0x8000L;
            }
            // The inactive pairs swap: highlighted gives a background-colored body with primary
            // text, and not highlighted gives a primary body with background-colored text.
            cardBodyInactiveColor = (dirtyFlags & 0x80L) != 0 ? ViewDataBinding.getColorFromResource(cardBody, highlighted ? R.color.background : R.color.primary) : 0;
            if ((dirtyFlags & 0x200L) != 0) {
                labelTextInactiveColor = ViewDataBinding.getColorFromResource(labelText, highlighted ? R.color.primary : R.color.background);
            } else {
                labelTextInactiveColor = 0;
            }
        } else {
            labelTextInactiveColor = 0;
            cardBodyInactiveColor = 0;
        }
        // Example: setHighlighted(true) with active false leaves 0x8 plus branch bits, so
        // colorFlags is 0x8. The body becomes the background color and the label primary, while
        // the border, listener and title stay as they were.
        long colorFlags = dirtyFlags & 0x1cL;
        int cardBodyColor;
        int labelTextColor;
        if (colorFlags != 0) {
            cardBodyColor = active ? ViewDataBinding.getColorFromResource(cardBody, R.color.primary) : cardBodyInactiveColor;
            labelTextColor = active ? ViewDataBinding.getColorFromResource(labelText, R.color.accent) : labelTextInactiveColor;
        } else {
            cardBodyColor = 0;
            labelTextColor = 0;
        }
        // 0x16 is callback, active or everything, so a change to highlighted alone leaves the
        // listener alone.
        long clickFlags = dirtyFlags & 0x16L;
        // an active card is not clickable
        android.view.View.OnClickListener cardBorderClickListener = null;
        if (clickFlags != 0) {
            cardBorderClickListener = active ? null : clickCallback;
        }
        if (clickFlags != 0) {
            this.cardBorder.setOnClickListener(cardBorderClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.cardBorder.setCardBackgroundColor(cardBorderColor);
        }
        if (colorFlags != 0) {
            this.cardBody.setCardBackgroundColor(cardBodyColor);
            this.labelText.setTextColor(labelTextColor);
        }
        // 0x11 is the title bit or invalidate-all, so the label text is rewritten only then; a
        // null title is passed straight to the adapter.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickCallback(android.view.View.OnClickListener ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Binding indices 0 to 3 hold the root layout, border card, body card and label. Each tag is
     * cleared once mapBindings has located the view, and the trailing invalidateAll makes the
     * first executeBindings apply every value.
     */
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardBorder = (androidx.cardview.widget.CardView) bindings[1];
        this.cardBorder.setTag(null);
        this.cardBody = (androidx.cardview.widget.CardView) bindings[2];
        this.cardBody.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
