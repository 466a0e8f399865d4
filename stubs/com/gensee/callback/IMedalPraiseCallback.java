package com.gensee.callback;

import com.gensee.praise.PraiseInfo;
import com.gensee.praise.PraiseUserInfo;

/**
 * Stand-in for the live-class provider's medal/favour callback: one method per reply of the
 * praise service, plus the room broadcast of a praise sent by someone.
 */
public interface IMedalPraiseCallback {

    void onPraiseTotal(int result, String praiseType, int total);

    void onPraiseInfo(int result, String praiseType, PraiseUserInfo info);

    void onPraiseRecvList(int result, String praiseType, PraiseInfo[] infos);

    void onPraiseNotify(String praiseType, boolean isSelf, int time, PraiseUserInfo sender,
                        PraiseUserInfo receiver, String comment);
}
