package com.baijiayun.groupclassui.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.global.RouterListener;

/**
 * A layer of the small-class screen: a frame over the room that reaches the screen's event bus
 * (IRouter, when the context is a RouterListener). A layer lets go of the router when it leaves
 * the window, unless isDestroyRouter says otherwise.
 */
public class BaseLayerOfProfessionalClass extends FrameLayout {
    protected IRouter router;

    public BaseLayerOfProfessionalClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BaseLayerOfProfessionalClass(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        if (context instanceof RouterListener) {
            router = ((RouterListener) context).getRouter();
        }
    }

    public boolean isDestroyRouter() {
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isDestroyRouter()) router = null;
    }
}
