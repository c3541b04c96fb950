/*
 * Binds a patient card to a PatientImageItem presenter. The image shows the presenter's URI, the
 * name line shows the patient's name plus a suffix string, and taps on the image, date and history
 * views are forwarded to the presenter. setPresenter sets dirty bit 0x1 and invalidateAll sets
 * 0x2; executeBindings refreshes image and name on either bit but attaches click listeners only on
 * 0x2. Clicks arrive through ClickListener objects that call back into onClick with a numeric id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ImageBindings;
import callback.ClickListener;
import app.viewmodel2.PatientImageItem;

public class PatientCardBinding extends PatientCardBindingBase
        implements callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views or includes are mapped, so mapBindings finds all five views through
        // their binding tags. The constructor reads slot 0 as the root layout and slots 1 to 4 as
        // the image, name, date and history views.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout linearLayout;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView nameText;
    private final android.widget.TextView dateText;
    private final android.widget.TextView historyText;
    // dirty flags
    private long mDirtyFlags;
    // listeners
    private final android.view.View.OnClickListener historyClickListener;
    private final android.view.View.OnClickListener photoClickListener;
    private final android.view.View.OnClickListener dateClickListener;

    public PatientCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PatientCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        // invalidateAll at the end of the constructor overwrites this, leaving only bit 0x2, so
        // the first pass also attaches the listeners.
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.historyText = (android.widget.TextView) bindings[4];
        this.historyText.setTag(null);
        setRootTag(root);
        // listeners
        this.historyClickListener = new ClickListener(this, 3);
        this.photoClickListener = new ClickListener(this, 1);
        this.dateClickListener = new ClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // Each case reads mPresenter at click time, so a presenter set after the listeners were
        // attached is still used, and a click with no presenter does nothing. Ids 1 and 3 end in
        // selectUri and id 2 in selectItem.
        switch(callbackId) {
            case 1 : {
                // state
                PatientImageItem state = mPresenter;
                // state.selectUri()
                app.viewmodel2.PatientImageItem statePresenter = null;
                // state != null
                boolean stateJavaLangObjectNull = false;



                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    statePresenter = state;


                    statePresenter.selectUri();
                }
                break;
            }
            case 2 : {
                // state
                PatientImageItem state = mPresenter;
                // state.selectItem()
                app.viewmodel2.PatientImageItem statePresenter = null;
                // state != null
                boolean stateJavaLangObjectNull = false;



                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    statePresenter = state;


                    statePresenter.selectItem();
                }
                break;
            }
            case 3 : {
                // state
                PatientImageItem state = mPresenter;
                // state.selectUri()
                app.viewmodel2.PatientImageItem statePresenter = null;
                // state != null
                boolean stateJavaLangObjectNull = false;



                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    statePresenter = state;


                    statePresenter.selectUri();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is handled, and it is routed to setPresenter. Any other id is left
        // unset and returns false.
        if (21 == variableId) {
            setPresenter((PatientImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is stored before bit 0x1 is set under the lock, so the requested rebind reads
     * it. Only image and name are refreshed; listeners are not reattached.
     */
    public void setPresenter(PatientImageItem Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while views are being
            // updated therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblevel.okusuri.rest.dto.base.Patient statePatient = null;
        app.viewmodel2.PatientImageItem state = mPresenter;
        java.lang.String statePatientGetName = null;
        android.net.Uri stateUriImageView = null;
        java.lang.String nameTextString = null;

        // Mask 0x3 covers a presenter change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                    if(state != null) {
                        // read state.getUri()
                        stateUriImageView = state.getUri();
                        // read state.getPatient()
                        statePatient = state.getPatient();
                    }


                // With no presenter or patient the name stays null, and the concatenation below
                // then yields the text null followed by the suffix. For a name X, the text is X
                // followed by the nameSuffix string.
                if (statePatient != null) {
                    // read state.getPatient().getName()
                    statePatientGetName = statePatient.getName();
                }


                // patient name followed by the name suffix resource
                nameTextString = statePatientGetName + nameText.getResources().getString(com.oblevel.okusuri.R.string.nameSuffix);
        }
        // Listeners need attaching only once, so they are gated on the invalidate bit alone rather
        // than on presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(photoClickListener);
            this.dateText.setOnClickListener(dateClickListener);
            this.historyText.setOnClickListener(historyClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on either bit, so with no presenter a null URI is still passed to
            // loadUriResized.
            ImageBindings.loadUriResized(this.imageView, stateUriImageView);
            TextViewBindingAdapter.setText(this.nameText, nameTextString);
        }
    }
}
