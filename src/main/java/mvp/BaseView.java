package mvp;

/**
 * Callbacks a presenter uses to show messages and its loading state to the user.
 */
public interface BaseView {
    public void showToast(String toast);

    public void showError(String errorMessage);

    /** A request keyed by key has started: the screen shows its loading state. */
    public void showLoading(String key);

    /** The request keyed by key has ended. */
    public void hideLoading(String key);

    public default void hideLoading() {
        hideLoading("");
    }
}
