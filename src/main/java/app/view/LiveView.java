/*
 * Live-session callbacks in which showClassInfo and showClassInfoList share the type
 * BaseEntity<ClassInfoBean>, so the method called tells the view how to treat the data. File and
 * detail results have their own error callbacks, and showToast and showEmpty add a message and a
 * data-less notice.
 */
package app.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.google.gson.internal.LinkedTreeMap;

import mvp.BaseView;

public interface LiveView extends BaseView {

    void showLive(BaseEntity<LiveBean> liveBeanBaseEntity);
    void showLessonFile(LessonFileBean lessonFileBean);
    void showFileError(String error);
    void showClassInfo(BaseEntity<ClassInfoBean> liveBeanBaseEntity);
    void showClassInfoList(BaseEntity<ClassInfoBean> liveBeanBaseEntity);
    void showDetailMap(LinkedTreeMap linkedTreeMap,String type);
    void showDetailError(String error);
    void showMessage(String msg);
    void showLiveError(String msg);
    void showToast(String s);
    void showEmpty();
}
