/*
 * Starts Gensee live or replay screens through ARouter. launchPlayer copies values from a string
 * map into an InitParam and, through buildShareParam, into a ShareParam, logs the InitParam, then
 * picks the replay or live route from replayState and passes both objects as serializable extras.
 * openVodPlayer instead opens the replay route for a local file, using plain string extras. The
 * Activity given to the constructor is kept in a public field.
 */
package lanvoVex;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;

import java.util.HashMap;

import share.ShareParam;

public class LanvoVex {
    public Activity activity;
    public LanvoVex(Activity activity) {
        this.activity = activity;
    }

    public void launchPlayer(HashMap<String, String> params, String title){
        InitParam initParam = new InitParam();
        //设置必要参数
        String domain = params.get("domain");
        String room_number = params.get("roomNumber");
        String room_id = params.get("roomId");
        String teacherName = params.get("loginAccount");
        String teacherPwd = params.get("loginPwd");
        String vodPwd = params.get("vodPwd");
        String livePwd = params.get("joinPwd");
        String studentName = params.get("nickName");
        String serviceType = params.get("serviceType");
        String loginToken = params.get("k");
        String coursePublicService = params.get("isPublicCourse");
        String userId = params.get("uid");
        // Boolean.valueOf gives true only for the text true in any letter case; a missing or other
        // value gives false and sends the call down the live branch.
        boolean playBackFlag = Boolean.valueOf(params.get("replayState"));
        String wechatAccount= "",wechatAppSecret = "";
        wechatAccount = params.get("wechatAccount");
        // The value stored under parentType is what reaches buildShareParam as its accountType
        // argument.
        wechatAppSecret= params.get("parentType");
        //设置domain
        initParam.setDomain(domain);
        //设置登录帐号和密码
        initParam.setLoginAccount(teacherName);
        initParam.setLoginPwd(teacherPwd);
        //设置参会人显示名称
        initParam.setNickName(studentName);
        initParam.setK(loginToken);
        // Long.valueOf throws NumberFormatException when uid is missing or not a whole number, so
        // the launch stops here before any navigation happens.
        initParam.setUserId(Long.valueOf(userId));
        // A non-empty vodPwd is the only password set for replay access; otherwise joinPwd is set,
        // even when it is null.
        if (!TextUtils.isEmpty(vodPwd)) {
            //点播
            initParam.setVodPwd(vodPwd);
        } else {
            //直播
            initParam.setJoinPwd(livePwd);
        }
        // Only an exact match with the WEBCAST value selects WEBCAST; any other text, an empty
        // string or a missing key falls back to TRAINING.
        if (!TextUtils.isEmpty(serviceType)) {
            if (serviceType.equals(ServiceType.WEBCAST.getValue())) {
                initParam.setServiceType(ServiceType.WEBCAST);
            } else {
                initParam.setServiceType(ServiceType.TRAINING);
            }
        } else {
            initParam.setServiceType(ServiceType.TRAINING);

        }
        // Built before the branch, so both routes receive the same share data.
        ShareParam shareParam = buildShareParam(params, userId, wechatAccount, wechatAppSecret);
        // The log writes loginPwd, joinPwd and k as *** instead of their values. It is written
        // before the room fields are set below, so number and liveId show what InitParam held at
        // this point.
        StringBuilder sb1 = new StringBuilder();
        sb1.append("initParam:\n");
        sb1.append("domain="+initParam.getDomain()+"\n");
        sb1.append("httpPort="+initParam.getHttpPort()+"\n");
        sb1.append("websocketPort="+initParam.getWebsocketPort()+"\n");
        sb1.append("number="+initParam.getNumber()+"\n");
        sb1.append("loginPwd=***\n");
        sb1.append("joinPwd=***\n");
        sb1.append("loginAccount="+initParam.getLoginAccount()+"\n");
        sb1.append("nickName="+initParam.getNickName()+"\n");
        sb1.append("serviceType="+initParam.getServiceType()+"\n");
        sb1.append("isDownload="+initParam.isDownload()+"\n");
        sb1.append("userData="+initParam.getUserData()+"\n");
        sb1.append("k=***\n");
        sb1.append("userId="+initParam.getUserId()+"\n");
        sb1.append("liveId="+initParam.getLiveId()+"\n");
        sb1.append("groupCode="+initParam.getGroupCode());
        Log.d("-live-",sb1.toString());
        if (playBackFlag == true) {
            //8位房间号作为number，否则作为liveId
            if (TextUtils.isEmpty(room_number)||room_number.length()!=8){
                initParam.setLiveId(room_number);
            }else {
                initParam.setNumber(room_number);
            }
            // The replay route gets isLocal false here, unlike openVodPlayer, which sends true
            // along with a localPath.
            ARouter.getInstance().build("/weldemex/gensee/vod")
                    .withSerializable("play_param",initParam)
                    .withSerializable("share_param",shareParam)
                    .withBoolean("isLocal",false)
                    .withString("title",title)
                    .withString("isPublicCourse",coursePublicService)
                    .navigation();

        } else {
            // The live route always uses roomId as liveId and ignores roomNumber.
            initParam.setLiveId(room_id);
            ARouter.getInstance().build("/weldemex/gensee/live")
                    .withSerializable("play_param",initParam)
                    .withSerializable("share_param",shareParam)
                    .withString("title",title)
                    .withString("isPublicCourse",coursePublicService)
                    .navigation();
        }
    }

    /**
     * Opens the replay route with plain string extras instead of InitParam and ShareParam: vodUrl
     * goes under localPath, isLocal is true and isPublicCourse is fixed at 3.
     */
    public void openVodPlayer(String vodUrl, String videoId, String title, String courseId,String lessonId,String classroomId,String videoType) {
        ARouter.getInstance().build("/weldemex/gensee/vod")
                .withString("localPath",vodUrl)
                .withString("vodId",videoId)
                .withString("title",title)
                .withString("courseId",courseId)
                .withString("lessonId",lessonId)
                .withString("classroomId",classroomId)
                .withString("isPublicCourse","3")
                .withBoolean("isLocal",true)
                .withString("videoType",videoType)
                .navigation();
    }


    @NonNull
    public final ShareParam buildShareParam(HashMap<String, String> params, String userId, String wechatAccount, String accountType) {
        // Stays 0 when liveType is missing or not an integer, because parseInt throws, the catch
        // prints the trace and the build carries on.
        int liveType = 0;

        try {
            liveType = Integer.parseInt(params.get("liveType"));
        }catch (Exception e){
            e.printStackTrace();
        }

        // lastPlayPosition becomes 0 only when the key is absent. A present but non-numeric value
        // throws NumberFormatException out of this method, unlike liveType above. The two nulls
        // sit between wechatAccount and accountType in this positional argument list.
        ShareParam shareParam = new ShareParam(params.get("mTeacherAvatarUrl"),
                params.get("courseId"),
                params.get("lessonId"),
                params.get("liveCourseTitle"),
                params.get("mTeacherName"),
                params.get("courseStatus"),
                params.get("middlePicture"),
                params.get("learnCount"),
                userId,
                params.get("classroomId"),
                Integer.parseInt(params.get("lastPlayPosition") == null ? "0" : params.get("lastPlayPosition")),  //播放位置
                wechatAccount,
                null,
                null,
                accountType,
                liveType);
        shareParam.setVideoType(params.get("videoType"));
        return shareParam;
    }
}
