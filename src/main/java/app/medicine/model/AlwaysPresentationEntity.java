package app.medicine.model;

/**
 * The read side of a cached row, as AlwaysPresentationEntityImpl implements it.
 */
public interface AlwaysPresentationEntity {
	boolean isShowDialog();
}
