/*
 * Binds a manual-entry row to a ManualInputDialogFragment. Its type enum picks the label and
 * decides which of card, value text and number picker appear; its liveText feeds the value text,
 * and its textValue feeds the edit field in both directions. The two observables sit in local
 * slots 0 and 1 and set bits 0x1 and 0x2 when they change, while setViewModel sets 0x4 and
 * invalidateAll sets 0x8. The two buttons send clicks through onClick to cancel or confirm on
 * whichever view model is set when the click happens.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog.ManualInputDialogFragment;
import callback.ClickListener;
import app.bindingadapters.ui.ViewUtils;

import com.oblevel.okusuri.enums.ManualTypeEnum;

/**
 * Each ClickListener built in the constructor carries this handler and a source id, and onClick
 * switches on that id.
 */
public class ManualTypeItemBinding  extends ValueInputBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView labelView;
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView valueView;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    // writes the edited text back into the view model
    private InverseBindingListener editTextListener = new InverseBindingListener() {
                @Override
                public void onChange() {
                    String newValue = TextViewBindingAdapter.getTextString(valueInput);
                    ManualInputDialogFragment viewModelngGetTextValue1 = viewModel;
                    if ((viewModelngGetTextValue1) != (null)) {
                        ObservableField<String> viewModel_textValue = viewModelngGetTextValue1.getTextValue();
                        if ((viewModel_textValue) != (null)) {
                            viewModel_textValue.set(newValue);
                        }
                    }
                }
            };

    public ManualTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 tagged views; indexes 3, 4, 6 and 7 go to the base class as the edit
        // field, number picker and two buttons, and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ManualTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for liveText and 1 for textValue.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.NumberPicker) bindings[4]
            );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.valueInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[5];
        this.valueView.setTag(null);
        this.numberPicker.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full refresh and the only bit that attaches the click listeners and
                // the text watcher, so these are wired on a full refresh and not on every pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable this binding accepts.
        if (20 == variableId) {
            setViewModel((ManualInputDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ManualInputDialogFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model refreshes every view but
            // leaves the listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLiveTextText((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeLiveTextTextValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveTextText(ObservableField<String> LiveTextText, int fieldId) {
        // Only fieldId 0 sets 0x1; that bit is in mask 0xd alone, so just the value text is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveTextTextValue(ObservableField<String> LiveTextTextValue, int fieldId) {
        // A textValue change sets 0x2, which is in mask 0xe: the edit text and the positive
        // button's enabled state refresh, while label and visibility (mask 0xc) stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveTextTextGet = null;
        ManualInputDialogFragment viewModel = this.viewModel;
        ObservableField<String> liveTextText = null;
        boolean viewModelngGetEdit = false;
        ObservableField<String> liveTextTextValue = null;
        ManualTypeEnum viewModelngGetTypeEnum = null;
        java.lang.String viewModelngGetLabel = null;
        java.lang.String liveTextTextValueGet = null;
        boolean isEmpty_liveTextTextValueGet = false;
        boolean viewModelngGetEditLiveTextTextIsEmptyLiveTextTextValueGet1Invert = false;
        boolean viewModelngGetPicker = false;
        boolean viewModelngGetPickerBooleanTrueViewModel1 = false;
        boolean viewModelngGetEditInvert = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd means liveText changed, a new view model or a full refresh.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.liveText
                            liveTextText = viewModel.getLiveText();
                        }
                    // Registering slot 0 again moves the observer to the current view model's
                    // liveText, or removes it when that is null.
                    updateRegistration(0, liveTextText);
                    if (liveTextText != null) {
                        // read viewModel.liveText.get()
                        liveTextTextGet = liveTextText.get();
                    }
                }
                // 0xe means textValue changed, a new view model or a full refresh; the type enum
                // is read again each time because its edit flag drives the positive button.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeEnum
                        viewModelngGetTypeEnum = viewModel.getTypeEnum();
                        // read viewModel.textValue
                        liveTextTextValue = viewModel.getTextValue();
                    }
                updateRegistration(1, liveTextTextValue);
                // Label and picker flag change only with the view model itself (0xc), so a
                // textValue change on its own skips them.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelngGetTypeEnum != null) {
                        // read viewModel.typeEnum.label
                        viewModelngGetLabel = viewModelngGetTypeEnum.getLabel();
                        // read viewModel.typeEnum.picker
                        viewModelngGetPicker = viewModelngGetTypeEnum.getPicker();
                    }
                    // read !viewModel.typeEnum.picker
                    viewModelngGetPickerBooleanTrueViewModel1 = !viewModelngGetPicker;
                }
                if (viewModelngGetTypeEnum != null) {
                    // read viewModel.typeEnum.edit
                    viewModelngGetEdit = viewModelngGetTypeEnum.getEdit();
                }
                // Edit mode adds 0x20, which asks for the emptiness test below; otherwise 0x10 is
                // added and the test is skipped.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelngGetEdit) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (liveTextTextValue != null) {
                    // read viewModel.textValue.get()
                    liveTextTextValueGet = liveTextTextValue.get();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // read !viewModel.typeEnum.edit
                    viewModelngGetEditInvert = !viewModelngGetEdit;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read TextUtils.isEmpty(viewModel.textValue.get())
            isEmpty_liveTextTextValueGet = TextUtils.isEmpty(liveTextTextValueGet);
        }
        // Example: edit true with text "" gives isEmpty true, so the positive button is disabled;
        // edit false yields false inside the parentheses, so the button is enabled whatever the
        // text. A null view model counts as edit false.
        if ((dirtyFlags & 0xeL) != 0) {
            // read !(viewModel.typeEnum.edit ? TextUtils.isEmpty(viewModel.textValue.get()) : false)
            viewModelngGetEditLiveTextTextIsEmptyLiveTextTextValueGet1Invert = !((viewModelngGetEdit) ? (isEmpty_liveTextTextValueGet) : (false));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.positiveButton.setEnabled(viewModelngGetEditLiveTextTextIsEmptyLiveTextTextValueGet1Invert);
            TextViewBindingAdapter.setText(this.valueInput, liveTextTextValueGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.positiveButton.setOnClickListener(secondClickListener);
            this.negativeButton.setOnClickListener(firstClickListener);
            // Only the inverse listener is passed, so each text change calls editTextListener.
            TextViewBindingAdapter.setTextWatcher(this.valueInput, null, null, null, editTextListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, viewModelngGetLabel);
            // The card is gone when not in edit mode, the value text is gone in picker mode, and
            // the picker is gone otherwise. A null view model hides card and picker and shows the
            // value text.
            ViewUtils.setGone(this.cardView, viewModelngGetEditInvert);
            ViewUtils.setGone(this.valueView, viewModelngGetPicker);
            ViewUtils.setGone(this.numberPicker, viewModelngGetPickerBooleanTrueViewModel1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, liveTextTextGet);
        }
    }

    /* Dirty flags of pending bindings. */
    private long mDirtyFlags = -1L;

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens; if none is set, the click does nothing.
        switch(sourceId) {
        case 1: {
                ManualInputDialogFragment viewModel1 = viewModel;
            if(viewModel1 != null) {
            viewModel1.cancel();
            }
            break;
        }
        case 2: {
                ManualInputDialogFragment viewModel2 = viewModel;
            if(viewModel2 != null) {
            viewModel2.confirm();
            }
            break;
        }
        }
    }
}
