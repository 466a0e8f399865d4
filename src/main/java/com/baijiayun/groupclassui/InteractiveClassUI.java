/*
 * Opens InteractiveClassActivity for the given sign-in model, from any kind of context.
 */
package com.baijiayun.groupclassui;

import android.content.Context;
import android.content.Intent;

import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.liveuibase.base.LiveRoomActivity;

/** Entry of the small (interactive) class: opens its live room for this user. */
public class InteractiveClassUI {
    private InteractiveClassUI() {
    }

    public static void enterRoom(Context context, LPSignEnterRoomModel enterRoomModel) {
        Intent intent = LiveRoomActivity.intent(context, enterRoomModel, InteractiveClassActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not itself an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
