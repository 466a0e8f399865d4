/*
 * Declares the HTTP endpoints as a Retrofit interface, so Retrofit builds the implementation and
 * each method call becomes one request. Most methods are form-encoded POSTs that send a string map
 * as form fields and return an RxJava Observable of an LPShortResult wrapping a model type. The
 * comment endpoints also take an Authorization header value from the caller. Several methods take
 * an @Url argument, so the caller passes the full target address instead of a path relative to the
 * base URL. The two downloadFile methods return a Call so the caller decides when to execute it;
 * OkHttpHelper.getObservableOfDownloadProgress runs such a Call through
 * DownloadObservableOnSubscribe.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.bean.ExpressionData;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.bean.mixplayback.PBMixedInfoModel;
import com.baijiayun.playback.bean.models.LPCommentDataModel;
import com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean;
import com.baijiayun.videoplayer.bean.AlbumInfoListModel;
import com.baijiayun.videoplayer.bean.AlbumInfoModel;
import com.baijiayun.videoplayer.bean.CloudVideoItem;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.bean.VideoQuizListModel;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("unused")
public interface APIService {

    /**
     * Each entry of the map is sent as one URL-encoded form field in the POST body, and the path
     * is resolved against the base URL of the Retrofit instance that created this interface.
     */
    @FormUrlEncoded
    @POST("appapi/playback/getPlayInfo")
    Observable<LPShortResult<PBRoomData>> getLoadRoomInfoObservable(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("vod/video/getPlayUrl")
    Observable<LPShortResult<VideoItem>> getLoadVideoInfoObservable(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/playback/getVideoPlayInfo")
    Observable<LPShortResult<CloudVideoItem>> getCloudVideoItem(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/mixed_playback/getInfo")
    Observable<LPShortResult<PBMixedInfoModel>> getPBMixedInfoObservable(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/video/albumInfo")
    Observable<LPShortResult<AlbumInfoListModel>> getVideoAlbumInfo(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/playback/albumInfo")
    Observable<LPShortResult<AlbumInfoListModel>> getPlaybackAlbumInfo(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/playback/getExpressionInfo")
    Observable<LPShortResult<ExpressionData>> getEmojiInfoObservable(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/playback/getRoomOutline")
    Observable<LPShortResult<RoomOutlineListBean>> getRoomOutline(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("appapi/video/getVideoQuizList")
    Observable<LPShortResult<VideoQuizListModel>> getVideoQuizList(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/video/listVideoKeyFrame")
    Observable<LPShortResult<KeyFrameModel>> getKeyFrameModel(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/video/saveVideoQuizStuAnswer")
    Observable<LPShortResult<String>> saveVideoQuizAnswer(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/video/playInfoByAlbum")
    Observable<LPShortResult<AlbumInfoModel>> getPlayInfoByAlbum(@FieldMap Map<String, String> field);

    /**
     * The Authorization value is sent exactly as the caller passes it, so any scheme prefix must
     * already be part of the string.
     */
    @FormUrlEncoded
    @POST("appapi/video/listVideoComment")
    Observable<LPShortResult<LPCommentDataModel>> getVideoCommentList(@Header("Authorization") String paramHeader,
                                                                      @FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/video/addVideoComment")
    Observable<LPShortResult<Boolean>> postComment(@Header("Authorization") String paramHeader,
                                                   @FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/video/delVideoComment")
    Observable<LPShortResult<Boolean>> deleteComment(@Header("Authorization") String paramHeader,
                                                     @FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appapi/video/likeVideoComment")
    Observable<LPShortResult<Boolean>> likeComment(@Header("Authorization") String paramHeader,
                                                   @FieldMap Map<String, String> field);

    /**
     * The Range header lets the caller fetch part of the resource, and the whole Response is
     * returned rather than just the body so the caller can read the status code and response
     * headers.
     */
    @GET
    Observable<Response<ResponseBody>> getXorSourceData(
            @Url String url, @Header("Range") String paramHeader);

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL,
     * dropping any path segments the base URL has.
     */
    @GET("/gs.gif")
    Observable<ResponseBody> requestToStatisticsServer(@Header("User-Agent") String userAgent,
                                                       @QueryMap Map<String, String> params);

    @GET
    Observable<ResponseBody> reportSDKVersion(
            @Url String url, @QueryMap Map<String, String> params);


    /**
     * The two fixed headers go on every call, the x-log-bodyrawsize value comes from the caller,
     * and the body is sent as the given RequestBody without conversion.
     */
    @Headers({"x-log-apiversion: 0.6.0", "Content-Type: application/json",})
    @POST
    Observable<ResponseBody> requestToAliYunLogServer(
            @Url String url, @Header("x-log-bodyrawsize") String body, @Body RequestBody parm);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String filePath);


    /**
     * Same as the one-argument download, with each entry of the map added as a request header.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String filePath, @HeaderMap Map<String, String> headers);

    /**
     * Each entry of both maps becomes one multipart part named after its key; the string map gives
     * text parts and the RequestBody map carries file or binary content.
     */
    @Multipart
    @POST()
    Observable<ResponseBody> uploadIjkLog(@Url String url, @PartMap Map<String, String> params, @PartMap Map<String, RequestBody> body);

}
