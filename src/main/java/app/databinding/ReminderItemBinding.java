/*
 * Binds one reminder row to an AlarmTimeItem: a title and two image buttons show the item's
 * application date, the first button's icon reflects whether the item's time text is empty, and
 * clicks on the buttons call back into the item. Dirty bits record three causes: 0x1 for a change
 * of the time observable, 0x2 for a new item and 0x4 for a full refresh. executeBindings clears
 * the bits, updates only the views whose masks match, and registers the time observable on every
 * pass that has a dirty bit, so later time changes reach onFieldChange.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import app.viewmodel2.AlarmTimeItem;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Serves as the click handler for both buttons; the listener index chooses the item method in
 * onClick.
 */
public class ReminderItemBinding extends ReminderItemBindingBase implements ClickListener.ClickHandler {

    /**
     * No included layouts and no id-only views, so both tables are null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout rootLayout;
    private final AppCompatImageButton firstButton;
    private final TextView titleText;
    private final AppCompatImageButton secondButton;

    // listeners
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    // field change flags
    private long mDirtyFlags = -1L;

    public ReminderItemBinding(DataBindingComponent view, View root) {
        // The tree has 4 bound slots: root frame, first button, title and second button.
        this(view, root, ViewDataBinding.mapBindings(view, root, 4, sIncludes, sViewsWithIds));
    }

    private ReminderItemBinding(DataBindingComponent view, View root, Object[] bindings) {
        // 1 is the count of local observables; only the time observable uses slot 0.
        super(view, root, 1);

        // Initialize views in order
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        firstButton = (AppCompatImageButton) bindings[1];
        firstButton.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        secondButton = (AppCompatImageButton) bindings[3];
        secondButton.setTag(null);

        setRootTag(root);

        // Initialize listeners
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);

        // The constructor ends by replacing the initial all-ones flag word with the full-refresh
        // bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyOnChange((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean markDirtyOnChange(ObservableField notificationMessage, int fieldId) {
        // Only fieldId 0 marks the time bit 0x1; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // 21 is this layout's view-model variable id; any other id returns false.
        if (21 == variableId) {
            setViewModel((AlarmTimeItem) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AlarmTimeItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the item's manual flag and date and re-register
            // its time observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings, so pending work is only a non-zero flag word.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields
        boolean isManual = false;
        String applicationDateValue = null;
        String titleTextValue = null;
        String secondButtonTextValue = null;
        String firstButtonTextValue = null;
        AlarmTimeItem viewModel = mViewModel;
        Drawable fabDrawable = null;

        // Extract data from viewModel
        if ((dirtyFlags & 0x7L) != 0) {
            // The manual flag, date and three formatted strings depend only on the item, so they
            // are rebuilt for a new item or a full refresh, not for a time change.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    isManual = viewModel.isManual();
                    applicationDateValue = viewModel.getApplicationDate();
                }

                // Get string resources
                titleTextValue = titleText.getResources().getString(R.string.titleFormat, applicationDateValue);
                secondButtonTextValue = secondButton.getResources().getString(R.string.secondButtonFormat, applicationDateValue);
                firstButtonTextValue = firstButton.getResources().getString(R.string.firstButtonFormat, applicationDateValue);
            }

            ObservableField timeObservable = null;
            if (viewModel != null) {
                timeObservable = viewModel.getValueObservable();
            }
            // Registering on each pass keeps the listener on the current item's observable; a null
            // observable drops the old one.
            updateRegistration(0, timeObservable);

            String timeValue = timeObservable != null ? (String) timeObservable.get() : null;
            boolean isEmpty = TextUtils.isEmpty(timeValue);

            if ((dirtyFlags & 0x7L) != 0) {
                // Branch bits record which icon was chosen: 0x10 for an empty time, 0x8 otherwise.
                dirtyFlags |= isEmpty ? 0x10L : 0x8L;
            }

            Context fabContext = firstButton.getContext();
            // TextUtils.isEmpty treats null and the empty string alike, so a missing item or
            // observable shows the empty icon.
            int drawableId = isEmpty ? R.drawable.emptyIcon : R.drawable.filledIcon;
            fabDrawable = AppCompatResources.getDrawable(fabContext, drawableId);
        }

        // Set first button background
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(firstButton, fabDrawable);
        }

        // Set text and visibility
        if ((dirtyFlags & 0x6L) != 0) {
            // Content descriptions are set only from SDK level 4 upward.
            if (getBuildSdkInt() >= 4) {
                firstButton.setContentDescription(firstButtonTextValue);
                titleText.setContentDescription(titleTextValue);
                secondButton.setContentDescription(secondButtonTextValue);
            }

            // In manual mode both buttons are hidden, each with its word (the row around it), and
            // the title stays visible.
            ViewUtils.setGone((View) firstButton.getParent(), isManual);
            TextViewBindingAdapter.setText(titleText, applicationDateValue);
            ViewUtils.setGone((View) secondButton.getParent(), isManual);
        }

        // Set click listeners and accessibility description
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners and the first button's accessibility text never change, so they are set
            // only on a full refresh.
            firstButton.setOnClickListener(firstClickListener);
            Resources resources = firstButton.getResources();
            String buttonDescription = resources.getString(R.string.firstButtonDescription);
            ViewUtils.setAccessibilityDescription(firstButton, buttonDescription);

            secondButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void onClick(int clickIndex, View executeBindingsOn) {
        switch (clickIndex) {
            case 1:
                AlarmTimeItem viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.onFirstButtonClick();
                }
                break;
            case 2:
                AlarmTimeItem viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onSecondButtonClick();
                }
                break;
        }
    }
}
