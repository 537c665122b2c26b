package app.common;

/**
 * Told once every file of a download list is there.
 */
public interface DownloadListener {
    void onComplete();
}
