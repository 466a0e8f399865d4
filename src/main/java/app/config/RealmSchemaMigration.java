/*
 * Upgrades an existing Realm file one schema version at a time when its stored version is older
 * than the configured one. Each if block handles one version and then increments oldVersion, so
 * the next block also matches. A file at version 2 therefore passes through every later step in a
 * single call. Classes and fields are named as strings through the dynamic schema, so they have to
 * agree with the model classes in the module.
 */
package app.config;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * class: RealmSchemaMigration
 * Description: Realm数据库版本管理
 */
public class RealmSchemaMigration implements RealmMigration {


    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.i("Realm", oldVersion + "-----" + newVersion);

        RealmSchema schema = realm.getSchema();
        // Version 1 needs no schema change; incrementing it lets the file fall through to the
        // 2-to-3 step. A file at version 0 or above 9 matches no block and is left unchanged.
        if (oldVersion == 1) {
            oldVersion++;
        }
        if (oldVersion == 2) {
            //2 ---> 3
            schema.get("GenseeVodDownloadBean")
                    .addField("mediaId", String.class)          //增加mediaId
                    .addField("playLocalPath", String.class)    //增加playLocalPath
                    .addField("videoType", String.class);       //增加videoType
            oldVersion++;
        }
        // This step creates a whole new class rather than altering one, with lessonId as its
        // primary key.
        if (oldVersion == 3) {
            //3 ---> 4
            schema.create("EssenceVideoHistoryDataBean")
                    .addField("lessonId", String.class, FieldAttribute.PRIMARY_KEY)          //增加lessonId 并且设置为主键
                    .addField("lastPlayPosition", Integer.class)//增加lastPlayPosition
                    .addField("userId", String.class)
                    .addField("videoId", String.class);
            oldVersion++;
        }
        if (oldVersion == 4) {
            //4 ---> 5
            schema.get("GenseeVodDownloadBean")
                    .addField("percent", int.class)          //增加percent
                    .addField("status", Integer.class);
            oldVersion++;
        }
        // mediaId and playLocalPath, added in the 2-to-3 step, are dropped again here, so files
        // that pass through both steps end without them.
        if (oldVersion == 5) {
            //5------>6
            schema.get("GenseeVodDownloadBean")
                    .removeField("mediaId")
                    .removeField("playLocalPath")
                    .addField("userNumber", String.class);
            oldVersion++;
        }
        if (oldVersion == 6) {
            //6------>7
            schema.get("GenseeVodDownloadBean")
                    .addField("videoTypeExt", String.class);           //增加  videoTypeExt

            schema.get("VideoDownloadBean")
                    .addField("videoTypeExt", String.class);           //增加  videoTypeExt
            oldVersion++;
        }
        if (oldVersion == 7) {
            //7------>8
            schema.get("GenseeVodDownloadBean")
                    .addField("bjyGroupId", Integer.class);           //增加  bjyGroupId
            oldVersion++;
        }
        // Here progress and state are added as nullable Integer fields; the following block makes
        // them required.
        if (oldVersion == 8) {
            schema.get("VideoDownloadBean")
                    .removeField("lessonItem")//删除字段
                    .removeField("isClassroom")
                    .addField("providerType", String.class) //新增课程类型
                    .addField("progress", Integer.class) //新增下载进度
                    .addField("state", Integer.class);  //新增下载状态
            schema.get("GenseeVodDownloadBean")
                    .removeField("isClassroom");
            oldVersion++;
        }

        // This is the final step, so oldVersion is not incremented. Marking progress and state
        // required turns them into non-nullable fields.
        if (oldVersion == 9) {
            schema.get("VideoDownloadBean")
                    .setRequired("progress",true)
                    .setRequired("state",true);
        }

    }
}
