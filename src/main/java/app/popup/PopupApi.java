package app.popup;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopSaveResultBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.UnAnswerTipsBean;

import java.util.List;

import app.remote2.ApiService2;
import http.ServiceFactory;
import io.reactivex.Observable;

/**
 * The home page's requests: the home data, the subject (interest tag) list and choice, and the
 * pop-ups shown over the home and message pages (promotion list, recommended teacher, unanswered
 * call notice, and the record that a pop-up was opened).
 */
public class PopupApi {
    public ApiService2 api;

    public final ApiService2 getApi() {
        return api != null ? api : ServiceFactory.getInstance().create(ApiService2.class);
    }

    /**
     * The home data for the chosen subject. oneTag is the subject id; showCourse asks for the
     * course columns. The second and fourth values select the same home version on every call
     * and are not sent.
     */
    public Observable<BaseEntity<HomeInfoBeanV3>> getHomeInfo(String oneTag, int version, String showCourse, String showTest) {
        api = getApi();
        return api.getNewHomeInfoV4(oneTag, showCourse);
    }

    /** The subjects to choose from; lesson is the tag type asked for. */
    public Observable<BaseEntity<List<SubjectBean>>> getSubjects(String lesson) {
        api = getApi();
        return api.getShowTags(lesson);
    }

    /** Saves the chosen subject for the logged-in user. */
    public Observable<BaseEntity<Object>> submitSubject(String tagId) {
        api = getApi();
        return api.editUserTag(tagId);
    }

    /** The promotion pop-ups of the home page. */
    public Observable<BaseEntity<List<PopInfoBean>>> fetchPopInfos() {
        api = getApi();
        return api.getShowPopupList();
    }

    /** The pop-ups of the message page. */
    public Observable<BaseEntity<List<PopInfoBean>>> fetchPopInfo() {
        api = getApi();
        return api.getMessagePopup();
    }

    /** The teacher that a recommendation pop-up names. */
    public Observable<BaseEntity<TeacherInfoBean>> fetchTeacherInfo(int teacherId) {
        api = getApi();
        return api.getRecommendTeacher(teacherId);
    }

    /** The listener's last unanswered call, for the notice pop-up. */
    public Observable<BaseEntity<UnAnswerTipsBean>> fetchUnAnswerTips() {
        api = getApi();
        return api.getTeacherCallStatus();
    }

    /** Records that the pop-up was opened. */
    public Observable<BaseEntity<PopSaveResultBean>> savePopupRecord(String popupId) {
        api = getApi();
        return api.savePopupClick(popupId);
    }
}
