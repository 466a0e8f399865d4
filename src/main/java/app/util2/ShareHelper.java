/*
 * Sends a picture or a mini-program card to WeChat, or a picture to QQ. WeChat messages are built
 * as a WXMediaMessage with a JPEG thumbnail, then handed to send with a scene (chat or moments)
 * and a transaction tag. For QQ the picture is saved to the device's image store and its uri is
 * sent with a SEND intent aimed at the QQ package. The url variant fetches the card picture with
 * Glide and then calls the bitmap variant.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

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
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;

import app.util.ToastUtils;
import app.util5.WxShareHelper;
import app.wechat.WeChatManager;

/**
 * The education module's sharing: a picture to WeChat (chat or moments) or QQ, and a question or
 * course as a WeChat mini-program card (its page path, with a picture or a picture's address).
 * WeChat goes through the WeChat SDK (WeChatManager's API); the card names the mini program by
 * its original id, the string wx_mini_program_id. Without WeChat (or QQ) on the phone the user is
 * told so and nothing is sent.
 */
public final class ShareHelper {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /**
     * 120 * 1024 = 122880 bytes, the most a thumbnail's JPEG is meant to hold.
     */
    private static final int THUMB_LIMIT = 120 * 1024;

    private ShareHelper() {
    }

    public static void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA media) {
        // QQ does not go through the WeChat SDK: it gets a content uri through an ordinary share
        // intent.
        if (media == SHARE_MEDIA.QQ) {
            if (!isInstalled(activity, QQ_PACKAGE)) {
                ToastUtils.showShortToast(activity, activity.getString(R.string.share_no_qq));
                return;
            }
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share", null);
            Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(QQ_PACKAGE)
                    .putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            activity.startActivity(intent);
            return;
        }
        if (!WxShareHelper.isWeChatInstalled(activity)) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.share_no_wechat));
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumb(bitmap, 150, 150);
        // WEIXIN_CIRCLE posts to moments. Any other media passed here is sent to a chat.
        send(activity, msg, "img", media == SHARE_MEDIA.WEIXIN_CIRCLE
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareBitmapMiniProgram(Activity activity, Bitmap bitmap, String title, String description, String path) {
        if (!WxShareHelper.isWeChatInstalled(activity)) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.share_no_wechat));
            return;
        }
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.userName = activity.getString(R.string.wx_mini_program_id);
        mini.path = path;
        // The page path also fills webpageUrl.
        mini.webpageUrl = path;
        WXMediaMessage msg = new WXMediaMessage(mini);
        msg.title = title;
        msg.description = description;
        if (bitmap == null) {
            // With no picture, the launcher icon is decoded and used as the card's thumbnail.
            bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        }
        msg.thumbData = thumb(bitmap, 500, 400);
        send(activity, msg, "miniProgram", SendMessageToWX.Req.WXSceneSession);
    }

    /** The card's picture is fetched first; without it the app's icon stands on the card. */
    public static void shareMiniProgramFromUrl(Activity activity, String imageUrl, String title, String description, String path) {
        Glide.with(activity).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                shareBitmapMiniProgram(activity, resource, title, description, path);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed fetch still shares, with a null picture, so the card falls back to the
                // app icon.
                shareBitmapMiniProgram(activity, null, title, description, path);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static void send(Activity activity, WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareHelper.makeUniqueTag(type);
        req.message = msg;
        req.scene = scene;
        // A missing API or a send that WeChat refuses both show the share-failed message.
        if (WeChatManager.getInstance().getApi() == null || !WeChatManager.getInstance().getApi().sendReq(req)) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.share_failed));
        }
    }

    /** A JPEG of the picture scaled to width x height, smaller steps until it fits WeChat's limit. */
    private static byte[] thumb(Bitmap bitmap, int width, int height) {
        // Scaled to exactly width x height, whatever the picture's aspect ratio.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        byte[] bytes;
        int quality = 90;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > THUMB_LIMIT && quality > 10);
        return bytes;
    }

    private static boolean isInstalled(Activity activity, String pkg) {
        try {
            // getPackageInfo throws when the package is not installed, so any exception here means
            // false.
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
