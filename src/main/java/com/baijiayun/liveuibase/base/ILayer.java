package com.baijiayun.liveuibase.base;

import android.view.ViewGroup;

/** A layer of the room screen that windows are placed on. */
public interface ILayer {
    ViewGroup getLayerView();

    default void addWindow(BaseWindow window) {
        getLayerView().addView(window.getView());
    }
}
