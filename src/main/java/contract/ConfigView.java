package contract;

import mvp.BaseView;

/** Settings (ConfigPresenter): signing out at the server; either way the screen signs out here. */
public interface ConfigView extends BaseView {
    void onSignOutSuccess(String message);

    void onSignOutError(String message);
}
