package com.weldemex.kuozhi.cuour.util;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseArray;

import com.weldemex.commonlib.bean.m3u8.M3U8DbModel;

import java.io.File;

import app.database.DatabaseHelper;
import app.util2.VideoDownloadDirs;

/**
 * The lesson videos saved for offline play (played from an HLS playlist): their folders and their
 * rows in data_m3u8. The type argument of the lookups says which rows count: 1 a finished
 * download only, any other value a download in any state.
 */
public class M3U8Util {

    public static final String LOCAL_PLAYLIST = "index.m3u8";

    public static final int TYPE_FINISHED = 1;

    /** The local playlist of a lesson, once it is written (when every piece is down); else null. */
    public static File getM3u8File(Context context, int userId, int lessonId, int type) {
        if (type == TYPE_FINISHED && queryDownloadedM3U8(context, userId, lessonId, type) == null) {
            return null;
        }
        File file = new File(getLessonDir(userId, lessonId), LOCAL_PLAYLIST);
        return file.exists() ? file : null;
    }

    /** Makes the lesson's folder and its row (nothing down yet), keeping a row already there. */
    public static void initM3u8Dir(Context context, int lessonId, int userId) {
        getLessonDir(userId, lessonId).mkdirs();
        DatabaseHelper.getInstance(context).execSQL(
                "insert or ignore into data_m3u8 (lessonId, userId) values (?, ?)",
                new Object[]{lessonId, String.valueOf(userId)});
    }

    public static M3U8DbModel queryDownloadedM3U8(Context context, int userId, int lessonId, int type) {
        M3U8DbModel model = getModel(context, userId, lessonId, type);
        return model != null && model.finish == 1 ? model : null;
    }

    public static M3U8DbModel getModel(Context context, int userId, int lessonId, int type) {
        Cursor cursor = DatabaseHelper.getInstance(context).getReadableDatabase().rawQuery(
                "select lessonId, finish, totalNum, downloadNum from data_m3u8 where lessonId = ? and userId = ?",
                new String[]{String.valueOf(lessonId), String.valueOf(userId)});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            M3U8DbModel model = new M3U8DbModel();
            model.lessonId = cursor.getInt(0);
            model.finish = cursor.getInt(1);
            model.totalNum = cursor.getInt(2);
            model.downloadNum = cursor.getInt(3);
            if (type == TYPE_FINISHED && model.finish != 1) {
                return null;
            }
            return model;
        } finally {
            cursor.close();
        }
    }

    /** The rows of these lessons by lesson id (lessons without one are left out). */
    public static SparseArray<M3U8DbModel> getModels(Context context, int[] lessonIds, int userId, int type) {
        SparseArray<M3U8DbModel> models = new SparseArray<>();
        for (int lessonId : lessonIds) {
            M3U8DbModel model = getModel(context, userId, lessonId, type);
            if (model != null) {
                models.put(lessonId, model);
            }
        }
        return models;
    }

    public static File getLessonDir(int userId, int lessonId) {
        return VideoDownloadDirs.getLessonDir(String.valueOf(userId), String.valueOf(lessonId));
    }
}
