/*
 * Posts a download-progress notification. showDownloadNotification builds an Intent for
 * DownloadManageActivity whose "page" extra depends on fromId and wraps it in an immutable
 * PendingIntent. It takes a builder from createBuilder, which sets the title, timestamp and small
 * icon, then adds progress text and a progress bar and posts the result under notifyId. Calling
 * again with the same notifyId replaces the earlier notification, so successive calls update a
 * single progress entry. PushAutoTrackHelper is told of the intent, the PendingIntent and the
 * notify call.
 */
package com.weldemex.kuozhi.cuour.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.util.NotificationUtil;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.DownloadManageActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.AppConfig;

/**
 * 下载通知类
 */

public class NotificationDownUtil extends NotificationUtil {
  public NotificationDownUtil(Context mContext) {
    super(mContext);
  }

  /**
   * 下载通知
   */
  public static void showDownloadNotification(Context context, int fromId, int notifyId, String title, int percent) {
    // fromId 1 opens the screen at page 0 and fromId 2 at page 1. Any other value leaves the
    // intent with no "page" extra and no flags. CLEAR_TOP together with SINGLE_TOP brings an
    // existing DownloadManageActivity instance forward and clears the activities above it, instead
    // of starting another copy.
    Intent intent = new Intent(context, DownloadManageActivity.class);
    switch (fromId) {
      case 1:
        intent.putExtra("page", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        break;
      case 2:
        intent.putExtra("page", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        break;
      default:
        break;
    }
    NotificationCompat.Builder builder = createBuilder(context, title);
    PushAutoTrackHelper.hookIntentGetActivity(context, fromId, intent,
      PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    // The request code is fromId, so with FLAG_UPDATE_CURRENT only calls with the same fromId
    // replace each other's extras.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, fromId, intent,
      PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, fromId, intent,
      PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    builder.setContentIntent(pendingIntent);
    // percent is read on a 0 to 100 scale. Only exactly 100 switches to the finished text, so 99
    // still shows the in-progress text. Passing false makes the bar determinate.
    builder.setContentText(percent == 100 ? "下载完成" : "正在下载");
    builder.setProgress(100, percent, false);

    // The manager is taken from the application context held by AppConfig, not from the context
    // argument.
    NotificationManager manager = (NotificationManager) AppConfig.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    Notification build = builder.build();
    manager.notify(notifyId, build);
    PushAutoTrackHelper.onNotify(manager, notifyId, build);
  }

  /**
   * 根据 context、title 创建builder
   */
  public static NotificationCompat.Builder createBuilder(Context context, String title) {
    NotificationCompat.Builder builder;
    // From Android O on, a notification must name a channel, so the builder is tied to a channel
    // id. Older versions have no channels and get priority -1 instead, which is
    // NotificationCompat.PRIORITY_LOW.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder = new NotificationCompat.Builder(context.getApplicationContext(), "cuour_channel_2");
    } else {
      builder = new NotificationCompat.Builder(context.getApplicationContext());
      builder.setPriority(-1);
    }
    //设置标题、时间、图标
    builder.setContentTitle(title)
      .setWhen(System.currentTimeMillis())
      .setSmallIcon(R.mipmap.icon_alpha_app);
    return builder;
  }
}
