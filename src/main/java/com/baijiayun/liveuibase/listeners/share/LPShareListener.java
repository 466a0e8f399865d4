package com.baijiayun.liveuibase.listeners.share;

import android.content.Context;

/** The host app shares the room (link and title). */
public interface LPShareListener {
    void onShareClicked(Context context, long roomId, String title, String url);
}
