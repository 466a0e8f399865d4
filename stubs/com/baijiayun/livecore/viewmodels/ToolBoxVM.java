/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerRankModel;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.livecore.models.LPUserAnswerDetail;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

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
    public static final String KEY_ANSWER_SUBMIT = "answer_submit";
    public static final String KEY_ANSWER_END = "answer_end";
    public static final String KEY_AWARD = "interaction_award";

    private final BehaviorSubject<LPWebPageInfoModel> webPageInfo = BehaviorSubject.create();
    private boolean assistantRollCall = true;
    /** What this user sent, heard by this user too (the server passes broadcasts to the others). */
    private final PublishSubject<LPKVModel> own = PublishSubject.create();
    /** The answer-sheet round under way and the answers handed in to it (by user number). */
    private LPAnswerModel answer;
    private final Map<String, LPUserAnswerDetail> answers = new LinkedHashMap<>();
    /** The awards each user has had (by number), from the room's award broadcasts. */
    private final Map<String, LPInteractionAwardModel.AwardRecord> awardRecords = new HashMap<>();

    public ToolBoxVM(LPSDKContext context) {
        super(context);
        disposables.add(of(KEY_WEB_PAGE, LPWebPageInfoModel.class).subscribe(webPageInfo::onNext));
        getLPSDKContext().getRoomServer().send("broadcast_cache_req", key(KEY_WEB_PAGE));
        disposables.add(of(KEY_ANSWER_START, LPAnswerModel.class).subscribe(m -> {
            answer = m;
            answers.clear();
        }));
        disposables.add(of(KEY_ANSWER_SUBMIT, LPUserAnswerDetail.class).subscribe(d -> {
            if (answer != null && d.userNumber != null) answers.put(d.userNumber, d);
        }));
        disposables.add(of(KEY_AWARD, LPInteractionAwardModel.AwardValue.class).subscribe(v -> {
            if (v.recordAward != null) awardRecords.putAll(v.recordAward);
        }));
        getLPSDKContext().getRoomServer().send("broadcast_cache_req", key(KEY_AWARD));
    }

    private static JsonObject key(String key) {
        JsonObject m = new JsonObject();
        m.addProperty("key", key);
        return m;
    }

    private Observable<LPKVModel> broadcasts() {
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .mergeWith(getLPSDKContext().getRoomServer().observe("broadcast_cache_res", LPKVModel.class))
                .mergeWith(own);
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

    /**
     * A teacher starts a roll call that students answer within this many seconds (this user's
     * windows hear it too); the server then sends the room who answered (KEY_ROLL_CALL_RESULT).
     */
    public void startRollCall(int duration) {
        JsonObject value = new JsonObject();
        value.addProperty("duration", duration);
        sendToAll(KEY_ROLL_CALL, value, false);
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

    /** Sends a tool's state to the room and hands it to this user's own observers too. */
    private void sendToAll(String key, Object value, boolean cache) {
        send(key, value, cache);
        own.onNext(new LPKVModel(key, LPJsonUtils.toJsonElement(value)));
    }

    /** A teacher starts an answer-sheet round. */
    public void requestAnswerStart(LPAnswerModel model) {
        sendToAll(KEY_ANSWER_START, model, true);
    }

    /** This user hands in the options picked for the round under way. */
    public void submitAnswers(java.util.List<String> options) {
        LPUserAnswerDetail detail = new LPUserAnswerDetail();
        detail.userNumber = getLPSDKContext().getCurrentUser().number;
        detail.name = getLPSDKContext().getCurrentUser().name;
        detail.options = new ArrayList<>(options);
        detail.time = System.currentTimeMillis();
        send(KEY_ANSWER_SUBMIT, detail, false);
    }

    /**
     * A teacher ends the round: an answer is right when its options are exactly the right ones;
     * the right answers rank by the time they came in. The room hears the ranking with every
     * user's answer.
     */
    public void requestAnswerEnd() {
        if (answer == null) return;
        LPAnswerRankModel rank = new LPAnswerRankModel();
        rank.answerId = answer.id;
        java.util.List<LPUserAnswerDetail> right = new ArrayList<>();
        for (LPUserAnswerDetail d : answers.values()) {
            d.isCorrect = new java.util.HashSet<>(d.options).equals(new java.util.HashSet<>(answer.rightOptions));
            rank.details.add(d);
            if (d.isCorrect) right.add(d);
        }
        Collections.sort(right, (a, b) -> Long.compare(a.time, b.time));
        for (LPUserAnswerDetail d : right) {
            LPAnswerRankModel.AnswerRankContent c = new LPAnswerRankModel.AnswerRankContent();
            c.rank = rank.list.size() + 1;
            c.userNumber = d.userNumber;
            c.userName = d.name;
            rank.list.add(c);
        }
        answer = null;
        answers.clear();
        send(KEY_ANSWER_START, null, true);
        sendToAll(KEY_ANSWER_END, rank, false);
    }

    /** The ranking of each round that ends, with every user's answer. */
    public Observable<LPAnswerRankModel> getObservableOfAnswerRank() {
        return of(KEY_ANSWER_END, LPAnswerRankModel.class);
    }

    /** A teacher praises these students: each one's count of this award goes up by one. */
    public void requestAward(java.util.List<String> userNumbers, String type) {
        LPInteractionAwardModel.AwardValue value = new LPInteractionAwardModel.AwardValue();
        value.to = "-1";
        value.type = type;
        value.toStudents = new ArrayList<>(userNumbers);
        for (String number : userNumbers) {
            LPInteractionAwardModel.AwardRecord record = awardRecords.get(number);
            if (record == null) record = new LPInteractionAwardModel.AwardRecord();
            Integer count = record.typeCount.get(type);
            record.typeCount.put(type, count == null ? 1 : count + 1);
            awardRecords.put(number, record);
        }
        value.recordAward = new HashMap<>(awardRecords);
        sendToAll(KEY_AWARD, value, true);
    }

    public Observable<LPInteractionAwardModel.AwardValue> getObservableOfAward() {
        return of(KEY_AWARD, LPInteractionAwardModel.AwardValue.class);
    }
}
