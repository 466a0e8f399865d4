/* Stand-in for the Tencent chat UI kit (TUIChat is not served): taps on a message in the list. */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onMessageLongClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onUserIconClick(View view, int position, TUIMessageBean messageBean) {
    }

    /** A tag of a "guess you like" card was tapped. */
    default void onTagGuessYouLikeClick(View view, int position, String tag) {
    }
}
