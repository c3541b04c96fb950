/*
 * Binds an announcement layout to AnnouncementDetailViewModel. setViewModel stores the model and
 * marks it dirty. executeBindings reads the model's getTrigger() LiveData, registers it in
 * observer slot 0, and pushes the current AnnouncementDetail's title, content, file list state and
 * publish time into the views. A change to that LiveData comes back through onFieldChange and
 * onChangeData, which set a dirty bit so the framework can schedule another executeBindings. All
 * dirty bits live in one long, and setters and the bind pass read and write it under the same
 * synchronized(this) lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.rest.dto.response.AnnouncementDetail;
import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel;
import com.oblevel.okusuri.view.AutoLinkTextView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class AnnouncementDetailBinding extends AnnouncementDetailBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * viewsWithIds puts views that have ids but no bound expressions into fixed slots of the
     * bindings array. Slots 6 to 8 go to the base class as the app bar, toolbar and content
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.appBar , 6)  ;
        viewsWithIds.put(R.id.toolbar , 7)  ;
        viewsWithIds.put(R.id.contentLayout , 8)  ;
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    private final android.widget.LinearLayout emptyLayout;

    @NonNull
    private final com.oblevel.okusuri.view.AutoLinkTextView contentView;

    @NonNull
    private final android.widget.LinearLayout fileLayout;

    @NonNull
    private final android.widget.TextView dateView;

    @NonNull
    private final android.widget.TextView titleView;

    /**
     * Dirty bits are 0x1 when the trigger LiveData changed, 0x2 when the view model was replaced,
     * and 0x4 for full invalidation. executeBindings takes them and clears them under the lock.
     */
    private long dirtyFlags;

    public AnnouncementDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array. Slots 0 to 5 hold the views tagged
        // for expressions, and slots 6 to 8 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private AnnouncementDetailBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The 1 is the number of observable slots, and slot 0 is used for the trigger LiveData.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[6], (LinearLayout) bindings[8], (Toolbar) bindings[7]);
        // The value -1 sets every bit; invalidateAll then narrows it to 0x4, which still satisfies
        // every check in the first executeBindings.
        dirtyFlags = -1;

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker now that the view has been captured
        // in a field.
        this.coordinatorLayout.setTag(null);

        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyLayout.setTag(null);

        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);

        this.contentView = (AutoLinkTextView) bindings[3];
        this.contentView.setTag(null);

        this.fileLayout = (LinearLayout) bindings[4];
        this.fileLayout.setTag(null);

        this.dateView = (android.widget.TextView) bindings[5];
        this.dateView.setTag(null);

        setRootTag(root);

        // Schedules the first bind, so the views show the model state, or nulls, before any setter
        // is called.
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
            // Assigning instead of OR-ing is enough, because 0x4 alone already passes every 0x7
            // check in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable. Any other localFieldId returns false
                // and causes no rebind.
                return onChangeData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        // Only fieldId 0, meaning the whole LiveData value changed, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((AnnouncementDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnnouncementDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(21) lets observers of this binding's own property react, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the bind
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dataValueNull = false;
        java.lang.String dataValueTitle = null;
        com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel viewModel = this.viewModel;
        boolean dataValueFilesEmpty = false;
        java.lang.String dataValuePublishedAt = null;
        List<AnnouncementDetail.File> dataValueFiles = null;
        AnnouncementDetail dataValue = null;
        java.lang.String dataValueContent = null;
        LiveData<AnnouncementDetail> data = null;

        // Any of the three bits re-reads the whole chain, because one expression chain feeds all
        // five views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTrigger()
                    data = viewModel.getTrigger();
                }
            // Registering again on every pass moves the observer to the new LiveData when the
            // model changes, and drops the old registration when data is null. LiveData is only
            // observed while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, data);


                if (data != null) {
                    // read data.getValue()
                    dataValue = data.getValue();
                }


                if (dataValue != null) {
                    // read data.getValue().getPublishedAt()
                    dataValuePublishedAt = dataValue.getPublishedAt();
                    // read data.getValue().getFiles()
                    dataValueFiles = dataValue.getFiles();
                    // read data.getValue().getTitle()
                    dataValueTitle = dataValue.getTitle();
                    // read data.getValue().getContent()
                    dataValueContent = dataValue.getContent();
                }


                // read data.getValue() == null
                dataValueNull = (dataValue) == (null);


                // A null file list leaves dataValueFilesEmpty false, so only a non-null empty list
                // passes true for fileLayout. For example, files = [] gives true and files = null
                // gives false.
                if (dataValueFiles != null) {
                    // read data.getValue().getFiles().isEmpty()
                    dataValueFilesEmpty = dataValueFiles.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, before the LiveData has a value, dataValueNull is true, so true goes to
            // setGone for emptyLayout, and title, content and date all receive null.
            ViewUtils.setGone(this.emptyLayout, dataValueNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataValueTitle);
            TextViewBindingAdapter.setText(this.contentView, dataValueContent);
            ViewUtils.setGone(this.fileLayout, dataValueFilesEmpty);
            // The pattern string is passed through unchanged, and a null publish time still
            // reaches TextViewUtils.setFormattedDateTime.
            TextViewUtils.setFormattedDateTime(this.dateView, dataValuePublishedAt,"yyyy/MM/dd HH:mm");
        }
    }
}
