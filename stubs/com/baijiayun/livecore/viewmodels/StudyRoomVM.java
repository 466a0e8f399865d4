/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The study room of a small class: its mode (tutoring, discussion, self study), which a teacher
 * sets for the room.
 */
public class StudyRoomVM extends LPBaseViewModel {
    public static final String KEY_STUDY_ROOM_MODE = "study_room_mode";
    private final BehaviorSubject<LPConstants.StudyRoomMode> mode = BehaviorSubject.createDefault(LPConstants.StudyRoomMode.Tutor);
    private boolean studyRoom;

    public StudyRoomVM(LPSDKContext context) {
        super(context);
        disposables.add(context.getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(kv -> KEY_STUDY_ROOM_MODE.equals(kv.key) && kv.value != null && kv.value.isJsonPrimitive())
                .subscribe(kv -> setMode(kv.value.getAsString())));
    }

    private void setMode(String name) {
        try {
            mode.onNext(LPConstants.StudyRoomMode.valueOf(name));
            studyRoom = true;
        } catch (IllegalArgumentException ignored) {
        }
    }

    public boolean isStudyRoom() {
        return studyRoom;
    }

    public LPConstants.StudyRoomMode getStudyRoomMode() {
        return mode.getValue();
    }

    public Observable<LPConstants.StudyRoomMode> getObservableOfStudyRoomMode() {
        return mode;
    }

    private void request(LPConstants.StudyRoomMode m) {
        mode.onNext(m);
        studyRoom = true;
        JsonObject b = new JsonObject();
        b.addProperty("key", KEY_STUDY_ROOM_MODE);
        b.addProperty("value", m.name());
        b.addProperty("cache", true);
        getLPSDKContext().getRoomServer().send("broadcast_send", b);
    }

    /** Whether the room offers tutoring (teachers or assistants in it). */
    public boolean enableTutorMode() {
        return true;
    }

    /** Whether the room offers group discussion. */
    public boolean enableDiscussMode() {
        return true;
    }

    /** A teacher switches the study room to this mode for everyone. */
    public void requestStudyRoomMode(LPConstants.StudyRoomMode m) {
        request(m);
    }
}
