/*
 * A vote message sent as an EventbuTask under the name vote, holding a title, a time limit and a
 * list of questions. fromJson fills it from a received JSON object and builds a Question for each
 * element of its questions array. toJson writes these fields after the parent's own fields and
 * serializes the questions, with the action deciding which parts of each question are included.
 */
package com.gensee.vote;

import com.gensee.eventbu.EventbuTask;
import com.gensee.net.AbsHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends EventbuTask {
	public static final String ACTION_PUBLISH = "vote_publish";
	public static final String ACTION_DEADLINE = "vote_deadline";
	public static final String ACTION_ANSWER = "vote_answer";

	public static final String MODULE_CARD = "card";
	public static final String MODULE_THIRD = "THIRD";
	public static final String MODULE_PAPER = "paper";

	private String voteId;
	/**
	 * module defaults to card and action to answer. fromJson replaces module with the JSON value
	 * but never touches action, so action changes only through setAction.
	 */
	private String module = MODULE_CARD;
	private String action = ACTION_ANSWER;
	private String title;
	// 时间限制
	private int timelimit;
	private String imgsrc;
	private String thumbnail;
	private List<Question> questions;

	public Vote() {
		super("vote");
	}

	public boolean appendQuestion(Question question) {
		if (questions == null) {
			questions = new ArrayList<Question>();
		}
		return questions.add(question);
	}

	/**
	 * A null argument leaves the object unchanged. imgsrc and thumbnail are not read here and keep
	 * their current values.
	 */
	public Vote fromJson(JSONObject jsonObj) {
		if (null != jsonObj) {
			setModule(AbsHandler.getJsonString(jsonObj, "module"));
			setVoteId(AbsHandler.getJsonString(jsonObj, "id"));
			setTitle(AbsHandler.getJsonString(jsonObj, "title"));
			// albUrl and serviceType go to setters inherited from EventbuTask, not to fields of
			// this class.
			setAlbUrl(AbsHandler.getJsonString(jsonObj, "albUrl"));
			setTimelimit(AbsHandler.getJsonInt(jsonObj, "timelimit"));
			setServiceType(AbsHandler.getJsonString(jsonObj, "serviceType"));

			JSONArray quesionsArray = AbsHandler.getArray(jsonObj, "questions");
			int qeSize = quesionsArray == null ? 0 : quesionsArray.length();
			Question question = null;
			// Questions are appended, so calling fromJson again on the same Vote adds to the list
			// already there.
			for (int i = 0; i < qeSize; i++) {
				question = new Question().formJson(AbsHandler.getJSONObj(
						quesionsArray, i));
				appendQuestion(question);
			}
		}
		return this;
	}

	public String getAction() {
		return action;
	}

	public String getImgsrc() {
		return imgsrc;
	}

	public String getModule() {
		return module;
	}

	public List<Question> getQuestions() {
		return questions;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public int getTimelimit() {
		return timelimit;
	}

	public String getTitle() {
		return title;
	}

	public String getVoteId() {
		return voteId;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setImgsrc(String imgsrc) {
		this.imgsrc = imgsrc;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public void setQuestions(List<Question> questions) {
		this.questions = questions;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setTimelimit(int timelimit) {
		this.timelimit = timelimit;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVoteId(String voteId) {
		this.voteId = voteId;
	}

	/**
	 * Writes the parent's fields first and then this vote's fields into the same builder, and
	 * returns that builder.
	 */
	@Override
	public StringBuilder toJson(StringBuilder sb) throws JSONException {
		super.toJson(sb);
		putValue(sb, "module", module);
		putValue(sb, "voteId", voteId);
		putValue(sb, "action", action);
		putValue(sb, "title", title);
		// timelimit is turned into text because every putValue call here passes a string.
		putValue(sb, "timelimit", String.valueOf(timelimit));
		putValue(sb, "imgsrc", imgsrc);
		putValue(sb, "thumbnail", thumbnail);
		putValue(sb, "dst", getDst());
		// With a null or empty question list, the questions key is left out altogether.
		if(null!=questions && questions.size()>0){
			JSONArray  jaQuestion = new  JSONArray();
			for(Question  ques:questions){
				// For vote_publish, each question carries its options but not the chosen items.
				// For vote_answer, it carries the answers or items but not the options. For
				// vote_deadline or any other action, it carries neither.
				jaQuestion.put(ques.toJSONObject(ACTION_PUBLISH.equals(action), ACTION_ANSWER.equals(action)));
			}
			// The array is passed as its JSON text through putJSONObjValue rather than putValue.
			putJSONObjValue(sb, "questions", jaQuestion.toString());
		}
		return sb;
	}

}
