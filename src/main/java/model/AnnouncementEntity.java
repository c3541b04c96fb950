package model;

/**
 * The read side of a cached row, as AnnouncementEntityImpl implements it.
 */
public interface AnnouncementEntity {
	String getContent();

	String getPublishedAt();

	boolean isUnread();

	int getId();

	String getTitle();
}
