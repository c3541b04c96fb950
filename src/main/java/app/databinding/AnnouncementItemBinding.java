/*
 * Binds one announcement row. The title, content and publish-time text views are filled from the
 * item's Announcement, and the icon is shown or made invisible from the item's unread
 * ObservableBoolean. Setters and the observable's change callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose inputs they cover. The unread flag is registered again on each pass that reads it, so the
 * flag that is observed is the current item's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import app.viewmodel2.AnnouncementItem;

import com.oblevel.okusuri.rest.dto.response.Announcement;

public class AnnouncementItemBinding extends ModelStateBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout container;
    private final android.widget.ImageView icon;
    private final android.widget.TextView titleText;
    private final android.widget.TextView contentText;
    private final android.widget.TextView dateText;

    // dirty flag
    private long mDirtyFlags = -1L;

    public AnnouncementItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the unread ObservableBoolean registered in executeBindings through
            // updateRegistration(0, ...).
            case 0:
                return onChangeAnnouncementRead(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    private boolean onChangeAnnouncementRead(ObservableBoolean AnnouncementRead, int fieldId) {
        // Only field id 0 counts as a change. Setting bit 0 makes the next pass recompute the icon
        // visibility but not the texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside both masks used by executeBindings (7 and 6), so a full
            // invalidation rebinds the icon and all three texts.
            mDirtyFlags = 1 << 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setAnnouncement((AnnouncementItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnnouncement(AnnouncementItem Announcement) {
        this.model = Announcement;
        synchronized (this) {
            // Bit 1 marks a new item. It lies in mask 6, so the texts, the date and the unread
            // registration are all refreshed.
            mDirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a change that lands during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnnouncementItem item = model;
        long readFlags = dirtyFlags & 7;
        boolean AnnouncementReadUnreadFlagGetNot = false;
        ObservableBoolean AnnouncementReadUnreadFlag = null;
        String AnnouncementTitle = null;
        String AnnouncementContent;
        String AnnouncementPublishedAtPublishedAt;

        if (readFlags != 0) {
            // Texts are read only when the item itself changed or everything was invalidated. A
            // bare unread-flag change (bit 0 alone) leaves them null here, and the setText calls
            // below are skipped by the same mask.
            if ((dirtyFlags & 6) != 0) {
                Announcement announcement;
                if (item != null) {
                    announcement = item.getAnnouncement();
                } else {
                    announcement = null;
                }
                if (announcement != null) {
                    AnnouncementTitle = announcement.getTitle();
                    AnnouncementContent = announcement.getContent();
                    AnnouncementPublishedAtPublishedAt = announcement.getPublishedAt();
                } else {
                    AnnouncementPublishedAtPublishedAt = null;
                    AnnouncementTitle = null;
                    AnnouncementContent = null;
                }
            } else {
                AnnouncementPublishedAtPublishedAt = null;
                AnnouncementTitle = null;
                AnnouncementContent = null;
            }
            if (item != null) {
                AnnouncementReadUnreadFlag = item.getUnreadFlag();
            }
            // Runs on every pass that reads flags, so field 0 tracks the current item's flag, or
            // nothing when the item or its flag is null.
            updateRegistration(0, AnnouncementReadUnreadFlag);
            if (AnnouncementReadUnreadFlag != null) {
                AnnouncementReadUnreadFlagGetNot = AnnouncementReadUnreadFlag.get();
            }
            // Inverts the flag. Unread true gives false, so the icon is shown for unread items and
            // made invisible once read. A missing item or flag gives true, which hides it.
            AnnouncementReadUnreadFlagGetNot ^= true;
        } else {
            AnnouncementPublishedAtPublishedAt = null;
            AnnouncementContent = null;
        }

        if (readFlags != 0) {
            app.bindingadapters.ui.ViewUtils.setInvisible(this.icon, AnnouncementReadUnreadFlagGetNot);
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, AnnouncementTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, AnnouncementContent);
            // The helper receives the raw published-at string together with the year/month/day
            // hour:minute output pattern.
            app.bindingadapters.ui.TextViewUtils.setFormattedDateTime(this.dateText, AnnouncementPublishedAtPublishedAt, "yyyy/MM/dd HH:mm");
        }
    }

    private AnnouncementItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 matches the single observable, the unread flag, tracked by
        // onFieldChange.
        super(bindingComponent, view, 1);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag left by mapBindings is cleared. setRootTag then ties this binding
        // to the root view.
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind, so the row is populated even before setAnnouncement is
        // called.
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): announcement.unreadFlag
        flag 1 (0x2L): announcement
        flag 2 (0x4L): null
    flag mapping end*/
}
