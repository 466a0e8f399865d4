/*
 * Logs the result of a TUILogin logout under CallManager's tag. Errors are logged without their
 * code or description.
 */
package call;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

public class LogoutCallback implements V2TIMCallback {

    @Override
    public void onSuccess() {
        Log.i(CallManager.getTag(), "logout success");
    }

    @Override
    public void onError(int code, String desc) {
        Log.i(CallManager.getTag(), "logout error");
    }
}
