/*
 * Callback interface for a classroom's live tab, through which the presenter reports each
 * request's outcome. The detail, lesson, lesson-map, courseware and QR requests each have their
 * own error method that takes a message, so the screen can react to each failure separately.
 */
package contract;

import com.google.gson.internal.LinkedTreeMap;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;

import mvp.BaseView;

/** A classroom's live tab (LiveClassPresenter): its detail, lessons, courseware and QR videos. */
public interface ClassroomDetailView extends BaseView {
    void showClassDetail(BaseEntity<ClassInfoBean> data);

    void showClassDetailError(String message);

    void showLessonError(String message);

    void showQrError(String message);

    void showLessonFileError(String message);

    void showLessonFile(LessonFileBean data);

    void showLessonMap(LinkedTreeMap map, String title);

    /**
     * Takes no argument, unlike the error methods here that carry a message.
     */
    void showEmpty();

    void showLessonMapError(String message);

    void showLessons(BaseEntity<ClassroomLessonBean> data);

    void showQrVideo(QRCodeVideoUrlBean data);
}
