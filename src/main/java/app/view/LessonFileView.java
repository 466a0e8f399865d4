/*
 * Gathers lesson file, class info, detail map and learning history results for one view. The file
 * and detail results have dedicated error callbacks, while showMessage and showLessonError take
 * bare strings.
 */
package app.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;

import mvp.BaseView;

public interface LessonFileView extends BaseView {
    void showLessonFile(LessonFileBean lessonFileBean);
    void showFileError(String error);
    void showClassInfo(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity);
    void showDetailMap(LinkedTreeMap linkedTreeMap,String type);
    void showDetailError(String error);
    void showHistoryLearnList(BaseEntity<HistoryLearnBean> listBaseEntity);
    void showMessage(String msg);
    void showLessonError(String msg);
}
