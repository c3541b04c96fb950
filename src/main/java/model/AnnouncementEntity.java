package model;

/**
 * The read side of a cached row, as AnnouncementEntityImpl implements it.
 */
public interface AnnouncementEntity extends app.medicine.model.MedicineInfo {
	// AnnouncementMapper.toAnnouncement reads a cached row through MedicineInfo's names.
	default String getCode() { return getContent(); }

	default boolean isChecked() { return isUnread(); }

	default String getSubtitle() { return getPublishedAt(); }

	String getContent();

	String getPublishedAt();

	boolean isUnread();

	int getId();

	String getTitle();
}
