package message;

import android.content.Context;
import android.text.TextUtils;

import app.util.ToastUtils;

/**
 * Shows a short message to the user as a toast; an empty message shows nothing.
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    public static void showMessage(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) return;
        ToastUtils.showShortToast(context, message);
    }

    public static void show(Context context, String message) {
        showMessage(context, message);
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }
}
