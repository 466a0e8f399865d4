/*
 * Shares images and web pages to WeChat through its Open SDK. Each share method checks that the
 * WeChat package is installed, builds a WXMediaMessage with a 150 px wide PNG thumbnail, tags the
 * request with a timestamped transaction from makeUniqueTag, and sends it through the IWXAPI held
 * by WeChatManager. On API 24 and later, image files are handed over as FileProvider content URIs
 * with read permission granted to WeChat; on older versions, plain file paths are used.
 */
package app.util5;

import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.wechat.WeChatManager;
import com.ralronex.baselib.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WxShareHelper {

    /**
     * Encodes the bitmap as PNG, where the quality argument has no effect. With recycle true the
     * bitmap is recycled after encoding, so the caller must not draw it again.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] res = bos.toByteArray();
        try {
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }


    /**
     * Builds the transaction from the type followed by the current time in milliseconds, for
     * example "img" plus the millis; a null type gives only the time. Two calls within the same
     * millisecond produce the same tag.
     */
    public static String makeUniqueTag(String type) {
        if (type == null) {
            return System.currentTimeMillis() + "";
        }
        return type + System.currentTimeMillis();
    }

    /**
     * 分享图片 到群聊
     *
     * @param context
     * @param filePaths
     */
    public static void shareImagesToSession(Context context, List<String> filePaths, Bitmap bmp) {
        if (!isWeChatInstalled(context)) {
            Toast.makeText(context, "您没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        ArrayList<Uri> uriList = new ArrayList<Uri>();
        for (String p : filePaths) {
            File jpgFile = new File(p);
            if (jpgFile.exists()) {
                Uri uri;
                // On API 24 and later a plain file URI cannot be passed to another app, so the
                // file is exposed through the FileProvider.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = getFileUri(context, jpgFile);
                } else {
                    uri = Uri.fromFile(jpgFile);
                }
                uriList.add(uri);
            }
        }
        if (uriList.size() == 0) {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        IWXAPI wxApi = WeChatManager.getInstance().getApi();


        WXImageObject imgObj = new WXImageObject();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgObj.setImagePath(uriList.get(0).toString());
        } else {
            // Below API 24 this uses the path of the first file that was found.
            imgObj.setImagePath(uriList.get(0).getPath());
        }


        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        int thumbWidth = 150;
        // The thumbnail keeps the source aspect ratio at 150 px wide: a 600 by 400 bitmap gives
        // 400 / 600 × 150 = 100 px high. The source bitmap is recycled right after scaling, so
        // callers must not reuse it.
        int thumbHeight = (int) (bmp.getHeight() * 1.0f / bmp.getWidth() * thumbWidth);
        Bitmap thumBmp = Bitmap.createScaledBitmap(bmp, thumbWidth, thumbHeight, true);
        bmp.recycle();
        msg.thumbData = WxShareHelper.bitmapToPngBytes(thumBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeUniqueTag("img");
        req.message = msg;
        req.scene = 0;

        wxApi.sendReq(req);

    }

    /**
     * The authority is the package name plus .fileprovider and must match a provider declared by
     * the app; read access is then granted to the WeChat package. A null or missing file returns
     * null.
     */
    public static Uri getFileUri(Context context, File jpgFile) {
        if (jpgFile == null || !jpgFile.exists()) {
            return null;
        }
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", jpgFile);
        context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);//给与微信读取这个URI的权限
        return contentUri;
    }

    /**
     * getPackageInfo throws when the package is absent; the exception is caught and reported as
     * not installed.
     */
    public static boolean isWeChatInstalled(Context context) {
        PackageInfo packageManagerInfo = null;
        try {
            packageManagerInfo = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageManagerInfo != null;
    }


    /**
     * Shares one file to the timeline with scene 1. Before API 24 the raw file path is used
     * instead of a content URI, and the thumbnail is built and bmp recycled as in
     * shareImagesToSession.
     */
    public static void shareImageToTimeline(Context context, String filePath, Bitmap bmp) {
        if (!isWeChatInstalled(context)) {
            Toast.makeText(context, "您没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        File jpgFile = new File(filePath);
        if (jpgFile.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = getFileUri(context, jpgFile);
            } else {
                uri = Uri.fromFile(jpgFile);
            }
            IWXAPI wxApi = WeChatManager.getInstance().getApi();

            WXImageObject imgObj = new WXImageObject();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (uri != null) {
                    imgObj.setImagePath(uri.toString());
                }
            } else {
                imgObj.setImagePath(filePath);
            }

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            int thumbWidth = 150;
            int thumbHeight = (int) (bmp.getHeight() * 1.0f / bmp.getWidth() * thumbWidth);

            Bitmap thumBmp = Bitmap.createScaledBitmap(bmp, thumbWidth, thumbHeight, true);

            bmp.recycle();

            msg.thumbData = WxShareHelper.bitmapToPngBytes(thumBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = makeUniqueTag("img");
            req.message = msg;
            req.scene = 1;

            wxApi.sendReq(req);
        } else {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 分享网页到微信
     *
     * @param context
     */
    public static void shareWebpage(Context context, String title, String description, String webpageUrl, Bitmap bmp, int scene) {
        if (!isWeChatInstalled(context)) {
            ToastUtils.showShortToast(context, "您没有安装微信");
            return;
        }
        IWXAPI wxApi = WeChatManager.getInstance().getApi();

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // Without a caller bitmap, the app launcher icon becomes the thumbnail.
        if(bmp == null){
            bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }

        // The thumbnail is forced to 150 by 150, so non-square images are stretched.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        msg.thumbData = WxShareHelper.bitmapToPngBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeUniqueTag("webpage");
        req.message = msg;
        // The scene comes from the caller; the image methods above use 0 for a chat session and 1
        // for the timeline.
        req.scene = scene;
        wxApi.sendReq(req);
    }

}
