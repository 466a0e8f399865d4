package com.baijiayun.groupclassui.window;

import android.content.Context;
import android.widget.ImageView;

import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.global.RouterListener;
import com.baijiayun.liveuibase.base.BaseTitleWindow2;

/**
 * A titled window of the small-class screen: the live room's titled window with the screen's
 * event bus (IRouter, when the context is a RouterListener) and a minimise button.
 */
public abstract class BaseTitledWindow extends BaseTitleWindow2 {
    protected IRouter iRouter;
    protected ImageView minIv;

    public BaseTitledWindow(Context context) {
        super(context);
    }

    @Override
    public void doOnCreateView(Context context) {
        // Set before the view is made, so the subclass's view callbacks can reach the router.
        if (context instanceof RouterListener) {
            iRouter = ((RouterListener) context).getRouter();
        }
        super.doOnCreateView(context);
    }
}
