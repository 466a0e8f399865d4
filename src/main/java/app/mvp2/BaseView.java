package app.mvp2;

/**
 * Callbacks a presenter uses to show messages to the user.
 */
public interface BaseView {
    public void showToast(String toast);

    public void showError(String errorMessage);
}
