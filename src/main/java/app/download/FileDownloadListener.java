package app.download;

/**
 * Told how one FileDownloader run goes: it starts, then either succeeds or fails. Starting and
 * cancelling need no handling by default.
 */
public interface FileDownloadListener {
    default void onStarted() {
    }

    void onSuccess();

    void onFailure();

    default void onCancel() {
    }
}
