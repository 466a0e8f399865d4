package evaluation;

import com.google.gson.JsonObject;
import com.ralronex.common.utils.oss.bean.OssData;
import com.weldemex.commonlib.base.bean.BaseEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The evaluation (secondary) service: the upload credentials for the object store (an STS token
 * and the bucket), and a plain GET of any of its paths answered as raw JSON.
 */
public interface EvaluationApi {

    @GET("api/oss/info")
    Observable<BaseEntity<OssData>> ossInfo();

    @GET("{uc}")
    Observable<JsonObject> request(@Path(value = "uc", encoded = true) String uc, @QueryMap Map<String, String> params);
}
