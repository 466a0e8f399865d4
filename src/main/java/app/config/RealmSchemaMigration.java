package app.config;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.k;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * class: RealmSchemaMigration
 * Description: Realm数据库版本管理
 */
public class RealmSchemaMigration implements RealmMigration {


    @Override
    public void a(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.i("Realm", oldVersion + "-----" + newVersion);

        RealmSchema schema = realm.R();
        // Version 1 needs no schema change, so it steps straight on to 2.
        if (oldVersion == 1) {
            oldVersion++;
        }
        // Each step bumps oldVersion so the following blocks run in order. This upgrades any old
        // version through every later step in a single call.
        if (oldVersion == 2) {
            //2 ---> 3
            schema.e("GenseeVodDownloadBean")
                    .a("mediaId", String.class)          //增加mediaId
                    .a("playLocalPath", String.class)    //增加playLocalPath
                    .a("videoType", String.class);       //增加videoType
            oldVersion++;
        }
        if (oldVersion == 3) {
            //3 ---> 4
            schema.c("EssenceVideoHistoryDataBean")
                    .a("lessonId", String.class, k.PRIMARY_KEY)          //增加lessonId 并且设置为主键
                    .a("lastPlayPosition", Integer.class)//增加lastPlayPosition
                    .a("userId", String.class)
                    .a("videoId", String.class);
            oldVersion++;
        }
        if (oldVersion == 4) {
            //4 ---> 5
            schema.e("GenseeVodDownloadBean")
                    .a("percent", int.class)          //增加percent
                    .a("status", Integer.class);
            oldVersion++;
        }
        if (oldVersion == 5) {
            //5------>6
            schema.e("GenseeVodDownloadBean")
                    .j("mediaId")
                    .j("playLocalPath")
                    .a("userNumber", String.class);
            oldVersion++;
        }
        if (oldVersion == 6) {
            //6------>7
            schema.e("GenseeVodDownloadBean")
                    .a("videoTypeExt", String.class);           //增加  videoTypeExt

            schema.e("VideoDownloadBean")
                    .a("videoTypeExt", String.class);           //增加  videoTypeExt
            oldVersion++;
        }
        if (oldVersion == 7) {
            //7------>8
            schema.e("GenseeVodDownloadBean")
                    .a("bjyGroupId", Integer.class);           //增加  bjyGroupId
            oldVersion++;
        }
        if (oldVersion == 8) {
            // Drops the old fields and adds the download tracking fields in a single step.
            schema.e("VideoDownloadBean")
                    .j("lessonItem")//删除字段
                    .j("isClassroom")
                    .a("providerType", String.class) //新增课程类型
                    .a("progress", Integer.class) //新增下载进度
                    .a("state", Integer.class);  //新增下载状态
            schema.e("GenseeVodDownloadBean")
                    .j("isClassroom");
            oldVersion++;
        }

        // This last step does not bump oldVersion. The configured schema version is 10, so it must
        // stay the final step.
        if (oldVersion == 9) {
            schema.e("VideoDownloadBean")
                    .k("progress",true)
                    .k("state",true);
        }

    }
}
