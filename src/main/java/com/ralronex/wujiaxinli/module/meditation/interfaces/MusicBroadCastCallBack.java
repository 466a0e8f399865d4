/*
 * Callback handed a Context and the broadcast Intent each time the music playback status changes.
 */
package com.ralronex.wujiaxinli.module.meditation.interfaces;

import android.content.Context;
import android.content.Intent;

public interface MusicBroadCastCallBack {
    void onMusicStatuesChange(Context context, Intent mIntent);
}
