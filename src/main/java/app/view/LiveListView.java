/*
 * Callbacks for live sessions plus lesson files, class info and detail maps. showLive and
 * showLiveList both accept BaseEntity<LiveBean>, so the method called, not the type, tells the
 * view which result arrived. Errors come through separate String callbacks.
 */
package app.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.google.gson.internal.LinkedTreeMap;

import mvp.BaseView;

public interface LiveListView extends BaseView {

    void showLive(BaseEntity<LiveBean> liveBeanBaseEntity);
    void showLessonFile(LessonFileBean lessonFileBean);
    void showFileError(String error);
    void showClassInfo(BaseEntity<ClassInfoBean> liveBeanBaseEntity);
    void showLiveList(BaseEntity<LiveBean> liveBeanBaseEntity);
    void showDetailMap(LinkedTreeMap linkedTreeMap,String type);
    void showDetailError(String error);
    void showMessage(String msg);
    void showLiveError(String msg);
}
