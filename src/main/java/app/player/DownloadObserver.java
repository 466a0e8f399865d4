/*
 * Base class whose callbacks are all empty, so an observer of DownloadManager2 overrides only the
 * download events it needs.
 */
package app.player;

public abstract class DownloadObserver {
    public void onStarted(String roomKey) {

    }
    public void onPaused(String roomKey) {
    }
    public void onProgress(String roomKey, int progress) {
    }

    public void onFinish(String roomKey, String filePath) {
    }

    public void onDeleted(String roomKey) {
    }

    public void onError(String roomKey, int code, String message) {
    }
}
