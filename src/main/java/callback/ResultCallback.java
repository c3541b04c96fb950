package callback;

/**
 * Receives the outcome of a dialog, a picker or a confirmation: the chosen item, the entered text,
 * or whether the user agreed.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
