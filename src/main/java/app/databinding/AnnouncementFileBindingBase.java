/*
 * Holds the three views of an announcement file row and the announcement file item they show. The
 * views are passed in once by the constructor and stay fixed, while the item is set through the
 * abstract setter and read back through getAnnouncementFile.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import app.viewmodel2.AnnouncementFileItem;

/**
 * Base binding of item_announcement_detail_file: the file name, its thumbnail and subtitle, and the
 * announcement file item they show.
 */
public abstract class AnnouncementFileBindingBase extends ViewDataBinding {
    public final TextView nameText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    @Nullable
    protected AnnouncementFileItem announcementFile;

    protected AnnouncementFileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView iconImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setAnnouncementFile(@Nullable AnnouncementFileItem announcementFile);

    @Nullable
    public AnnouncementFileItem getAnnouncementFile() {
        // Returns the protected field, which is null until an implementation assigns it.
        return announcementFile;
    }
}
