package app.medicine.model;

/**
 * The read side of a cached row, as PatientEntityImpl implements it.
 */
public interface PatientEntity {
	String getTel();

	int getSexCode();

	String getFirstNameKana();

	String getBirthOn();

	int getAge();

	String getWeight();

	int getRelationshipCode();

	String getLastNameKana();

	int getId();

	String getFirstName();

	String getLastName();
}
