/*
 * Retrofit declarations for homework and exercise endpoints. Each returns an RxJava Observable
 * that issues its request when subscribed. Integer ids fill the braced path segments, and the
 * lookups carrying _idType=lesson put a lesson id into that same segment. Form posts send their
 * maps as url-encoded fields.
 */
package homeworkapi;

import com.weldemex.kuozhi.homework.bean.HomeWorkResultBean;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HomeworkApi {
    @POST("api/exercise/{mediaId}/result")
    Observable<HomeworkBean> submitExercise(@Path("mediaId") int mediaId);

    @GET("api/homework/{mediaId}")
    Observable<HomeworkBean> getHomework(@Path("mediaId") int mediaId);

    @GET("api/homework/{lessonId}?_idType=lesson")
    Observable<HomeworkBean> getHomeworkByLesson(@Path("lessonId") int lessonId);

    /**
     * The argument is named lessonId but fills the {mediaId} segment, unlike getExerciseByLesson.
     */
    @GET("api/exercise/{mediaId}")
    Observable<HomeworkBean> getExercise(@Path("mediaId") int lessonId);

    @GET("api/exercise/{lessonId}?_idType=lesson")
    Observable<HomeworkBean> getExerciseByLesson(@Path("lessonId") int lessonId);

    @GET("api/homework/{resultId}/result")
    Observable<HomeworkBean> getHomeworkResult(@Path("resultId") int resultId);

    @GET("api/homework_results/{lessonId}")
    Observable<HomeWorkResultBean> getHomeworkResultsByLesson(@Path("lessonId") int lessonId);

    /**
     * Both field maps are encoded into the same form body, so a key present in both maps is sent
     * twice.
     */
    @FormUrlEncoded
    @POST("api/homework_results/{mediaId}")
    Observable<JsonObject> submitHomeworkResults(@Path("mediaId") int mediaId, @FieldMap Map<String, String> stringMap, @FieldMap Map<String, String> answers);

    @FormUrlEncoded
    @POST("api/exercise_results/{mediaId}")
    Observable<JsonObject> submitExerciseResults(@Path("mediaId") int mediaId, @FieldMap Map<String, String> answers);

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than below the
     * base URL's path.
     */
    @FormUrlEncoded
    @POST("/api_v2/get_question_video_url")
    Observable<QRCodeVideoUrlBean> getQuestionVideoUrl(@FieldMap Map<String, String> params);

}
