package model;

/**
 * The read side of a cached row, as PrescriptionSendParamEntityImpl implements it.
 */
public interface PrescriptionSendParamEntity {
	boolean isPresentMedicalNotebooks();

	Integer getGenericChemicals();
}
