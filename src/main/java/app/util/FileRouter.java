package app.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

/**
 * Opens a lesson's courseware file (the detail map the server returns: "previewUrl" to show it,
 * "resource" the raw file) in the file viewer, as the lesson launcher opens a document task.
 */
public final class FileRouter {

    private FileRouter() {
    }

    public static void openFile(Context context, Map file, String title) {
        Object previewUrl = file.get("previewUrl");
        Object resource = file.get("resource");
        ARouter.getInstance().build("/weldemex/webview/file")
                .withString("title", title)
                .withString("raw_url", resource instanceof String ? (String) resource : "")
                .withString("url", previewUrl == null ? "" : previewUrl.toString())
                .navigation(context);
    }
}
