/*
 * Wraps one attachment of an announcement detail so a list row can bind to it; the getter returns
 * the stored file object unchanged.
 */
package app.viewmodel2;

import com.oblevel.okusuri.rest.dto.response.AnnouncementDetail;

import kotlin.jvm.internal.Intrinsics;

/**
 * お知らせファイルの1アイテムの ViewModel
 *
 * @param file : [AnnouncementDetail.File]
 *
 */
public final class AnnouncementFileItem {

    private final AnnouncementDetail.File file;

    public AnnouncementFileItem(AnnouncementDetail.File file) {
        super();
        // A null file is rejected here, so getFile never returns null.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    public final AnnouncementDetail.File getFile() {
        return this.file;
    }

}
