package evaluation;

import com.google.gson.JsonObject;
import com.ralronex.common.utils.oss.bean.OssData;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.base.bean.BaseErrorEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The evaluation service: the upload credentials for the object store (an STS token and the
 * bucket), a plain GET of any of its paths answered as raw JSON (both on the secondary backend),
 * and a lesson's teacher rating (on the primary one).
 */
public interface EvaluationApi {

    @GET("api/oss/info")
    Observable<BaseEntity<OssData>> ossInfo();

    /** teacher_score, lesson_score, course_id, lesson_id, content. */
    @FormUrlEncoded
    @POST("/api/nps/saveTeacherScore")
    Observable<BaseErrorEntity> submit(@FieldMap Map<String, String> params);

    @GET("{uc}")
    Observable<JsonObject> request(@Path(value = "uc", encoded = true) String uc, @QueryMap Map<String, String> params);
}
