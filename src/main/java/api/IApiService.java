package api;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The classroom's agreement record: that the user agreed to the class's protocol and insurance
 * (setProtocol, setInsurance) and, where the insurance needs them, the signer's details.
 */
public interface IApiService {

    @FormUrlEncoded
    @POST("api/classroom/{classroomId}/protocol")
    Observable<JsonObject> setAgreement(@Path("classroomId") String classroomId, @FieldMap Map<String, String> params);
}
