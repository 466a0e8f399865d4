package com.ralronex.wujiaxinli.commonlib.base;

/**
 * Base of the newer screens: the toolbar screen's life cycle ({@link BaseToolbarActivity}) with a
 * choice of immersive layout: {@link #isImmersive()} (false unless the screen says so) lets the content draw under the status bar,
 * {@link #isStatusBarOverlay()} keeps the bar over it with dark text.
 */
public abstract class NewBaseActivity<P> extends BaseToolbarActivity<P> {

    protected boolean isStatusBarOverlay() {
        return false;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return isImmersive() || isStatusBarOverlay();
    }
}
