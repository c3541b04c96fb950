package app.medicine.model;

/**
 * The read side of a cached row, as OtcMedicineEntityImpl implements it.
 */
public interface OtcMedicineEntity {
	String getFeature();

	String getReferenceSourceCode();

	String getUsage();

	String getIndustryCategory();

	String getProductName();

	String getJanCode();
}
