/*
 * Binds a register-options screen made of a notice area, two included page-header bindings and an
 * entry list, all driven by one RegisterOptionsItem. setItem marks bit 1, and executeBindings
 * pushes the item's notice, flow type and entries into the views. A full invalidation (bit 2) also
 * sets fixed icons, titles and click listeners on both headers. The headers are child bindings, so
 * pending checks, invalidation, lifecycle owner and execution are forwarded to them.
 */
package databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.oblevel.okusuri.enums.RegisterFlowTypeEnum;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.oblevel.okusuri.R;
import bindings.LinearLayoutBindings;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import items.RegisterOptionsItem;

public class MedicineNotebookRegisterBindingImpl extends MedicineNotebookRegisterBinding implements ClickListener.ClickHandler {
    /**
     * Eight mapped views. The containers at indices 2 and 4 each include the header layout, whose
     * bindings land at indices 6 and 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout noticeLayout;
    private final FrameLayout firstHeaderContainer;
    private final IncludeMedicineNotebookPageHeaderBinding firstHeader;
    private final TextView noticeText;
    private final FrameLayout secondHeaderContainer;
    private final IncludeMedicineNotebookPageHeaderBinding secondHeader;
    private final View.OnClickListener secondHeaderClick;
    private final View.OnClickListener firstHeaderClick;

    static {
        sIncludes.setIncludes(2, new String[]{"include_medicine_notebook_page_header"}, new int[]{6}, new int[]{R.layout.include_medicine_notebook_page_header});
        sIncludes.setIncludes(4, new String[]{"include_medicine_notebook_page_header"}, new int[]{7}, new int[]{R.layout.include_medicine_notebook_page_header});
        sViewsWithIds = null;
    }

    public MedicineNotebookRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Pending if this binding has dirty bits or if either header still has changes it has not
     * executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (firstHeader.hasPendingBindings()) {
            return true;
        }
        if (secondHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only bit 2 is set, because itemFlags masks with 3 and so also reacts to a full
        // invalidation.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        firstHeader.invalidateAll();
        secondHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source id 1 calls onFirstOptionClick and id 2 calls onSecondOptionClick. Any other id,
        // or a null item, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                RegisterOptionsItem item = this.item;
                if (item != null) {
                    item.onSecondOptionClick();
                }
            }
        } else {
            RegisterOptionsItem item = this.item;
            if (item != null) {
                item.onFirstOptionClick();
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so both child header bindings share the owner set on this binding.
        super.setLifecycleOwner(owner);
        firstHeader.setLifecycleOwner(owner);
        secondHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 21 is accepted and cast to RegisterOptionsItem; any other id returns
        // false.
        if (21 == variableId) {
            setItem((RegisterOptionsItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(RegisterOptionsItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        RegisterOptionsItem item = this.item;
        long itemFlags = 3L & flags;
        String notice = null;
        Object flowType = null;
        boolean noticeEmpty = false;
        List entries;
        boolean manual;
        // With a null item, flowType and notice stay null, so manual becomes false and noticeEmpty
        // true. That hides the notice layout and gives both headers manual false.
        if (itemFlags != 0L) {
            if (item != null) {
                flowType = item.getFlowType();
                notice = item.getNotice();
                entries = item.getEntries();
            } else {
                entries = null;
            }
            // Enum identity comparison: any flow type other than MANUAL, including null, yields
            // false.
            manual = flowType == RegisterFlowTypeEnum.MANUAL;
            noticeEmpty = TextUtils.isEmpty(notice);
        } else {
            entries = null;
            manual = false;
        }
        if (itemFlags != 0L) {
            ViewUtils.setGone(noticeLayout, noticeEmpty);
            firstHeader.setManualFlow(manual);
            TextViewBindingAdapter.setText(noticeText, notice);
            secondHeader.setManualFlow(manual);
            LinearLayoutBindings.setEntries(entryList, entries);
        }
        // Header icons, titles and listeners depend on no variable, so they are applied only on
        // full invalidation.
        if ((flags & 2L) != 0L) {
            firstHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_header_first));
            firstHeader.setTitle(getRoot().getResources().getString(R.string.header_first_title));
            firstHeader.setClickListener(firstHeaderClick);
            secondHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_header_second));
            secondHeader.setTitle(getRoot().getResources().getString(R.string.header_second_title));
            secondHeader.setClickListener(secondHeaderClick);
        }
        // Runs on every pass, even when no bit here was set. Values just pushed into the headers,
        // or set on them directly, are then applied in the same pass.
        ViewDataBinding.executeBindingsOn(firstHeader);
        ViewDataBinding.executeBindingsOn(secondHeader);
    }

    private MedicineNotebookRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 5 becomes the superclass's entryList, which executeBindings fills with
        // the item's entries.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        noticeLayout = (LinearLayout) bindings[1];
        noticeLayout.setTag(null);
        firstHeaderContainer = (FrameLayout) bindings[2];
        firstHeaderContainer.setTag(null);
        firstHeader = (IncludeMedicineNotebookPageHeaderBinding) bindings[6];
        // Registering the header as contained links its rebind requests to this binding.
        setContainedBinding(firstHeader);
        noticeText = (TextView) bindings[3];
        noticeText.setTag(null);
        secondHeaderContainer = (FrameLayout) bindings[4];
        secondHeaderContainer.setTag(null);
        secondHeader = (IncludeMedicineNotebookPageHeaderBinding) bindings[7];
        setContainedBinding(secondHeader);
        entryList.setTag(null);
        setRootTag(root);
        // Each ClickListener carries the source id that onClick uses to tell the two headers
        // apart.
        secondHeaderClick = new ClickListener(this, 2);
        firstHeaderClick = new ClickListener(this, 1);
        invalidateAll();
    }
}
