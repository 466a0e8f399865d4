/*
 * Builds one shared Realm configuration lazily. getInstance creates the singleton on its first
 * call, and the constructor runs init. init fills the static realmConfiguration only while it is
 * still null, so later calls reuse the same configuration with schema version 10, the module and
 * the migration.
 */
package app.config;

import com.weldemex.kuozhi.cuour.module.myDownload.CuourModuleV1;

import io.realm.RealmConfiguration;

/**
 * class: RealmManager
 * Description: Realm 管理类
 */
public class RealmManager {
    public static RealmConfiguration realmConfiguration;
    public static RealmManager instance;

    public RealmManager(){
        init();
    }

    public static RealmManager getInstance(){
        if (instance == null){
            instance = new RealmManager();
        }
        return instance;
    }

    public RealmConfiguration getRealmConfiguration(){
        return realmConfiguration;
    }


    public void init() {
        // The null check keeps a second RealmManager from replacing the configuration that is
        // already in use.
        if (realmConfiguration == null){
            //初始化 RealmConfiguration
            realmConfiguration = new RealmConfiguration.Builder()
                    .name("cuour.realm")
                    .allowWritesOnUiThread(true)
                    .schemaVersion(10L) //数据库版本
                    .modules(new CuourModuleV1())        //设置module
                    .migration(new RealmSchemaMigration()) //设置数据库版本更新
                    .build();
        }


    }

}
