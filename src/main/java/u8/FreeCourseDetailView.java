package u8;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlDocBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;

import mvp.BaseView;

/**
 * The free course detail and its tabs: the chapter tree, a lesson's slides, a lesson's media and
 * the course's mini-program code, each with its failure.
 */
public interface FreeCourseDetailView extends BaseView {

    void onChaptersLoaded(BaseEntity<FreeCourseDtlChapterBean> body);

    void onDocsLoaded(BaseEntity<FreeCourseDtlDocBean> body);

    /** The slides of a lesson could not be had. */
    void showNoCourseware();

    void onMediaLoaded(BaseEntity<FreeCourseDtlMediaBean> body);

    void onMediaError();

    void onResultLoaded(BaseEntity<String> body);

    /** The course's code could not be had (it is given to signed-in users). */
    void onNotLoggedIn();
}
