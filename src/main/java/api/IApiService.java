package api;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The classroom agreement: records that the user agreed to a classroom's course protocol
 * ("setProtocol": "1"). The reply is read raw, without the BaseEntity code check.
 */
public interface IApiService {

    @POST("api/classroom/{id}/agreement")
    Observable<JsonObject> setAgreement(@Path("id") String classroomId, @Body Map<String, String> params);
}
