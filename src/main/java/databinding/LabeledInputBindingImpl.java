/*
 * Binds a labeled input row made of a label, a read-only display of the value or a placeholder,
 * and an editable field. Each setter stores its variable, ORs one bit into dirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * bits are set. A TextWatcher attached on full rebinds feeds edits back through setValue, keeping
 * the value variable in step with the input text.
 */
package databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.oblevel.okusuri.R;
import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
public class LabeledInputBindingImpl extends LabeledInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Two-way binding: writes the edited text back into the value variable
    private InverseBindingListener valueInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and routes it through setValue, so each edit marks
            // the value bit and rebinds the value-dependent views.
            String text = TextViewBindingAdapter.getTextString(inputField);
            LabeledInputBindingImpl binding = LabeledInputBindingImpl.this;
            String current = binding.value;
            if (binding != null) {
                binding.setValue(text);
            }
        }
    };
    /**
     * Bit layout: 1 hidden, 2 inputEnabled, 4 placeholder, 8 value, 0x20 label, 0x40
     * clickListener, 0x80 options, 0x100 full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x100.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView labelText;
    private final LinearLayout displayLayout;
    private final TextView valueText;
    private final TextView placeholderText;
    private final EditText inputField;

    public LabeledInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * True while any bit remains set, that is, after a setter or invalidateAll has run since the
     * last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x100 is enough, because every mask tested in executeBindings includes that
        // bit. A full invalidation therefore refreshes every view and reattaches the text watcher.
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps numeric variable ids to setters with casts. An unknown id returns false so the
        // caller knows this binding does not own it. A null for a Boolean id fails when unboxed
        // into the primitive setter parameter.
        if (11 == variableId) {
            setHidden((Boolean) variable);
        } else if (12 == variableId) {
            setInputEnabled((Boolean) variable);
        } else if (8 == variableId) {
            setPlaceholder((String) variable);
        } else if (19 == variableId) {
            setValue((String) variable);
        } else if (10 == variableId) {
            setOptional((Boolean) variable);
        } else if (13 == variableId) {
            setLabel((String) variable);
        } else if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            if (6 != variableId) {
                return false;
            }
            setOptions((List) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a setter that runs during binding marks its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean hidden = this.hidden;
        boolean inputEnabled = this.inputEnabled;
        String placeholder = this.placeholder;
        String value = this.value;
        String label = this.label;
        View.OnClickListener clickListener = this.clickListener;
        List options = this.options;
        boolean valueEmpty;
        boolean valueNotEmpty;
        // 0x108 lies inside 0x10a, so this needs the value bit or the full-invalidation bit. For
        // example, flags 8 computes valueEmpty = isEmpty(value). When it is skipped both booleans
        // stay false, but the blocks that read them are skipped too.
        if ((flags & 0x10aL) != 0L && (flags & 0x108L) != 0L) {
            valueEmpty = TextUtils.isEmpty(value);
            valueNotEmpty = !valueEmpty;
        } else {
            valueEmpty = false;
            valueNotEmpty = false;
        }
        long placeholderFlags = flags & 0x104L;
        boolean placeholderEmpty;
        if (placeholderFlags != 0L) {
            placeholderEmpty = TextUtils.isEmpty(placeholder);
            if (placeholderFlags != 0L) {
                flags |= placeholderEmpty ? 4096L : 2048L;
            }
        } else {
            placeholderEmpty = false;
        }
        int noOptions = 1;
        boolean noClickListener;
        boolean hasClickListener;
        if ((flags & 0x140L) != 0L) {
            noClickListener = clickListener == null;
            hasClickListener = clickListener != null;
        } else {
            noClickListener = false;
            hasClickListener = false;
        }
        long optionsFlags = flags & 0x180L;
        int labelColor;
        // A null options list leaves noOptions at 1 and picks label_default. Any non-null list,
        // even an empty one, picks label_with_options.
        if (optionsFlags != 0L) {
            if (options != null) {
                noOptions = 0;
            }
            if (optionsFlags != 0L) {
                flags |= noOptions != 0 ? 1024L : 512L;
            }
            labelColor = noOptions != 0 ? ViewDataBinding.getColorFromResource(labelText, R.color.label_default) : ViewDataBinding.getColorFromResource(labelText, R.color.label_with_options);
        } else {
            labelColor = 0;
        }
        long displayFlags = flags & 0x104L;
        String placeholderDisplay;
        if (displayFlags != 0L) {
            // Falls back to a default text when no placeholder is set
            if (placeholderEmpty) {
                placeholderDisplay = placeholderText.getResources().getString(R.string.placeholder_default);
            } else {
                placeholderDisplay = placeholder;
            }
        } else {
            placeholderDisplay = null;
        }
        // With a listener, the whole row becomes clickable, noClickListener is false for the
        // display layout, and the edit field is passed true for gone. With null, those two flags
        // swap.
        if ((flags & 0x140L) != 0L) {
            rootLayout.setOnClickListener(clickListener);
            ViewUtils.setInvisible(displayLayout, noClickListener);
            ViewUtils.setGone(inputField, hasClickListener);
        }
        if ((0x101L & flags) != 0L) {
            // Hides the entire row when hidden is true, whatever the other variables hold.
            ViewUtils.setGone(rootLayout, hidden);
        }
        if ((0x120L & flags) != 0L) {
            TextViewBindingAdapter.setText(labelText, label);
        }
        if ((flags & 0x180L) != 0L) {
            labelText.setTextColor(labelColor);
        }
        // For example, value "" makes valueEmpty true, so valueText is gone and placeholderText is
        // kept. Value "abc" reverses that. The edit field always receives the same value.
        if ((0x108L & flags) != 0L) {
            TextViewBindingAdapter.setText(valueText, value);
            ViewUtils.setGone(valueText, valueEmpty);
            ViewUtils.setGone(placeholderText, valueNotEmpty);
            TextViewBindingAdapter.setText(inputField, value);
        }
        // The hint receives the raw placeholder, which may be null or empty, while placeholderText
        // shows the fallback computed above.
        if (displayFlags != 0L) {
            TextViewBindingAdapter.setText(placeholderText, placeholderDisplay);
            inputField.setHint(placeholder);
        }
        // Reruns when the value, inputEnabled or full-invalidation bit changed. It passes the
        // current value, the enabled state and a fixed false.
        if ((0x10aL & flags) != 0L) {
            TextViewUtils.configureInput(inputField, value, inputEnabled, false);
        }
        if ((flags & 0x100L) != 0L) {
            // Attached only on full invalidation, so the inverse listener is registered once per
            // invalidateAll rather than on every value change.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, valueInverseListener);
        }
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify the
     * property id, then request a rebind.
     */
    @Override
    public void setOptions(List options) {
        this.options = options;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    /**
     * Views come from the mapped array in layout order, from 0 for the root to 5 for the edit
     * field. Their tags are cleared after mapping, and invalidateAll schedules the first full
     * bind.
     */
    private LabeledInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        labelText = (TextView) bindings[1];
        labelText.setTag(null);
        displayLayout = (LinearLayout) bindings[2];
        displayLayout.setTag(null);
        valueText = (TextView) bindings[3];
        valueText.setTag(null);
        placeholderText = (TextView) bindings[4];
        placeholderText.setTag(null);
        inputField = (EditText) bindings[5];
        inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
