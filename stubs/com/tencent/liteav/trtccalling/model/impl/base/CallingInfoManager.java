/* Stand-in (TUICalling kit, see TUICalling): the answer to the kit's question for a user's profile. */
package com.tencent.liteav.trtccalling.model.impl.base;

import com.tencent.liteav.trtccalling.model.impl.UserModel;

public class CallingInfoManager {

    public interface UserCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }
}
