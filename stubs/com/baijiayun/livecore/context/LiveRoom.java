/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.listener.LPRoomStatusListener;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPLoginConflictModel;
import com.baijiayun.livecore.models.imodels.ILoginConflictModel;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.LiveEEVM;
import com.baijiayun.livecore.viewmodels.OnlineUserVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.viewmodels.impl.LPLiveEEViewModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * A room the user is in: its parts (chat, users, speakers, tools), its own stream and the remote
 * ones, class start and end, and the room's broadcasts. Made by LiveSDK.enterRoom.
 */
public class LiveRoom {
    /** Seats on stage of the stand-in rooms. */
    public static final int MAX_ACTIVE_USERS = 6;
    private final LPSDKContext sdkContext;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ChatVM chatVM;
    private final OnlineUserVM onlineUserVM;
    private final SpeakQueueVM speakQueueVM;
    private final LPLiveEEViewModel liveEEVM;
    private final com.baijiayun.livecore.viewmodels.ToolBoxVM toolBoxVM;
    private final com.baijiayun.livecore.viewmodels.StudyRoomVM studyRoomVM;
    private final com.baijiayun.livecore.viewmodels.LiveShowVM liveShowVM;
    private final com.baijiayun.livecore.viewmodels.DocListVM docListVM;
    private final com.baijiayun.livecore.viewmodels.CloudFileVM cloudFileVM;
    private com.baijiayun.livecore.models.LPAdminAuthModel adminAuth;
    private final com.baijiayun.livecore.models.LPPartnerConfig partnerConfig = new com.baijiayun.livecore.models.LPPartnerConfig();
    private final LPRecorder recorder;
    private final com.baijiayun.livecore.viewmodels.MediaVM mediaVM;
    private final LPPlayer player;
    private final PublishSubject<Integer> classStart = PublishSubject.create();
    private final PublishSubject<Integer> classEnd = PublishSubject.create();
    private final PublishSubject<Boolean> forbidRaiseHand = PublishSubject.create();
    private final PublishSubject<LPKVModel> broadcastCache = PublishSubject.create();
    private boolean classStarted;
    private boolean forbidRaiseHandStatus;
    private final PublishSubject<Boolean> forbidAllAudio = PublishSubject.create();
    private final PublishSubject<Boolean> forbidStudentSwitchPPT = PublishSubject.create();
    private boolean forbidAllAudioStatus;
    private boolean forbidStudentSwitchPPTStatus;
    private com.baijiayun.livecore.viewmodels.ZXYBVM zxybvm;
    private boolean initialized;
    private boolean quit;
    private LPRoomStatusListener statusListener;

    LiveRoom(LPSDKContext sdkContext) {
        this.sdkContext = sdkContext;
        chatVM = new ChatVM(sdkContext);
        onlineUserVM = new OnlineUserVM(sdkContext);
        speakQueueVM = new SpeakQueueVM(sdkContext);
        liveEEVM = new LPLiveEEViewModel(sdkContext);
        recorder = new LPRecorder(sdkContext);
        toolBoxVM = new com.baijiayun.livecore.viewmodels.ToolBoxVM(sdkContext);
        studyRoomVM = new com.baijiayun.livecore.viewmodels.StudyRoomVM(sdkContext);
        liveShowVM = new com.baijiayun.livecore.viewmodels.LiveShowVM(sdkContext);
        docListVM = new com.baijiayun.livecore.viewmodels.DocListVM(sdkContext);
        cloudFileVM = new com.baijiayun.livecore.viewmodels.CloudFileVM(sdkContext);
        mediaVM = new com.baijiayun.livecore.viewmodels.MediaVM(sdkContext);
        player = new LPPlayer(mediaVM::getDurationOfCourseware);
        if (sdkContext.getCurrentUser().type == LPConstants.LPUserType.Assistant) {
            adminAuth = new com.baijiayun.livecore.models.LPAdminAuthModel();
        }
        disposables.add(server().observe("class_start", LPJsonModel.class).subscribe(m -> {
            classStarted = true;
            classStart.onNext(0);
        }));
        disposables.add(server().observe("class_end", LPJsonModel.class).subscribe(m -> {
            classStarted = false;
            classEnd.onNext(0);
        }));
        disposables.add(server().observe("forbid_raise_hand", LPJsonModel.class).subscribe(m -> {
            JsonElement forbid = m.data.get("forbid");
            forbidRaiseHandStatus = forbid != null && forbid.getAsBoolean();
            forbidRaiseHand.onNext(forbidRaiseHandStatus);
        }));
        disposables.add(server().observe("forbid_all_audio", LPJsonModel.class).subscribe(m -> {
            JsonElement forbid = m.data.get("forbid");
            forbidAllAudioStatus = forbid != null && forbid.getAsBoolean();
            forbidAllAudio.onNext(forbidAllAudioStatus);
        }));
        disposables.add(server().observe("forbid_student_switch_ppt", LPJsonModel.class).subscribe(m -> {
            JsonElement forbid = m.data.get("forbid");
            forbidStudentSwitchPPTStatus = forbid != null && forbid.getAsBoolean();
            forbidStudentSwitchPPT.onNext(forbidStudentSwitchPPTStatus);
        }));
        disposables.add(server().observe("broadcast_cache_res", LPKVModel.class).subscribe(broadcastCache::onNext));
    }

    private com.baijiayun.livecore.server.LPRoomServerClient server() {
        return sdkContext.getRoomServer();
    }

    /** Logs in to the room server; the listener hears the steps and the outcome. */
    void launch(LPRoomStatusListener listener) {
        this.statusListener = listener;
        if (listener != null) listener.onLaunchSteps(1, 2);
        disposables.add(server().observe("login_res", LPJsonModel.class).take(1).subscribe(m -> {
            classStarted = m.data.has("started") && m.data.get("started").getAsBoolean();
            if (m.data.has("start_time")) sdkContext.getRoomInfo().startTime = m.data.get("start_time").getAsLong();
            if (m.data.has("graphic_live_config")) {
                sdkContext.getRoomInfo().graphicLiveConfig = LPJsonUtils.gson.fromJson(
                        LPJsonUtils.toJsonObject(m.data.get("graphic_live_config")), LPGraphicLiveConfigModel.class);
            }
            chatVM.onLogin(m.data.has("forbid_all") && m.data.get("forbid_all").getAsBoolean(),
                    m.data.has("self_forbid") && m.data.get("self_forbid").getAsBoolean());
            initialized = true;
            server().send("message_pull_req", null);
            server().send("user_more_req", null);
            server().send("media_list_req", null);
            requestBroadcastCache(ChatVM.STICKY_KEY);
            if (statusListener != null) {
                statusListener.onLaunchSteps(2, 2);
                statusListener.onLaunchSuccess(this);
            }
        }));
        JsonObject login = new JsonObject();
        login.add("user", LPJsonUtils.gson.toJsonTree(sdkContext.getCurrentUser()));
        login.addProperty("room_id", sdkContext.getRoomInfo().roomId);
        server().send("login_req", login);
    }

    public LPSDKContext getLPSDKContext() {
        return sdkContext;
    }

    public LPUserModel getCurrentUser() {
        return sdkContext.getCurrentUser();
    }

    public LPRoomInfo getRoomInfo() {
        return sdkContext.getRoomInfo();
    }

    public String getRoomToken() {
        return sdkContext.getRoomToken();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public ChatVM getChatVM() {
        return chatVM;
    }

    public OnlineUserVM getOnlineUserVM() {
        return onlineUserVM;
    }

    public SpeakQueueVM getSpeakQueueVM() {
        return speakQueueVM;
    }

    public LiveEEVM getLiveEEVM() {
        return liveEEVM;
    }

    public com.baijiayun.livecore.viewmodels.ToolBoxVM getToolBoxVM() {
        return toolBoxVM;
    }

    /** The room's courseware documents and handed-in homework. */
    public com.baijiayun.livecore.viewmodels.DocListVM getDocListVM() {
        return docListVM;
    }

    /** This user's cloud disk. */
    public com.baijiayun.livecore.viewmodels.CloudFileVM getCloudFileVM() {
        return cloudFileVM;
    }

    /** Whether the user belongs to an organisation with a cloud disk (no stand-in user does). */
    public boolean isOrganizationUser() {
        return false;
    }

    public com.baijiayun.livecore.models.LPPartnerConfig getPartnerConfig() {
        return partnerConfig;
    }

    public com.baijiayun.livecore.viewmodels.StudyRoomVM getStudyRoomVM() {
        return studyRoomVM;
    }

    public com.baijiayun.livecore.viewmodels.LiveShowVM getLiveShowVM() {
        return liveShowVM;
    }

    /** An assistant's permissions (null for other users). */
    public com.baijiayun.livecore.models.LPAdminAuthModel getAdminAuth() {
        return adminAuth;
    }

    public LPConstants.TemplateType getTemplateType() {
        return LPConstants.TemplateType.LIVE_WALL;
    }

    /** In a grouped room: this user is in the parent (whole-class) room, not a group's. */
    public boolean isParentRoom() {
        return getCurrentUser().getGroup() == 0;
    }

    /** In a grouped room: everyone is in the parent room. */
    public boolean isAllInParentRoom() {
        return getRoomInfo().newGroupLive == 0;
    }

    /** How many users may speak (be on stage) at once. */
    public int getMaxActiveUsers() {
        return MAX_ACTIVE_USERS;
    }

    /** The room's own word for an assistant (empty: the default word). */
    public String getCustomizeAssistantLabel() {
        return getPartnerConfig().customizeAssistantLabel;
    }

    /** The room's own word for a teacher (empty: the default word). */
    public String getCustomizeTeacherLabel() {
        return getPartnerConfig().customizeTeacherLabel;
    }

    /** The user the class follows (see SpeakQueueVM.getPresenter), if in the room. */
    public IUserModel getPresenterUser() {
        String number = getSpeakQueueVM().getPresenter();
        if (number == null) return null;
        if (number.equals(getCurrentUser().getNumber())) return getCurrentUser();
        for (IUserModel user : getOnlineUserVM().getUserList()) if (number.equals(user.getNumber())) return user;
        return null;
    }

    /** Teachers, assistants and the room's administrators. */
    public boolean isAdmin() {
        return isTeacherOrAssistant();
    }

    public java.util.List<com.baijiayun.livebase.models.LPExpressionModel> getExpressions() {
        return chatVM.getExpressions();
    }

    public LPRecorder getRecorder() {
        return recorder;
    }

    public com.baijiayun.livecore.viewmodels.MediaVM getMediaVM() {
        return mediaVM;
    }

    public LPPlayer getPlayer() {
        return player;
    }

    public boolean isTeacher() {
        return getCurrentUser().getType() == LPConstants.LPUserType.Teacher;
    }

    public boolean isTeacherOrAssistant() {
        LPConstants.LPUserType type = getCurrentUser().getType();
        return type == LPConstants.LPUserType.Teacher || type == LPConstants.LPUserType.Assistant;
    }

    /** A teacher or assistant of a group (group other than 0). */
    public boolean isGroupTeacherOrAssistant() {
        return isTeacherOrAssistant() && getCurrentUser().getGroup() != 0;
    }

    public boolean isClassStarted() {
        return classStarted;
    }

    /** A teacher or assistant starts the class for everyone. */
    public void requestClassStart() {
        server().send("class_start", null);
    }

    public void requestClassEnd() {
        server().send("class_end", null);
    }

    public Observable<Integer> getObservableOfClassStart() {
        return classStart;
    }

    public Observable<Integer> getObservableOfClassEnd() {
        return classEnd;
    }

    public boolean getForbidRaiseHandStatus() {
        return forbidRaiseHandStatus;
    }

    /** A teacher forbids (or allows) raising hands in the room. */
    public void requestForbidRaiseHand(boolean forbid) {
        JsonObject m = new JsonObject();
        m.addProperty("forbid", forbid);
        server().send("forbid_raise_hand", m);
        forbidRaiseHandStatus = forbid;
    }

    public Observable<Boolean> getObservableOfForbidRaiseHand() {
        return forbidRaiseHand;
    }

    public boolean getForbidAllAudioStatus() {
        return forbidAllAudioStatus;
    }

    /** A teacher mutes (or lets speak) every student's microphone. */
    public void requestForbidAllAudio(boolean forbid) {
        JsonObject m = new JsonObject();
        m.addProperty("forbid", forbid);
        server().send("forbid_all_audio", m);
        forbidAllAudioStatus = forbid;
    }

    public Observable<Boolean> getObservableOfForbidAllAudioStatus() {
        return forbidAllAudio;
    }

    public boolean isForbidStudentSwitchPPT() {
        return forbidStudentSwitchPPTStatus;
    }

    /** A teacher forbids (or lets) students turn the courseware's pages themselves. */
    public void requestForbidStudentSwitchPPT(boolean forbid) {
        JsonObject m = new JsonObject();
        m.addProperty("forbid", forbid);
        server().send("forbid_student_switch_ppt", m);
        forbidStudentSwitchPPTStatus = forbid;
    }

    public Observable<Boolean> getObservableOfForbidStudentSwitchPPT() {
        return forbidStudentSwitchPPT;
    }

    /** Whether this room relays another room's class (the stand-in rooms never do). */
    public boolean isBroadcasting() {
        return false;
    }

    public LPConstants.LPMediaType getRoomMediaType() {
        return LPConstants.LPMediaType.Video;
    }

    /** The smart-pen board of this user. */
    public com.baijiayun.livecore.viewmodels.ZXYBVM getZxybvm() {
        if (zxybvm == null) zxybvm = new com.baijiayun.livecore.viewmodels.ZXYBVM(sdkContext);
        return zxybvm;
    }

    public Observable<ILoginConflictModel> getObservableOfLoginConflict() {
        return server().observe("login_conflict", LPLoginConflictModel.class).map(m -> (ILoginConflictModel) m);
    }

    /** Sends a broadcast to the others in the room; a cached one is also given to later comers. */
    public void sendBroadcast(String key, Object value, boolean cache) {
        JsonObject m = new JsonObject();
        m.addProperty("key", key);
        m.add("value", LPJsonUtils.toJsonElement(value));
        m.addProperty("cache", cache);
        server().send("broadcast_send", m);
    }

    public void sendBroadcast(String key, Object value) {
        sendBroadcast(key, value, false);
    }

    public void requestBroadcastCache(String key) {
        JsonObject m = new JsonObject();
        m.addProperty("key", key);
        server().send("broadcast_cache_req", m);
    }

    public Observable<LPKVModel> getObservableOfBroadcast() {
        return sdkContext.getGlobalVM().getPublishSubjectForBroadcastRev();
    }

    public Observable<LPKVModel> getObservableOfBroadcastCache() {
        return broadcastCache;
    }

    public boolean isQuit() {
        return quit;
    }

    /** Leaves the room: the others see this user go, and the listener hears onQuitRoom. */
    public void quitRoom() {
        if (quit) return;
        quit = true;
        recorder.stopPublishing();
        player.release();
        server().disconnect();
        chatVM.destroy();
        onlineUserVM.destroy();
        speakQueueVM.destroy();
        liveEEVM.destroy();
        toolBoxVM.destroy();
        studyRoomVM.destroy();
        liveShowVM.destroy();
        docListVM.destroy();
        cloudFileVM.destroy();
        mediaVM.destroy();
        if (zxybvm != null) zxybvm.destroy();
        sdkContext.getGlobalVM().destroy();
        disposables.clear();
        if (statusListener != null) statusListener.onQuitRoom();
        statusListener = null;
    }

    IUserModel user() {
        return getCurrentUser();
    }
}
