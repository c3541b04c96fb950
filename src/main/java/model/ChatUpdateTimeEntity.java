package model;

/**
 * The read side of a cached row, as ChatUpdateTimeEntityImpl implements it.
 */
public interface ChatUpdateTimeEntity {
	String getUpdateAt();
}
