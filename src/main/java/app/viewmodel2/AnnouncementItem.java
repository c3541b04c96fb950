/*
 * Holds one announcement for a list row, plus an observable unread flag seeded from it. The row
 * can then switch its unread styling without replacing the announcement.
 */
package app.viewmodel2;

import androidx.databinding.ObservableBoolean;

import com.oblevel.okusuri.rest.dto.response.Announcement;

import kotlin.jvm.internal.Intrinsics;

/**
 * お知らせの一行の ViewModel。
 */
public final class AnnouncementItem {

    private final Announcement announcement;

    private final ObservableBoolean unreadFlag;

    public AnnouncementItem(Announcement announcement) {
        super();

        Intrinsics.checkNotNullParameter(announcement, "announcement");
        this.announcement = announcement;

        // The flag is copied once from getUnread; setting it later does not write back to the
        // announcement.
        var flag = new ObservableBoolean();

        flag.set(announcement.getUnread());
        this.unreadFlag = flag;
    }

    /**
     * Returns the same object as getAnnouncement.
     */
    public final Announcement getInfo() {
        return this.announcement;
    }

    public final Announcement getAnnouncement() {
        return this.announcement;
    }

    public final ObservableBoolean getUnreadFlag() {
        return this.unreadFlag;
    }
}
