/*
 * A minimal announcement record with an id and a required title, exposed through IdTitleItem.
 * Equality and hashing use both fields.
 */
package app.clinic.entity;

import app.medicine.model.IdTitleItem;
import kotlin.jvm.internal.Intrinsics;

public final class MessageAnnouncement implements IdTitleItem {
    private final int id;
    private final String title;

    public MessageAnnouncement(int id, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageAnnouncement)) {
            return false;
        }
        MessageAnnouncement messageAnnouncementEntityImpl = (MessageAnnouncement) obj;
        if (this.id != messageAnnouncementEntityImpl.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, messageAnnouncementEntityImpl.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Example: id 3 gives 93 plus the title's hash. Two announcements with the same id but
        // different titles are not equal.
        return (this.id * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        int id = this.id;
        String title = this.title;
        return "MessageAnnouncementEntityImpl(id=" + id + ", title=" + title + ")";
    }
}
