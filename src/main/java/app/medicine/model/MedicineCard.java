/*
 * Read-only card: an id, an open flag and text fields, plus top, middle, bottom, left and right
 * slots, each typed by a small interface in this package.
 */
package app.medicine.model;

public interface MedicineCard {
    String getCaption();

    IdTitleItem getDetailInfo();

    String getHeadline();

    int getId();

    LockedFlag getMiddle();

    String getNote();

    boolean isOpen();

    ReadyFlag getBottom();

    ValueText getLeft();

    String getLocation();

    SuffixedItem getRight();

    IdHolder getTop();

    String getSubtitle();
}
