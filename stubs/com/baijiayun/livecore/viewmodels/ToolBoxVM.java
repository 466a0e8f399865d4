/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPComponentDestroyModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.LPQuestionPubModel;
import com.baijiayun.livecore.models.LPQuestionSendModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.LPWebPageInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel;
import com.baijiayun.livecore.models.roomresponse.LPResVirtualGoodsModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The room's tools: the shared web page, lottery, roll call, PK vote, answer sheet, quiz, Q&A,
 * message wall and the like. Each tool's state travels as a room broadcast under its own key
 * (cached where late comers must see it); this view model turns them into models.
 */
public class ToolBoxVM extends LPBaseViewModel {
    public static final String KEY_WEB_PAGE = "web_page_info";
    public static final String KEY_LOTTERY_RESULT = "lottery_result";
    public static final String KEY_COMMAND_LOTTERY = "command_lottery_start";
    public static final String KEY_ROLL_CALL = "roll_call_start";
    public static final String KEY_ROLL_CALL_ANSWER = "roll_call_answer";
    public static final String KEY_ROLL_CALL_RESULT = "roll_call_result";
    public static final String KEY_PK_STATUS = "pk_status";
    public static final String KEY_PK_VOTE = "pk_vote";
    public static final String KEY_ANSWER_START = "answer_start";
    public static final String KEY_QUIZ_START = "quiz_start";
    public static final String KEY_QUIZ_RES = "quiz_res";
    public static final String KEY_QUIZ_END = "quiz_end";
    public static final String KEY_QUIZ_SOLUTION = "quiz_solution";
    public static final String KEY_TIMER = "timer_start";
    public static final String KEY_QUESTION_PUB = "question_pub";
    public static final String KEY_QUESTION_SEND = "question_send";
    public static final String KEY_COMPONENT_DESTROY = "component_destroy";
    public static final String KEY_MSG_WALL = "msg_wall";
    public static final String KEY_ACTIVE = "active_start";
    public static final String KEY_VIRTUAL_GOODS = "virtual_goods";
    public static final String KEY_RESPONDER_START = "responder_start";
    public static final String KEY_RESPONDER_ANSWER = "responder_answer";
    public static final String KEY_RESPONDER_END = "responder_end";

    private final BehaviorSubject<LPWebPageInfoModel> webPageInfo = BehaviorSubject.create();
    private boolean assistantRollCall = true;

    public ToolBoxVM(LPSDKContext context) {
        super(context);
        disposables.add(of(KEY_WEB_PAGE, LPWebPageInfoModel.class).subscribe(webPageInfo::onNext));
        getLPSDKContext().getRoomServer().send("broadcast_cache_req", key(KEY_WEB_PAGE));
    }

    private static JsonObject key(String key) {
        JsonObject m = new JsonObject();
        m.addProperty("key", key);
        return m;
    }

    private Observable<LPKVModel> broadcasts() {
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .mergeWith(getLPSDKContext().getRoomServer().observe("broadcast_cache_res", LPKVModel.class));
    }

    /** The broadcasts of one key as models of this class. */
    public <T> Observable<T> of(String key, Class<T> clazz) {
        return broadcasts()
                .filter(kv -> key.equals(kv.key) && kv.value != null && !kv.value.isJsonNull())
                .map(kv -> LPJsonUtils.gson.fromJson(kv.value, clazz));
    }

    /** Sends a tool's state to the room (cached for late comers when asked). */
    public void send(String key, Object value, boolean cache) {
        JsonObject m = key(key);
        m.add("value", LPJsonUtils.toJsonElement(value));
        m.addProperty("cache", cache);
        getLPSDKContext().getRoomServer().send("broadcast_send", m);
    }

    public LPWebPageInfoModel getWebPageInfo() {
        return webPageInfo.getValue();
    }

    public Observable<LPWebPageInfoModel> getObservableOfWebPageInfo() {
        return webPageInfo;
    }

    /** Opens, changes or closes the shared web page for the room. */
    public void requestOpenWebPage(LPWebPageInfoModel info) {
        webPageInfo.onNext(info);
        send(KEY_WEB_PAGE, info, true);
    }

    /** Sends the room the lottery's result (the teacher's side). */
    public void sendLotteryResult(LPLotteryResultModel result) {
        send(KEY_LOTTERY_RESULT, result, false);
    }

    /**
     * A winner leaves contact details for the lottery round (beginTime); the teachers get them.
     * Emits true once sent.
     */
    public Observable<Boolean> sendLotteryResult(long beginTime, String name, String mobile, String address) {
        return Observable.fromCallable(() -> {
            JsonObject value = new JsonObject();
            value.addProperty("begin_time", beginTime);
            value.addProperty("number", getLPSDKContext().getCurrentUser().number);
            value.addProperty("name", name);
            value.addProperty("mobile", mobile);
            value.addProperty("address", address);
            send("lottery_contact", value, false);
            return true;
        });
    }

    /** A teacher starts a roll call that students answer within this many seconds. */
    public void startRollCall(int duration) {
        JsonObject value = new JsonObject();
        value.addProperty("duration", duration);
        send(KEY_ROLL_CALL, value, false);
    }

    public boolean enableAssistantRollCall() {
        return assistantRollCall;
    }

    /** A vote for a side of the PK, by that user's number. */
    public void requestPKVote(String userNumber) {
        JsonObject value = new JsonObject();
        value.addProperty("number", userNumber);
        value.addProperty("from", getLPSDKContext().getCurrentUser().number);
        send(KEY_PK_VOTE, value, false);
    }

    /** A quick-answer round starts (value: prepare_time in seconds). */
    public Observable<LPJsonModel> getObservableOfResponderStart() {
        return broadcasts().filter(kv -> KEY_RESPONDER_START.equals(kv.key)).map(this::json);
    }

    /** The round ended; the value is the winner's name, or empty. */
    public Observable<String> getObservableOfResponderEnd() {
        return broadcasts().filter(kv -> KEY_RESPONDER_END.equals(kv.key))
                .map(kv -> kv.value != null && kv.value.isJsonPrimitive() ? kv.value.getAsString() : "");
    }

    /** This user presses the quick-answer button. */
    public void requestResponderAnswer() {
        JsonObject value = new JsonObject();
        value.addProperty("number", getLPSDKContext().getCurrentUser().number);
        value.addProperty("name", getLPSDKContext().getCurrentUser().name);
        send(KEY_RESPONDER_ANSWER, value, false);
    }

    public Observable<LPPKStatusModel> getObservableOfPKStatus() {
        return of(KEY_PK_STATUS, LPPKStatusModel.class);
    }

    public Observable<LPLotteryResultModel> getObservableOfLotteryResult() {
        return of(KEY_LOTTERY_RESULT, LPLotteryResultModel.class);
    }

    public Observable<LPCommandLotteryModel> getObservableOfCommandLotteryStart() {
        return of(KEY_COMMAND_LOTTERY, LPCommandLotteryModel.class);
    }

    public Observable<LPRoomRollCallResultModel> getObservableOfRollCallResult() {
        return of(KEY_ROLL_CALL_RESULT, LPRoomRollCallResultModel.class);
    }

    public Observable<LPJsonModel> getObservableOfRollCall() {
        return broadcasts().filter(kv -> KEY_ROLL_CALL.equals(kv.key)).map(this::json);
    }

    public Observable<LPAnswerModel> getObservableOfAnswerStart() {
        return of(KEY_ANSWER_START, LPAnswerModel.class);
    }

    private LPJsonModel json(LPKVModel kv) {
        LPJsonModel m = new LPJsonModel();
        m.data = kv.value != null && kv.value.isJsonObject() ? kv.value.getAsJsonObject() : null;
        return m;
    }

    public Observable<LPJsonModel> getObservableOfQuizStart() {
        return broadcasts().filter(kv -> KEY_QUIZ_START.equals(kv.key)).map(this::json);
    }

    public Observable<LPJsonModel> getObservableOfQuizRes() {
        return broadcasts().filter(kv -> KEY_QUIZ_RES.equals(kv.key)).map(this::json);
    }

    public Observable<LPJsonModel> getObservableOfQuizEnd() {
        return broadcasts().filter(kv -> KEY_QUIZ_END.equals(kv.key)).map(this::json);
    }

    public Observable<LPJsonModel> getObservableOfQuizSolution() {
        return broadcasts().filter(kv -> KEY_QUIZ_SOLUTION.equals(kv.key)).map(this::json);
    }

    public Observable<LPJsonModel> getObservableOfTimer() {
        return broadcasts().filter(kv -> KEY_TIMER.equals(kv.key)).map(this::json);
    }

    public Observable<LPQuestionPubModel> getObservableOfQuestionPub() {
        return of(KEY_QUESTION_PUB, LPQuestionPubModel.class);
    }

    public Observable<LPQuestionSendModel> getObservableOfQuestionSend() {
        return of(KEY_QUESTION_SEND, LPQuestionSendModel.class);
    }

    public Observable<LPComponentDestroyModel> getObservableOfComponentDestroy() {
        return of(KEY_COMPONENT_DESTROY, LPComponentDestroyModel.class);
    }

    public Observable<LPMessageModel> getObservableOfMsgWall() {
        return of(KEY_MSG_WALL, LPMessageModel.class);
    }

    public Observable<LPResActiveModel> getObservableOfActive() {
        return of(KEY_ACTIVE, LPResActiveModel.class);
    }

    public Observable<LPResVirtualGoodsModel> getObservableOfVirtualGoods() {
        return of(KEY_VIRTUAL_GOODS, LPResVirtualGoodsModel.class);
    }
}
