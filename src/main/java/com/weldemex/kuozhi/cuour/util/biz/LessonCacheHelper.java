/*
 * Clears locally cached lessons for a list of lesson ids. clearLessonCache first removes them from
 * VideoDownloadManager, then deletes their VideoDownloadBean objects from Realm. It then deletes
 * their rows from two SQLite tables using an IN clause built by formatIdList, cancels their
 * downloads in M3U8DownService when an instance exists, and finally deletes each lesson's
 * directory on disk. All steps run in that order on the calling thread.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.FileUtils;

import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.util.service.M3U8DownService;

import app.util2.VideoDownloadDirs;

import app.download.VideoDownloadManager;

import app.database.DatabaseHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import app.config.RealmManager;

import java.util.List;

/**
 * @desc :清空课程缓存
 */
public class LessonCacheHelper {

  private Context context;

  public LessonCacheHelper(Context context) {
    this.context = context;
  }

  public void clearLessonCache(List<Integer> ids) {
    VideoDownloadManager.removeDownloads(ids);
    DatabaseHelper db = DatabaseHelper.getInstance(context);
    String clause = formatIdList(ids);
    // This Realm instance is closed once the beans have been deleted.
    Realm realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
    // Each id gets its own query and its own transaction, so three ids run three transactions. The
    // query result is held in a final local so the transaction callback can delete it.
    for (int id : ids) {
      final RealmResults<VideoDownloadBean> results;
      results = realm.where(VideoDownloadBean.class)
        .equalTo("lessonId", id)
        .findAll();
      realm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(@NonNull Realm realm) {
          //删除realm缓存
          results.deleteAllFromRealm();
        }
      });;
    }
    realm.close();

    //删除数据库数据
    db.execSQL(String.format("delete from data_m3u8 where lessonId in %s", clause));
    db.execSQL(String.format("delete from data_m3u8_url where lessonId in %s", clause));

    //删除正在下载的视频
    M3U8DownService service = M3U8DownService.getInstance();
    // When getInstance returns null, the cancel step is skipped.
    if (service != null) {
      for (int id : ids) {
        service.cancelDownload(id);
      }
    }

    //删除本地视频
    deleteM3u8Files(ids);
  }

  /**
   * Builds the parenthesized list for the SQL IN clause. For [3, 7, 12] the loop yields "(3,7,12,"
   * and the trailing comma is removed, giving "(3,7,12)".
   */
  private static String formatIdList(List<Integer> ids) {
    StringBuffer sb = new StringBuffer();
    sb.append("(");
    for (int id : ids) {
      sb.append(id).append(",");
    }
    // The length check keeps the opening parenthesis from being removed when the list is empty; an
    // empty list gives "()".
    if (sb.length() > 1) {
      sb.deleteCharAt(sb.length() - 1);
    }
    sb.append(")");
    return sb.toString();
  }

  private void deleteM3u8Files(List<Integer> lessonIds) {
    // The catch encloses the whole loop, so an exception on one lesson's directory skips the
    // remaining lessons. The exception is only printed and never reaches the caller.
    try {
      for (int lessonId : lessonIds){
        String dirPath = VideoDownloadDirs.getLessonDir(String.valueOf(lessonId)).getAbsolutePath();
        FileUtils.deleteDir(dirPath);
      }

    }catch (Exception e){
      e.printStackTrace();
    }
  }
}
