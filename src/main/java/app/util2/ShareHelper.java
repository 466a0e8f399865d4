package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralronex.baselib.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;

import app.util.ToastUtils;
import app.util5.WxShareHelper;
import app.wechat.WeChatManager;

/**
 * Shares the education module's cards: an image to a WeChat chat, the WeChat timeline or QQ, and a
 * mini-program card (an image, a title and a page path of the mini program) to a WeChat chat.
 * WeChat goes through its SDK (WeChatManager's registered api), QQ through the system share sheet
 * aimed at the QQ app. A missing app is told with a toast.
 */
public final class ShareHelper {

    /** The mini program the cards open (the id the app uses for its mini program elsewhere). */
    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private ShareHelper() {
    }

    public static void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA media) {
        if (media == SHARE_MEDIA.QQ) {
            shareImageToQq(activity, bitmap);
            return;
        }
        IWXAPI api = wechat(activity);
        if (api == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = WxShareHelper.bitmapToPngBytes(thumb(bitmap), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareHelper.makeUniqueTag("img");
        req.message = msg;
        req.scene = media == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** The card's image is fetched first; without it the app icon stands on the card. */
    public static void shareMiniProgramFromUrl(Activity activity, String imageUrl, String title, String description, String path) {
        Glide.with(activity).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                shareBitmapMiniProgram(activity, resource, title, description, path);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                shareBitmapMiniProgram(activity, null, title, description, path);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void shareBitmapMiniProgram(Activity activity, Bitmap bitmap, String title, String description, String path) {
        IWXAPI api = wechat(activity);
        if (api == null) {
            return;
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        }
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = "";
        program.userName = MINI_PROGRAM_ID;
        program.path = path;
        WXMediaMessage msg = new WXMediaMessage(program);
        msg.title = title;
        msg.description = description;
        msg.thumbData = WxShareHelper.bitmapToPngBytes(thumb(bitmap), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareHelper.makeUniqueTag("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** WeChat's api, or null (after a toast) when WeChat is not installed or not registered. */
    private static IWXAPI wechat(Activity activity) {
        IWXAPI api = WeChatManager.getInstance().getApi();
        if (api == null || !WxShareHelper.isWeChatInstalled(activity)) {
            ToastUtils.showShortToast(activity, "您没有安装微信");
            return null;
        }
        return api;
    }

    private static Bitmap thumb(Bitmap bitmap) {
        int w = 150;
        int h = Math.max(1, (int) (bitmap.getHeight() * 1.0f / bitmap.getWidth() * w));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    private static void shareImageToQq(Activity activity, Bitmap bitmap) {
        if (activity.getPackageManager().getLaunchIntentForPackage(QQ_PACKAGE) == null) {
            ToastUtils.showShortToast(activity, "您没有安装QQ");
            return;
        }
        try {
            File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                    "share_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri uri = WxShareHelper.getFileUri(activity, file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage(QQ_PACKAGE);
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShortToast(activity, "分享失败");
        }
    }
}
