/*
 * Schedule entry with id, priority, title, author, source, summary text, footer and an
 * OtcMedicineEntity schedule.
 */
package app.medicine.model;

public interface ScheduleItem {
	String getAuthor();

	String getFooter();

	int getId();

	OtcMedicineEntity getSchedule();

	int getPriority();

	String getSource();

	String getSummaryText();

	String getTitle();
}
