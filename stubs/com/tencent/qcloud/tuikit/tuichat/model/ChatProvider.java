/* Stand-in for the Tencent chat UI kit (TUIChat is not served): the kit's calls on the IM service. */
package com.tencent.qcloud.tuikit.tuichat.model;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ChatProvider {
    /** Reports the logged-in user's conversation with userID as read. */
    public void c2cReadReport(String userID) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e("ChatProvider", "c2cReadReport " + code + " " + desc);
            }
        });
    }
}
