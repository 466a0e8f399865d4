/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener;
import com.baijiayun.livecore.models.LPMediaControlModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The speakers of the room: the streams published (one per user), speak requests and their
 * answers, and the teacher's invitations and media orders. A speak request that the teacher does
 * not answer within 30 seconds times out and is withdrawn.
 */
public class SpeakQueueVM extends LPBaseViewModel {
    public static final int SPEAK_APPLY_TIMEOUT = 30;
    private final Map<String, IMediaModel> active = new LinkedHashMap<>();
    private final PublishSubject<IMediaModel> mediaPublish = PublishSubject.create();
    private final PublishSubject<IMediaModel> mixModeMediaPublish = PublishSubject.create();
    private final BehaviorSubject<List<IMediaModel>> activeUsers = BehaviorSubject.create();
    private final PublishSubject<IMediaControlModel> speakResponse = PublishSubject.create();
    private final PublishSubject<IMediaControlModel> mediaControl = PublishSubject.create();
    private final PublishSubject<LPSpeakInviteModel> speakInvite = PublishSubject.create();
    private final PublishSubject<IUserModel> speakApply = PublishSubject.create();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable applyTick;
    private String presenterNumber;
    private final PublishSubject<com.baijiayun.livecore.models.LPMirrorModeModel> mirrorMode = PublishSubject.create();
    private final java.util.Set<String> horizontalMirrorModeSet = new java.util.HashSet<>();
    private final java.util.Set<String> verticalMirrorModeSet = new java.util.HashSet<>();
    private final java.util.Set<String> studentsDrawingAuthSet = new java.util.HashSet<>();

    public SpeakQueueVM(LPSDKContext context) {
        super(context);
        disposables.add(context.getRoomServer().observe("media_publish", LPMediaModel.class).subscribe(this::onPublish));
        disposables.add(context.getRoomServer().observe("media_list_res", LPJsonModel.class).subscribe(this::onMediaList));
        disposables.add(context.getRoomServer().observe("speak_apply_res", LPMediaControlModel.class).subscribe(m -> {
            stopApplyTimer();
            speakResponse.onNext(m);
        }));
        disposables.add(context.getRoomServer().observe("media_remote_control", LPMediaControlModel.class).subscribe(mediaControl::onNext));
        disposables.add(context.getRoomServer().observe("speak_invite_req", LPSpeakInviteModel.class).subscribe(speakInvite::onNext));
        disposables.add(context.getRoomServer().observe("speak_apply_req", LPJsonModel.class).subscribe(m ->
                speakApply.onNext(LPJsonUtils.gson.fromJson(m.data.get("from"), com.baijiayun.livebase.models.LPUserModel.class))));
        disposables.add(context.getRoomServer().observe("mirror_mode_change", com.baijiayun.livecore.models.LPMirrorModeModel.class)
                .subscribe(this::onMirrorMode));
        disposables.add(context.getRoomServer().observe("user_out", com.baijiayun.livecore.models.LPUserInOutModel.class).subscribe(m -> {
            if (m.user != null && active.remove(m.user.number) != null) {
                activeUsers.onNext(getActiveUserList());
            }
        }));
    }

    private void onPublish(LPMediaModel model) {
        if (model.user == null) return;
        if (model.videoOn || model.audioOn) active.put(model.user.number, model);
        else active.remove(model.user.number);
        if (model.user.type == LPConstants.LPUserType.Teacher && presenterNumber == null) {
            presenterNumber = model.user.number;
        }
        if (model.mixedStream) mixModeMediaPublish.onNext(model);
        mediaPublish.onNext(model);
        activeUsers.onNext(getActiveUserList());
    }

    private void onMediaList(LPJsonModel model) {
        active.clear();
        JsonElement list = model.data.get("media_list");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                LPMediaModel m = LPJsonUtils.gson.fromJson(e, LPMediaModel.class);
                if (m.user != null) active.put(m.user.number, m);
            }
        }
        activeUsers.onNext(getActiveUserList());
    }

    public List<IMediaModel> getActiveUserList() {
        return new ArrayList<>(active.values());
    }

    /** The presenter is the user the class follows: the first teacher who published, else any teacher. */
    public boolean isPresenterUser(IUserModel user) {
        if (user == null) return false;
        if (presenterNumber != null) return presenterNumber.equals(user.getNumber());
        return user.getType() == LPConstants.LPUserType.Teacher;
    }

    public String getPresenter() {
        return presenterNumber;
    }

    /** The students allowed to draw, by number. */
    public java.util.Set<String> getStudentsDrawingAuthSet() {
        return studentsDrawingAuthSet;
    }

    public boolean isReplacedUser(String number) {
        return false;
    }

    /** Whether this user was replaced on stage by another. */
    public boolean isReplacedUser() {
        return isReplacedUser(getLPSDKContext().getCurrentUser().getNumber());
    }

    /**
     * A teacher turns mirroring on (1) or off (0) for everyone on one axis (-1 leaves that axis);
     * the others apply it to their camera.
     */
    public void requestMirrorModeAllChange(int horizon, int vertical) {
        com.baijiayun.livecore.models.LPMirrorModeModel m = new com.baijiayun.livecore.models.LPMirrorModeModel();
        m.isToAll = true;
        m.horizonMirrorMode = horizon;
        m.verticalMirrorMode = vertical;
        getLPSDKContext().getRoomServer().send("mirror_mode_change", LPJsonUtils.gson.toJsonTree(m).getAsJsonObject());
        onMirrorMode(m);
    }

    private void onMirrorMode(com.baijiayun.livecore.models.LPMirrorModeModel m) {
        if (m.isToAll) {
            if (m.horizonMirrorMode >= 0) horizontalMirrorModeSet.clear();
            if (m.verticalMirrorMode >= 0) verticalMirrorModeSet.clear();
        } else if (m.userNumber != null) {
            if (m.horizonMirrorMode == 1) horizontalMirrorModeSet.add(m.userNumber);
            if (m.horizonMirrorMode == 0) horizontalMirrorModeSet.remove(m.userNumber);
            if (m.verticalMirrorMode == 1) verticalMirrorModeSet.add(m.userNumber);
            if (m.verticalMirrorMode == 0) verticalMirrorModeSet.remove(m.userNumber);
        }
        mirrorMode.onNext(m);
    }

    /** The users mirrored one by one on each axis. */
    public java.util.Set<String> getHorizontalMirrorModeSet() {
        return horizontalMirrorModeSet;
    }

    public java.util.Set<String> getVerticalMirrorModeSet() {
        return verticalMirrorModeSet;
    }

    public Observable<com.baijiayun.livecore.models.LPMirrorModeModel> getObservableOfMirrorMode() {
        return mirrorMode;
    }

    public boolean isMixModeOn() {
        for (IMediaModel m : active.values()) if (m.isMixedStream()) return true;
        return false;
    }

    /** Asks the teachers for the floor; the listener counts the seconds until the 30 s timeout. */
    public void requestSpeakApply(OnSpeakApplyCountDownListener listener) {
        stopApplyTimer();
        getLPSDKContext().getRoomServer().send("speak_apply_req", new JsonObject());
        final int[] counter = {0};
        applyTick = new Runnable() {
            @Override
            public void run() {
                counter[0]++;
                if (listener != null) listener.onTimeCountDown(counter[0], SPEAK_APPLY_TIMEOUT);
                if (counter[0] >= SPEAK_APPLY_TIMEOUT) {
                    cancelSpeakApply();
                    if (listener != null) listener.onTimeOut();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(applyTick, 1000);
    }

    private void stopApplyTimer() {
        if (applyTick != null) handler.removeCallbacks(applyTick);
        applyTick = null;
    }

    public void cancelSpeakApply() {
        stopApplyTimer();
        JsonObject m = new JsonObject();
        m.addProperty("cancel", true);
        getLPSDKContext().getRoomServer().send("speak_apply_cancel", m);
    }

    /** A teacher answers a speak request: agree (speak_state 0) or refuse (1). */
    public void agreeSpeakApply(String userNumber, boolean agree) {
        JsonObject m = new JsonObject();
        m.addProperty("to", userNumber);
        m.addProperty("speak_state", agree ? 0 : 1);
        m.addProperty("audio_on", agree);
        m.addProperty("video_on", agree);
        getLPSDKContext().getRoomServer().send("speak_apply_res", m);
    }

    /** The answer to the teacher's invitation: 1 accepts, 0 declines. */
    public void sendSpeakInvite(int accept) {
        JsonObject m = new JsonObject();
        m.addProperty("invite", accept);
        getLPSDKContext().getRoomServer().send("speak_invite_res", m);
    }

    /** The invited user (this number) accepts (true) or declines the teacher's invitation. */
    public void sendSpeakInviteReq(String userNumber, boolean accept) {
        JsonObject m = new JsonObject();
        m.addProperty("to", userNumber);
        m.addProperty("invite", accept ? 1 : 0);
        getLPSDKContext().getRoomServer().send("speak_invite_res", m);
    }

    /** A teacher invites a user to speak (true) or withdraws the invitation. */
    public void requestSpeakInvite(String userNumber, boolean invite) {
        JsonObject m = new JsonObject();
        m.addProperty("to", userNumber);
        m.addProperty("invite", invite ? 1 : 0);
        getLPSDKContext().getRoomServer().send("speak_invite_req", m);
    }

    /** A teacher turns a speaker's audio and video on or off. */
    public void requestMediaControl(String userNumber, boolean audioOn, boolean videoOn) {
        JsonObject m = new JsonObject();
        m.addProperty("to", userNumber);
        m.addProperty("audio_on", audioOn);
        m.addProperty("video_on", videoOn);
        getLPSDKContext().getRoomServer().send("media_remote_control", m);
    }

    /** A teacher stops this user's speaking (audio and video off). */
    public void closeOtherSpeak(String userId) {
        for (IMediaModel m : active.values()) {
            if (m.getUser() != null && userId != null && userId.equals(m.getUser().getUserId())) {
                requestMediaControl(m.getUser().getNumber(), false, false);
            }
        }
    }

    public Observable<IMediaModel> getObservableOfMediaPublish() {
        return mediaPublish;
    }

    public Observable<IMediaModel> getObservableOfMixModeMediaPublish() {
        return mixModeMediaPublish;
    }

    public Observable<List<IMediaModel>> getObservableOfActiveUsers() {
        return activeUsers;
    }

    public Observable<IMediaControlModel> getObservableOfSpeakResponse() {
        return speakResponse;
    }

    public Observable<IMediaControlModel> getObservableOfMediaControl() {
        return mediaControl;
    }

    public Observable<LPSpeakInviteModel> getObservableOfSpeakInvite() {
        return speakInvite;
    }

    public Observable<IUserModel> getObservableOfSpeakApply() {
        return speakApply;
    }

    @Override
    public void destroy() {
        stopApplyTimer();
        super.destroy();
    }
}
