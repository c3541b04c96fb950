/*
 * Converts announcement data in two steps: MedicineInfo items become Announcement DTOs, and
 * Announcement DTOs become AnnouncementEntityImpl records tied to a shop id. The list methods map
 * element by element in source order through the single-item converters and return new ArrayLists.
 * Building an entity also parses the published-at text into a Date, and a parse failure escapes
 * unchecked through sneakyThrow.
 */
package app.data.mapper;

import kotlin.collections.CollectionsKt;

import app.clinic.entity.AnnouncementEntityImpl;
import app.medicine.model.MedicineInfo;

import com.oblevel.okusuri.rest.dto.response.Announcement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnnouncementMapper {
    public static final Announcement toAnnouncement(MedicineInfo info) {
        Intrinsics.checkNotNullParameter(info, "<this>");
        // Arguments are positional, so the Announcement constructor, not this call, decides which
        // property receives code, checked and subtitle.
        return new Announcement(info.getId(), info.getTitle(), info.getCode(), info.isChecked(), info.getSubtitle());
    }

    public static final List toAnnouncements(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        // collectionSizeOrDefault presizes the list to the source size, or to 10 when the source
        // is not a Collection.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MedicineInfo info : (Iterable<MedicineInfo>) iterable) {
            result.add(toAnnouncement(info));
        }
        return result;
    }

    public static final List toUiAnnouncements(List list, int shopId) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Announcement announcement : (Iterable<Announcement>) iterable) {
            // Every entity in the result gets the same shopId.
            result.add(toUiAnnouncement(announcement, shopId));
        }
        return result;
    }

    public static final AnnouncementEntityImpl toUiAnnouncement(Announcement announcement, int shopId) {
        try {
            Intrinsics.checkNotNullParameter(announcement, "<this>");
            int id = announcement.getId();
            String title = announcement.getTitle();
            String content = announcement.getContent();
            boolean unread = announcement.getUnread();
            String publishedAt = announcement.getPublishedAt();
            Locale locale = Locale.JAPAN;
            // Only the locale is set, so the text is read in the JVM default time zone, and
            // parse(String) may stop before the end, so trailing text after the seconds is not
            // rejected.
            Date publishedAtDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale).parse(announcement.getPublishedAt());
            Intrinsics.checkNotNull(publishedAtDate);
            return new AnnouncementEntityImpl(id, shopId, title, content, unread, publishedAt, publishedAtDate);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
