/*
 * Four detail requests, each forwarding its arguments to a service obtained through service();
 * nothing here schedules or subscribes, so threading and error handling stay with whoever
 * subscribes to the returned Observable.
 */
package v8;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlDocBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

/** The free course detail's requests: chapters, a task's slides and media, the course's code. */
public class FreeCourseDetailApi {

    /**
     * Asked for afresh by each request below, so no service instance is held between calls.
     */
    public ApiService2 service() {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    /**
     * contentType and params go into the chapter request exactly as the caller gives them.
     */
    public Observable<BaseEntity<FreeCourseDtlChapterBean>> getChapter(int courseId, String contentType, Map<String, String> params) {
        return service().getFreeCourseChapters(courseId, contentType, params);
    }

    public Observable<BaseEntity<FreeCourseDtlDocBean>> getDocs(int courseId, int taskId) {
        return service().getCourseTask(courseId, taskId);
    }

    public Observable<BaseEntity<FreeCourseDtlMediaBean>> getMedia(int courseId, int taskId) {
        return service().getCourseTaskMedia(courseId, taskId);
    }

    /**
     * Despite the method's name, this forwards params to the mini-program QR code request, whose
     * data arrives as a String.
     */
    public Observable<BaseEntity<String>> getCourse(Map<String, String> params) {
        return service().getMiniProgramQrCode(params);
    }
}
