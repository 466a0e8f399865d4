/*
 * Realm module that lists the two download bean classes and the video history bean, so a Realm
 * configuration using it holds these three classes.
 */
package com.weldemex.kuozhi.cuour.module.myDownload;

import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;

import history.EssenceVideoHistoryDataBean;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {GenseeVodDownloadBean.class, VideoDownloadBean.class, EssenceVideoHistoryDataBean.class})
public class CuourModuleV1 {
}
