/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPUserInOutModel;
import com.baijiayun.livecore.models.LPUserListModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/** The users in the room, kept current as they come and go; and being kicked out. */
public class OnlineUserVM extends LPBaseViewModel {
    private final List<IUserModel> users = new ArrayList<>();
    private final BehaviorSubject<List<IUserModel>> onlineUsers = BehaviorSubject.create();
    private final PublishSubject<IUserModel> userIn = PublishSubject.create();
    private final PublishSubject<IUserModel> userOut = PublishSubject.create();
    private final PublishSubject<LPError> kickOut = PublishSubject.create();
    private int userCount;
    private final java.util.Map<String, com.baijiayun.livecore.models.imodels.IMediaModel> activeUsers = new java.util.LinkedHashMap<>();
    private final PublishSubject<com.baijiayun.livecore.models.imodels.IMediaModel> activeUserAdd = PublishSubject.create();
    private final PublishSubject<com.baijiayun.livecore.models.imodels.IMediaModel> activeUserRemove = PublishSubject.create();

    public OnlineUserVM(LPSDKContext context) {
        super(context);
        disposables.add(context.getRoomServer().observe("user_more_res", LPUserListModel.class).subscribe(m -> {
            users.clear();
            users.addAll(m.userList);
            userCount = m.userCount;
            onlineUsers.onNext(getUserList());
        }));
        disposables.add(context.getRoomServer().observe("user_in", LPUserInOutModel.class).subscribe(m -> {
            users.remove(m.user);
            users.add(m.user);
            userCount = users.size();
            userIn.onNext(m.user);
            onlineUsers.onNext(getUserList());
        }));
        disposables.add(context.getRoomServer().observe("user_out", LPUserInOutModel.class).subscribe(m -> {
            users.remove(m.user);
            userCount = users.size();
            userOut.onNext(m.user);
            onlineUsers.onNext(getUserList());
        }));
        // the users on stage: publishing audio or video
        disposables.add(context.getRoomServer().observe("media_publish", com.baijiayun.livecore.models.LPMediaModel.class).subscribe(m -> {
            if (m.user == null) return;
            if (m.videoOn || m.audioOn) {
                if (activeUsers.put(m.user.number, m) == null) activeUserAdd.onNext(m);
            } else if (activeUsers.remove(m.user.number) != null) {
                activeUserRemove.onNext(m);
            }
        }));
        disposables.add(context.getRoomServer().observe("kick_out", LPJsonModel.class).subscribe(m ->
                kickOut.onNext(new LPError(LPError.CODE_ERROR_LOGIN_KICK_OUT, "kicked out"))));
    }

    /** Whether group members see only their own group's streams (grouped rooms). */
    public boolean enableMyGroupUsersPublish() {
        return getLPSDKContext().getCurrentUser().getGroup() != 0;
    }

    /** In a one-to-one class the teacher may leave the stage, which frees a seat for a student. */
    public boolean enable1v1TeacherOffStage() {
        return getLPSDKContext().getRoomInfo().roomType == com.baijiayun.livebase.context.LPConstants.LPRoomType.OneOnOne;
    }

    /** Asks the server for the users in the room. */
    public void loadMoreUser() {
        getLPSDKContext().getRoomServer().send("user_more_req", new JsonObject());
    }

    /** Sends a user out of the room (teachers and assistants). */
    public void requestKickOutUser(IUserModel user) {
        JsonObject m = new JsonObject();
        m.addProperty("to", user.getNumber());
        getLPSDKContext().getRoomServer().send("kick_out", m);
    }

    public List<IUserModel> getUserList() {
        return new ArrayList<>(users);
    }

    public int getUserCount() {
        return userCount;
    }

    public int getCount() {
        return users.size();
    }

    public IUserModel getUser(int position) {
        return users.get(position);
    }

    public List<IUserModel> getStudentList() {
        List<IUserModel> list = new ArrayList<>();
        for (IUserModel u : users) {
            if (u.getType() == com.baijiayun.livebase.context.LPConstants.LPUserType.Student) list.add(u);
        }
        return list;
    }

    public Observable<List<IUserModel>> getObservableOfOnlineUser() {
        return onlineUsers;
    }

    /** The users on stage (publishing audio or video). */
    public List<com.baijiayun.livecore.models.imodels.IMediaModel> getActiveUserList() {
        return new ArrayList<>(activeUsers.values());
    }

    public Observable<com.baijiayun.livecore.models.imodels.IMediaModel> getPublishSubjectOfActiveUserAdd() {
        return activeUserAdd;
    }

    public Observable<com.baijiayun.livecore.models.imodels.IMediaModel> getPublishSubjectOfActiveUserRemove() {
        return activeUserRemove;
    }

    public Observable<IUserModel> getPublishSubjectOfUserIn() {
        return userIn;
    }

    public Observable<IUserModel> getPublishSubjectOfUserOut() {
        return userOut;
    }

    public Observable<LPError> getObservableOfKickOut() {
        return kickOut;
    }
}
