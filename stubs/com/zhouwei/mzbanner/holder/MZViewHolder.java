/*
 * Stand-in for the MZBanner library's page holder (the library is not served): makes a page's
 * view once, then binds a position's data into it.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
