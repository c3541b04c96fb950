/*
 * Immutable announcement record. It holds an id, a shop id, a title, a content text, an unread
 * flag, and the publication time kept both as a string and as a Date. The constructor rejects null
 * for all four reference fields, so hashCode can hash them without null branches. equals and
 * hashCode walk the seven fields in constructor order.
 */
package app.clinic.entity;

import model.AnnouncementEntity;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementEntityImpl implements AnnouncementEntity {
    private final String content;
    private final boolean unread;
    private final int id;
    /**
     * The text form and publishedAtDate are stored separately. Nothing here checks that they
     * describe the same moment, and equals requires both of them to match.
     */
    private final String publishedAt;
    private final int shopId;
    private final Date publishedAtDate;
    private final String title;

    /**
     * checkNotNullParameter throws an exception that names the offending parameter. Every
     * reference argument is checked before any field is assigned.
     */
    public AnnouncementEntityImpl(int id, int shopId, String title, String content, boolean unread, String publishedAt, Date publishedAtDate) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        Intrinsics.checkNotNullParameter(publishedAtDate, "publishedAtDate");
        this.id = id;
        this.shopId = shopId;
        this.title = title;
        this.content = content;
        this.unread = unread;
        this.publishedAt = publishedAt;
        this.publishedAtDate = publishedAtDate;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public String getPublishedAt() {
        return this.publishedAt;
    }

    @Override
    public boolean isUnread() {
        return this.unread;
    }

    public Date getPublishedAtDate() {
        return this.publishedAtDate;
    }

    public int getShopId() {
        return this.shopId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementEntityImpl)) {
            return false;
        }
        AnnouncementEntityImpl announcementEntityImpl = (AnnouncementEntityImpl) obj;
        if (this.id != announcementEntityImpl.id) {
            return false;
        }
        if (this.shopId != announcementEntityImpl.shopId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, announcementEntityImpl.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, announcementEntityImpl.content)) {
            return false;
        }
        // A read announcement and an unread one with otherwise equal fields compare unequal.
        if (this.unread != announcementEntityImpl.unread) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishedAt, announcementEntityImpl.publishedAt)) {
            return false;
        }
        // Date equality compares the millisecond values. Two Date objects for the same instant
        // therefore match even when they are different objects.
        if (Intrinsics.areEqual(this.publishedAtDate, announcementEntityImpl.publishedAtDate)) {
            return true;
        }
        return false;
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
        // Folds id, shopId, title, content, unread, publishedAt and publishedAtDate with the 31
        // multiplier, in the same order equals checks them. No null guard is needed because the
        // constructor rejected nulls.
        return (((((((((((this.id * 31) + this.shopId) * 31) + this.title.hashCode()) * 31) + this.content.hashCode()) * 31) + Boolean.hashCode(this.unread)) * 31) + this.publishedAt.hashCode()) * 31) + this.publishedAtDate.hashCode();
    }

    @Override
    public String toString() {
        int id = this.id;
        int shopId = this.shopId;
        String title = this.title;
        String content = this.content;
        boolean unread = this.unread;
        String publishedAt = this.publishedAt;
        Date publishedAtDate = this.publishedAtDate;
        StringBuilder sb = new StringBuilder();
        sb.append("AnnouncementEntityImpl(id=");
        sb.append(id);
        sb.append(", shopId=");
        sb.append(shopId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", content=");
        sb.append(content);
        sb.append(", unread=");
        sb.append(unread);
        sb.append(", publishedAt=");
        sb.append(publishedAt);
        sb.append(", publishedAtDate=");
        sb.append(publishedAtDate);
        sb.append(")");
        return sb.toString();
    }
}
