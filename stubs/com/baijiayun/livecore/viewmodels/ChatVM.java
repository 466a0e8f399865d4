/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.context.LPException;
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.utils.LPChatMessageParser;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import com.baijiayun.livecore.models.LPRoomForbidChatResult;
import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.server.LPRoomServerClient;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The room's chat: the messages this user may see (public ones, and private ones to or from
 * them), sending text and pictures, withdrawn messages, and the chat bans.
 */
public class ChatVM extends LPBaseViewModel {
    private final List<IMessageModel> messages = new ArrayList<>();
    private final List<LPExpressionModel> expressions = new ArrayList<>();
    private final LPChatMessageParser parser = new LPChatMessageParser();
    private final PublishSubject<IMessageModel> receive = PublishSubject.create();
    private final BehaviorSubject<List<IMessageModel>> dataChange = BehaviorSubject.create();
    private final PublishSubject<Boolean> selfForbid = PublishSubject.create();
    private final PublishSubject<LPRoomForbidChatResult> forbidAll = PublishSubject.create();
    private final PublishSubject<com.baijiayun.livecore.models.LPMessageRevokeModel> revoke = PublishSubject.create();
    private final BehaviorSubject<List<IMessageModel>> sticky = BehaviorSubject.createDefault(new ArrayList<>());
    private boolean forbidAllChat;
    private boolean selfForbidden;

    public ChatVM(LPSDKContext context) {
        super(context);
        LPRoomServerClient server = context.getRoomServer();
        disposables.add(server.observe("message_receive", LPMessageModel.class).subscribe(this::onReceive));
        disposables.add(server.observe("message_pull_res", LPJsonModel.class).subscribe(this::onPull));
        disposables.add(server.observe("message_revoke", com.baijiayun.livecore.models.LPMessageRevokeModel.class).subscribe(this::onRevoke));
        disposables.add(server.observe("forbid_all_change", LPRoomForbidChatResult.class).subscribe(r -> {
            forbidAllChat = r.isForbid;
            forbidAll.onNext(r);
        }));
        disposables.add(context.getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(kv -> STICKY_KEY.equals(kv.key))
                .subscribe(kv -> sticky.onNext(parseSticky(kv.value))));
        disposables.add(server.observe("broadcast_cache_res", com.baijiayun.livecore.models.LPKVModel.class)
                .filter(kv -> STICKY_KEY.equals(kv.key))
                .subscribe(kv -> sticky.onNext(parseSticky(kv.value))));
        disposables.add(server.observe("forbid_chat", LPJsonModel.class).subscribe(m -> {
            JsonElement d = m.data.get("duration");
            selfForbidden = d != null && d.getAsLong() > 0;
            selfForbid.onNext(selfForbidden);
        }));
    }

    /** Broadcast key of the messages pinned at the top of the chat. */
    public static final String STICKY_KEY = "chat_sticky";

    private List<IMessageModel> parseSticky(JsonElement value) {
        List<IMessageModel> list = new ArrayList<>();
        if (value != null && value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) {
                LPMessageModel m = com.baijiayun.livecore.utils.LPJsonUtils.gson.fromJson(e, LPMessageModel.class);
                prepare(m);
                list.add(m);
            }
        }
        return list;
    }

    /** Pins these messages at the top of everyone's chat (teachers and assistants), at most three. */
    public void requestStickyMessages(List<IMessageModel> messages) {
        JsonArray array = new JsonArray();
        for (IMessageModel m : messages) {
            array.add(com.baijiayun.livecore.utils.LPJsonUtils.gson.toJsonTree(m));
            if (array.size() == 3) break;
        }
        List<IMessageModel> local = parseSticky(array);
        sticky.onNext(local);
        getLPSDKContext().getRoomServer().send("broadcast_send", stickyBroadcast(array));
    }

    private JsonObject stickyBroadcast(JsonArray array) {
        JsonObject m = new JsonObject();
        m.addProperty("key", STICKY_KEY);
        m.add("value", array);
        m.addProperty("cache", true);
        return m;
    }

    public List<IMessageModel> getStickyMessages() {
        List<IMessageModel> list = sticky.getValue();
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public Observable<List<IMessageModel>> getObservableOfStickyInfo() {
        return sticky;
    }

    /** Sets the bans the room had when this user entered. */
    public void onLogin(boolean forbidAllChat, boolean selfForbidden) {
        this.forbidAllChat = forbidAllChat;
        this.selfForbidden = selfForbidden;
    }

    private void prepare(LPMessageModel m) {
        parser.parseMessage(m.content);
        switch (parser.getType()) {
            case LPChatMessageParser.MESSAGE_TYPE_IMG:
                m.type = LPConstants.MessageType.Image;
                m.url = parser.getUrl();
                break;
            case LPChatMessageParser.MESSAGE_TYPE_EMOJI:
                m.type = LPConstants.MessageType.Emoji;
                m.url = parser.getUrl();
                break;
            case LPChatMessageParser.MESSAGE_TYPE_EMOJI_WITH_NAME:
                m.type = LPConstants.MessageType.EmojiWithName;
                m.url = parser.getUrl();
                break;
            default:
                m.type = LPConstants.MessageType.Text;
        }
    }

    private void onReceive(LPMessageModel m) {
        prepare(m);
        messages.add(m);
        receive.onNext(m);
        dataChange.onNext(new ArrayList<>(messages));
    }

    private void onPull(LPJsonModel model) {
        messages.clear();
        JsonElement list = model.data.get("message_list");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                LPMessageModel m = com.baijiayun.livecore.utils.LPJsonUtils.gson.fromJson(e, LPMessageModel.class);
                prepare(m);
                messages.add(m);
            }
        }
        dataChange.onNext(new ArrayList<>(messages));
    }

    private void onRevoke(com.baijiayun.livecore.models.LPMessageRevokeModel model) {
        List<String> ids = new ArrayList<>();
        if (model.messageId != null) ids.add(model.messageId);
        if (model.ids != null) ids.addAll(model.ids);
        List<String> numbers = model.userNumbers == null ? new ArrayList<>() : model.userNumbers;
        messages.removeIf(m -> ids.contains(m.getId()) || (m.getFrom() != null && numbers.contains(m.getFrom().getNumber())));
        revoke.onNext(model);
        dataChange.onNext(new ArrayList<>(messages));
    }

    public List<LPExpressionModel> getExpressions() {
        return expressions;
    }

    public int getMessageCount() {
        return messages.size();
    }

    public IMessageModel getMessage(int position) {
        return messages.get(position);
    }

    public List<IMessageModel> getMessageList() {
        return new ArrayList<>(messages);
    }

    public boolean isChatForbidden() {
        return forbidAllChat;
    }

    public boolean isSelfForbidden() {
        return selfForbidden;
    }

    public void sendMessage(String content) {
        sendMessageToUser(null, content);
    }

    /** Sends a room message that quotes another (reference may be null). */
    public void sendMessage(String content, LPMessageReferenceModel reference) {
        JsonObject m = new JsonObject();
        m.addProperty("content", content);
        m.addProperty("to", "-1");
        if (reference != null) m.add("reference", com.baijiayun.livecore.utils.LPJsonUtils.gson.toJsonTree(reference));
        getLPSDKContext().getRoomServer().send("message_send", m);
    }

    public void sendMessageToUser(IUserModel to, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("content", content);
        m.addProperty("to", to == null ? "-1" : to.getNumber());
        getLPSDKContext().getRoomServer().send("message_send", m);
    }

    public void sendImageMessageToUser(IUserModel to, String imageMessage, int width, int height) {
        JsonObject m = new JsonObject();
        m.addProperty("content", imageMessage);
        m.addProperty("to", to == null ? "-1" : to.getNumber());
        JsonObject data = new JsonObject();
        data.addProperty("type", "image");
        data.addProperty("width", width);
        data.addProperty("height", height);
        m.add("data", data);
        getLPSDKContext().getRoomServer().send("message_send", m);
    }

    /** Withdraws one of the room's messages for everyone. */
    public void requestMsgRevoke(String messageId, String fromUserId) {
        JsonObject m = new JsonObject();
        m.addProperty("message_id", messageId);
        m.addProperty("from_id", fromUserId);
        getLPSDKContext().getRoomServer().send("message_revoke", m);
    }

    /** Bans (duration in seconds) or lets a user chat again (0). */
    public void requestForbidChat(IUserModel user, long duration) {
        JsonObject m = new JsonObject();
        m.addProperty("to", user.getNumber());
        m.addProperty("duration", duration);
        getLPSDKContext().getRoomServer().send("forbid_chat", m);
    }

    public void requestForbidAllChat(boolean forbid) {
        JsonObject m = new JsonObject();
        m.addProperty("forbid", forbid);
        m.addProperty("isForbid", forbid);
        getLPSDKContext().getRoomServer().send("forbid_all_change", m);
    }

    /**
     * Uploads a picture for a picture message. The stand-in keeps it where it is and answers with
     * its file URL and size; a file that is missing or is no picture fails the upload.
     */
    public Observable<LPUploadDocModel> getObservableOfUploadImage(String path) {
        return Observable.fromCallable(() -> {
            File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (!file.isFile() || options.outWidth <= 0) {
                throw new LPException(LPError.CODE_ERROR_INVALID_PARAMS, "not a picture: " + path);
            }
            LPUploadDocModel model = new LPUploadDocModel();
            model.name = file.getName();
            model.url = Uri.fromFile(file).toString();
            model.width = options.outWidth;
            model.height = options.outHeight;
            return model;
        });
    }

    public Flowable<IMessageModel> getObservableOfReceiveMessage() {
        return receive.toFlowable(BackpressureStrategy.BUFFER);
    }

    public Flowable<List<IMessageModel>> getObservableOfNotifyDataChange() {
        return dataChange.toFlowable(BackpressureStrategy.LATEST);
    }

    public Observable<Boolean> getObservableOfIsSelfChatForbid() {
        return selfForbid;
    }

    public Observable<LPRoomForbidChatResult> getObservableOfForbidAllChatStatus() {
        return forbidAll;
    }

    /** The users banned from chatting, when the server sends the list (forbid_list_res). */
    public Observable<com.baijiayun.livecore.models.roomresponse.LPResRoomForbidListModel> getObservableOfForbidList() {
        return getLPSDKContext().getRoomServer().observe("forbid_list_res", com.baijiayun.livecore.models.roomresponse.LPResRoomForbidListModel.class);
    }

    public Observable<com.baijiayun.livecore.models.LPMessageRevokeModel> getObservableOfMsgRevoke() {
        return revoke;
    }
}
