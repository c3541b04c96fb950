/*
 * Binds the alarm setting guide dialog, whose only bound values are its title, picture and
 * message. It maps eight views, passes the alarm and no-alarm buttons, the check box and its row
 * to AlarmChoiceBinding, and keeps the root, title, image and message private. No setter sets
 * dirty bits, so invalidateAll is the only trigger, and executeBindings writes the constant
 * resources only after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds dialog_alarm_setting_guide: the check box row, its check box and the two buttons (the
 * dialog fragment handles them).
 */
public class DialogAlarmSettingGuideBinding extends AlarmChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views come after the four tagged ones: row 4, check box 5, alarm button 6,
        // no-alarm button 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.checkboxRow, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.checkBox, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.alarmButton, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.noAlarmButton, 7);
    }

    /** Bits: 0x1 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogAlarmSettingGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, title, image and message at 0 to 3, then the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogAlarmSettingGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows AlarmChoiceBinding's constructor, not slot order: alarm button 6,
        // check box 5, row 4, then no-alarm button 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as not set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No variables: the title, the picture and the description are constants; the check box
        // row and the buttons belong to AlarmChoiceDialogFragment.
        if ((dirtyFlags & 0x1L) != 0) {
            // Written only when bit 0x1 is set, so this runs after construction and again only
            // after another invalidateAll call.
            this.mboundView1.setText(com.oblevel.okusuri.R.string.alarm_guide_title);
            this.mboundView2.setImageResource(com.oblevel.okusuri.R.drawable.tracker_notification_icon_large);
            this.mboundView3.setText(com.oblevel.okusuri.R.string.alarm_guide_message);
        }
    }
}
