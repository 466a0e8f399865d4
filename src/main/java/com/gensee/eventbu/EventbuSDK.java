/*
 * Builds classroom events from the joined room's login data, posts them through EventSubmitter,
 * and turns incoming JSON command messages into EventListener callbacks. init must run first,
 * because it stores the LoginResEntity that every URL and every event's base data come from; most
 * submit methods return early while it is null. Plain events go to a fresh EventSubmitter on each
 * call. Vote and understanding events go through sendData and the one shared submitter field,
 * which also keeps the last listener given. notify reads the "command" key to pick a callback and
 * hands the "main" object to the matching parser.
 */
package com.gensee.eventbu;

import com.gensee.common.GenseeConfig;
import com.gensee.entity.LoginResEntity;
import com.gensee.event.AnswerEvent;
import com.gensee.event.EventInfo;
import com.gensee.event.EventSubmitter;
import com.gensee.event.EventTask;
import com.gensee.event.SeatEvent;
import com.gensee.event.UserEvent;
import com.gensee.event.VoteEvent;
import com.gensee.net.AbsHandler;
import com.gensee.service.IBaseExtension;
import com.gensee.understands.UnderStandEvent;
import com.gensee.utils.GenseeLog;
import com.gensee.utils.StringUtil;
import com.gensee.vote.Vote;

import org.json.JSONObject;

public class EventbuSDK implements IBaseExtension {

	/**
	 * Key in an incoming message whose value selects the branch in notify.
	 */
	private static final String JSON_TYPE_CONMAND = "command";
	private static final String TAG = "EventbuSDK";
	/**
	 * Set by init, and null means not joined; the URL builders read it without a null check, so
	 * their callers check isInit first.
	 */
	private LoginResEntity entity;
	/**
	 * Shared by every sendData call, so its listener is whichever one the latest vote or
	 * understanding call passed in.
	 */
	private EventSubmitter<EventbuTask> submitter = new EventSubmitter<>();

	/**
	 * Receives the callbacks from notify; when it is null, notify skips parsing entirely.
	 */
	private EventListener listener;

	@Override
	public void init(LoginResEntity entity) {
		this.entity = entity;
	}

	/*
	 * 创建带基础信息的事件
	 */
					private EventTask getBaseTask(String name) {
                        // A plain EventTask named by the caller, such as "handup", with base data
                        // filled in; null comes back when entity is null.
                        EventTask eventTask = new EventTask(name);
                        return initBaseData(eventTask);
                    }

	/*
	 * 获取事件提交地址
	 */
	private String getSubmitUrl() {
		// Both this and getReportUrl append to the getBhvUploadUrl base: a base B gives B/event
		// here and B/client/event for reports.
		return entity.getBhvUploadUrl() + "/event";
	}

	// 获取广播消息地址：
	private String getAlbUrl() {
		// Attached to vote and understanding tasks by initBuData and written into their JSON as
		// albUrl.
		return entity.getAlbServer() + "/albcmd/broadmsg";
	}

	// 获取直播报告地址
	private String getReportUrl() {
		return entity.getBhvUploadUrl() + "/client/event";
	}

	/**
	 * 加入房间事件，目前只检查是否已初始化
	 */
	public void submitJoinEvent() {
		// Returns after the checks without building or sending anything.
		if (!isNeedSubmit() || !isInit()) {
			return;
		}
	}

	/**
	 * @param leaveReason
	 *            离开原因
	 */
	public void submitLeaveEvent(int leaveReason) {
		if (!isNeedSubmit() || !isInit()) {
			return;
		}

		UserEvent userEvent = new UserEvent();
		userEvent.setAction(2);
		userEvent.setLeaveReason(leaveReason);
		userEvent.setNickName(entity.getNickName());
		initBaseData(userEvent);
	}

	/**
	 * 获取课堂报告
	 * 
	 */
	public void getClassReport(EventSubmitter.OnSubmitListener<EventInfo> listener) {
		// Report requests are built without the isInit check; before init the event has no base
		// data and no url, so synSubmit only hands it back to the listener.
		EventInfo eventInfo = new EventInfo();

		// Runs before the type list and the retry override; with entity null it leaves the event
		// bare and returns null, which is ignored here.
		initBaseData(eventInfo);

		// Each call adds one requested data type code to the report query.
		eventInfo.addEventDataType(4);
		eventInfo.addEventDataType(16);
		eventInfo.addEventDataType(8);
		eventInfo.addEventDataType(32);
		eventInfo.addEventDataType(64);

		// Must follow initBaseData, which sets a retry count of ten; zero replaces it for report
		// requests.
		eventInfo.setFailTryTimes(0);

		// A local submitter keeps the caller's listener off the shared field that sendData uses.
		EventSubmitter<EventInfo> submitter = new EventSubmitter<EventInfo>();
		submitter.addEventTask(eventInfo);
		submitter.setListener(listener);

		// The URL is null when not initialised, because getReportUrl would dereference the null
		// entity.
		submitter.synSubmit(entity == null ? null : getReportUrl());
	}

	/**
	 * 提交卡片答题事件
	 * 
	 */
	public void submitCardEvent(String cardId) {
		if (!isNeedSubmit() || !isInit()) {
			return;
		}

		GenseeLog.i(TAG, "start submitCardEvent card id=" + cardId);
		AnswerEvent answerEvent = new AnswerEvent();

		answerEvent.setAnswerId(cardId);

		initBaseData(answerEvent);

		// Each call uses a new submitter and sets no listener on it.
		EventSubmitter<AnswerEvent> submitter = new EventSubmitter<AnswerEvent>();
		submitter.addEventTask(answerEvent);

		submitter.synSubmit(getSubmitUrl());
	}

	/**
	 * 此方法用于提交投票结果
	 */
	public void submitVoteEvent(String paperId, int rightAnswerNum, int topicTotal) {
		if (!isNeedSubmit() || !isInit()) {
			GenseeLog.w(TAG, "submitVoteEvent not need submit!");
			return;
		}

		GenseeLog.i(TAG, "start submitVoteEvent paperId = [" + paperId + "], rightAnswerNum = [" + rightAnswerNum
				+ "], topicTotal = [" + topicTotal + "]");

		VoteEvent voteEvent = new VoteEvent();

		// initBaseData touches only the conf, site and user ids and the retry settings, so setting
		// the vote fields afterwards does not clash with it.
		initBaseData(voteEvent);

		voteEvent.setPaperId(paperId);
		voteEvent.setAnswerNumber(rightAnswerNum);
		voteEvent.setTopicTotal(topicTotal);

		EventSubmitter<VoteEvent> submitter = new EventSubmitter<VoteEvent>();
		submitter.addEventTask(voteEvent);

		submitter.synSubmit(getSubmitUrl());
	}

	/**
	 * @param action
	 *            座位事件,参见{@link SeatEvent}
	 */
	public void submitSeatEvent(int action) {
		if (!isNeedSubmit() || !isInit()) {
			return;
		}

		GenseeLog.i(TAG, "start submitSeatEvent action=" + action);
		// The action code is passed through unchanged; its values are defined by SeatEvent.
		SeatEvent seatEvent = new SeatEvent(action);

		initBaseData(seatEvent);

		EventSubmitter<SeatEvent> submitter = new EventSubmitter<SeatEvent>();
		submitter.addEventTask(seatEvent);

		submitter.synSubmit(getSubmitUrl());
	}

	public void submitHandUpEvent() {
		if (!isNeedSubmit() || !isInit()) {
			return;
		}

		GenseeLog.i(TAG, "start submitHandUpEvent");

		EventSubmitter<EventTask> submitter = new EventSubmitter<EventTask>();
		// Sent as a plain EventTask named "handup" that carries only base data.
		submitter.addEventTask(getBaseTask("handup"));

		submitter.synSubmit(getSubmitUrl());
	}

	/**
	 * Always true, so every submit method is gated only by isInit.
	 */
	private boolean isNeedSubmit() {
		return true;
	}

	/**
	 * Callers check isInit first, so initBuData has an entity to read; its return value is
	 * ignored. The task is queued on the shared submitter, the listener replaces any earlier one,
	 * and the result of synSubmit becomes the caller's success flag.
	 */
	private boolean sendData(EventbuTask task, EventSubmitter.OnSubmitListener listener) {
		initBuData(task);
		submitter.addEventTask(task);
		submitter.setListener(listener);
		return submitter.synSubmit(getSubmitUrl());
	}


	/**
	 * 投票发布
	 * @param vote
	 * @param listener
	 * @return
	 */
	public boolean publishVote(Vote vote, EventSubmitter.OnSubmitListener listener) {
		if (!isInit() || vote == null) {
			GenseeLog.w(TAG, "publishVote vote is " + vote);
			return false;
		}
		// The action is set on the caller's own Vote object before it is sent.
		vote.setAction("vote_publish");
		return sendData(vote, listener);
	}

	
	/**
	 * 提交截至
	 * @param vote
	 * @param listener
	 * @return
	 */
	public boolean deadlineVote(Vote vote, EventSubmitter.OnSubmitListener listener) {
		if (!isInit() || vote == null) {
			GenseeLog.w(TAG, "deadlineVote vote is " + vote);
			return false;
		}
		// Same path as publishVote; only the action string differs, and answerVote follows the
		// same pattern.
		vote.setAction("vote_deadline");
		return sendData(vote, listener);
	}
	

	
	/**
	 * 回答投票
	 * @param vote
	 * @param listener
	 * @return
	 */
	public boolean answerVote(Vote vote, EventSubmitter.OnSubmitListener listener) {
		if (!isInit() || vote == null) {
			GenseeLog.w(TAG, "answerVote vote is " + vote);
			return false;
		}
		vote.setAction("vote_answer");
		return sendData(vote, listener);
	}
	
	
	
	/**
	 * 确认收到
	 * 
	 * @param understandId
	 */
	public boolean answerUnderstand(String understandId, int time, EventSubmitter.OnSubmitListener listener) {
		// A null or empty id is refused before any event is built, and false is returned.
		if (StringUtil.isEmpty(understandId) || !isInit()) {
			
			GenseeLog.w(TAG, "answerUnderstand understandId = " + understandId);
			return false;
		}
		// A new event on each call, carrying only the id, with confirm-understand as its data
		// type.
		UnderStandEvent understandPublish = new UnderStandEvent("confirm-understand");
		understandPublish.setUnderstandId(understandId);
		
		return sendData(understandPublish, listener);
	}

	/**
	 * 发起理解程度
	 */
	public UnderStandEvent publishUnderstands(EventSubmitter.OnSubmitListener listener) {
		if (!isInit()) {
			return null;
		}
		UnderStandEvent understandPublish = new UnderStandEvent("publish-understand");
		// The built event is returned only when sendData reports success; otherwise null, as also
		// when not initialised.
		if (sendData(understandPublish, listener)) {
			return understandPublish;
		}
		return null;
	}

	/**
	 * Adds the albcmd URL, service type and nickname on top of base data, which EventbuTask then
	 * writes into its JSON; returns null without touching the task when entity is null.
	 */
	private EventbuTask initBuData(EventbuTask task) {
		if (initBaseData(task) == null) {
			return null;
		}
		task.setAlbUrl(getAlbUrl());
		task.setServiceType(entity.getServicetype());
		task.setUserNickName(entity.getNickName());
		return task;
	}

	private EventTask initBaseData(EventTask task) {
		if (entity == null) {
			GenseeLog.e(TAG, "initBaseData entity is null ,that not join room");
			return null;
		}
		// The conference id comes from GenseeConfig rather than straight from the entity.
		task.setConfId(GenseeConfig.getConfId(entity));
		task.setSiteId(entity.getSiteId());
		task.setUserId(entity.getUserId());
		// The local user id fills both the user and the operator fields.
		task.setOperaterUid(entity.getUserId());
		// Defaults of ten retries and ten delay seconds; getClassReport resets the retries to zero
		// after this call.
		task.setFailTryTimes(10);
		task.setDelaySecond(10);
		return task;
	}

	@Override
	public void notify(String result) {
		// Only JSON objects are handled; other payloads, such as XML, are logged and dropped.
		if (StringUtil.isEmpty(result) || !result.startsWith("{")) {
			GenseeLog.w(TAG, "notify other message!");
			return;
		}

		GenseeLog.d(TAG, "notify listener = " + listener + " result:" + result);
		// "command" picks the branch, and "main" holds the payload that fromJson reads.
		JSONObject jsonObject = AbsHandler.converToJson(result);
		String jsonString = AbsHandler.getJsonString(jsonObject, JSON_TYPE_CONMAND);
		JSONObject jsonObj = AbsHandler.getJSONObj(jsonObject, "main");
		// 发布投票
		if ("vote_publish".equals(jsonString)) {
			if (listener != null) {
				Vote vote =convertVote(jsonObj);
				// The action is set from the command after parsing, replacing whatever fromJson
				// left.
				vote.setAction("vote_publish");
				listener.onVotePublish(vote);
			}
		} else if ("vote_answer".equals(jsonString)) {
			if (listener != null) {
				Vote vote =convertVote(jsonObj);
				vote.setAction("vote_answer");
				listener.onVoteAnswer(vote);
			}
		} else if ("vote_deadline".equals(jsonString)) {
			if (listener != null) {
				Vote vote =convertVote(jsonObj);
				vote.setAction("vote_deadline");
				listener.onVoteDeadline(vote);
			}
			
		}
		// 发布理解程度
		else if ("understand".equals(jsonString)) {
			// An incoming understand command is delivered as a publish-understand event filled
			// from main; unknown commands fall through with no callback.
			if (listener != null) {
				UnderStandEvent publishUnderstand =new UnderStandEvent("publish-understand");
				publishUnderstand.fromJson(jsonObj);
				listener.onUnderstands(publishUnderstand);
			}
		}

	}

	private Vote convertVote(JSONObject jsonObj){
		Vote vote = new Vote();
		// The result is whatever fromJson returns on the new Vote.
		return vote.fromJson(jsonObj);
	}

	/**
	 * Public so callers can test before submitting; it logs a warning each time it reports false.
	 */
	public boolean isInit() {
		if (entity == null) {
			GenseeLog.w(TAG, "isInit : not init or not join rooom");
			return false;
		}
		return true;
	}

	
	public void setListener(EventListener listener) {
		this.listener = listener;
	}

}
