/*
 * A popup window that keeps an optional router. When the parent's colour-selection setup returns
 * true, it subscribes to the router's draw-colour-all-change stream and passes each String on that
 * stream to handleColorAllChangeRst. onDestroy disposes that subscription.
 */
package com.baijiayun.groupclassui.window;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;

import io.reactivex.disposables.Disposable;

public abstract class BasePopupWindow extends BaseAutoArrangePopupWindow implements LifecycleObserver {
    protected IRouter iRouter;
    private Disposable disposableOfColorAllChange;

    public BasePopupWindow(Context context) {
        this(context, null);
    }

    public BasePopupWindow(Context context, IRouter iRouter) {
        super(context);
        this.iRouter = iRouter;
    }

    @Override
    public boolean initColorsSelect() {
        boolean result = super.initColorsSelect();
        if (result) {
            // Disposes any earlier subscription first, so repeated successful setup calls leave
            // only one active subscription.
            if (disposableOfColorAllChange != null) disposableOfColorAllChange.dispose();
            disposableOfColorAllChange = iRouter.getSubjectByKey(EventKey.DrawColorAllChange).ofType(String.class).subscribe(this::handleColorAllChangeRst);
        }
        return result;
    }

    public void onDestroy() {
        if (disposableOfColorAllChange != null) {
            disposableOfColorAllChange.dispose();
            disposableOfColorAllChange = null;
        }
    }
}
