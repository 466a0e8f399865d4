/*
 * Models one question of a vote, either a free-text question carrying answers or a choice question
 * carrying options. Vote.fromJson builds each one through formJson, which reads the scalar fields
 * and then appends an Answer or Option for each element of the answers and options arrays.
 * toJSONObject serializes it back, and two flags passed from Vote.toJson choose whether the option
 * list and the chosen answers or items go out.
 */
package com.gensee.vote;

import com.gensee.net.AbsHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题实体类
 */
public class Question {
	/** 文本问题 */
	public static final int TYPE_TEXT = 1;
	/** 单选问题 */
	public static final int TYPE_SINGLE = 2;
	/** 多选问题 */
	public static final int TYPE_MUTI = 3;

	/** id */
	private String id;
	/** 问题 */
	private String question;
	/** 类型 */
	private int type = 1;
	private int added;
	/** 缩略图 */
	private String thumbnail;
	/** 图片 */
	private String imgsrc;
	/** 分数 */
	private int score;
	/** 答案列表 */
	private List<Answer> answers;
	/** 选项列表 */
	private List<Option> options;

	/**
	 * Creates the list on first use, so answers stays null until an answer is added, and callers
	 * of getAnswers must allow for null.
	 */
	public boolean appendAnswer(Answer answer) {
		if (getAnswers() == null) {
			setAnswers(new ArrayList<Answer>());
		}
		return getAnswers().add(answer);
	}

	public boolean appendOption(Option option) {
		if (getOptions() == null) {
			setOptions(new ArrayList<Option>());
		}
		return getOptions().add(option);
	}

	/**
	 * Answers and options are appended to whatever lists already exist, so calling this twice on
	 * the same instance holds each entry twice.
	 */
	public Question formJson(JSONObject jsObbject) {
		setId(AbsHandler.getJsonString(jsObbject, "id"));
		setQuestion(AbsHandler.getJsonString(jsObbject, "question"));
		setType(AbsHandler.getJsonInt(jsObbject, "type"));
		setAdded(AbsHandler.getJsonInt(jsObbject, "added"));
		setThumbnail(AbsHandler.getJsonString(jsObbject, "thumbnail"));
		setImgsrc(AbsHandler.getJsonString(jsObbject, "imgsrc"));
		setScore(AbsHandler.getJsonInt(jsObbject, "score"));
		int answersSize = 0;

		JSONArray jaAnswers = AbsHandler.getArray(jsObbject, "answers");
		// When getArray returns null the size is zero and the loop is skipped, leaving the list as
		// it was, possibly null.
		answersSize = jaAnswers == null ? 0 : jaAnswers.length();
		for (int i = 0; i < answersSize; i++) {
			appendAnswer(new Answer()
					.formJson(AbsHandler.getJSONObj(jaAnswers, i)));
		}
		answersSize = 0;
		// The same counter is reused here for the options array.
		JSONArray jaOption = AbsHandler.getArray(jsObbject, "options");
		answersSize = jaOption == null ? 0 : jaOption.length();
		for (int i = 0; i < answersSize; i++) {
			appendOption(new Option()
					.formJson(AbsHandler.getJSONObj(jaOption, i)));
		}
		return this;
	}

	public int getAdded() {
		return added;
	}

	public List<Answer> getAnswers() {
		return answers;
	}

	public String getId() {
		return id;
	}

	public String getImgsrc() {
		return imgsrc;
	}

	public List<Option> getOptions() {
		return options;
	}

	public String getQuestion() {
		return question;
	}

	public int getScore() {
		return score;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public int getType() {
		return type;
	}

	public void setAdded(int added) {
		this.added = added;
	}

	public void setAnswers(List<Answer> answers) {
		this.answers = answers;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgsrc(String imgsrc) {
		this.imgsrc = imgsrc;
	}

	public void setOptions(List<Option> options) {
		this.options = options;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * hasOption decides whether the full option list is written. hasItem decides whether the
	 * user's answer is written, as an answers array for text questions or an items array for
	 * choice questions.
	 */
	public JSONObject toJSONObject(boolean hasOption, boolean hasItem)
			throws JSONException {

		JSONObject jsonRest = new JSONObject()
				.putOpt("id", id)
				.putOpt("question", question)
				.putOpt("type", type)
				.putOpt("thumbnail", thumbnail)
				.putOpt("imgsrc", imgsrc)
				.putOpt("added", added)
				.putOpt("score", score);
		// Only the first answer is sent. With no answers, an empty answers array is still written.
		if (type == TYPE_TEXT && hasItem) {//问答投票有答案
			JSONArray jaItems = new JSONArray();
			if (null != answers && answers.size() > 0) {
				jaItems.put(answers.get(0).toJSONObject());
			}
			jsonRest.putOpt("answers", jaItems);
		}

		// Any type other than TYPE_TEXT takes this path, including TYPE_SINGLE and TYPE_MUTI. With
		// a null or empty option list, neither options nor items is written.
		if (type != TYPE_TEXT) { //选项投票
			if (null != options && options.size() > 0) {
				JSONArray jaOptions = new JSONArray();
				JSONArray jaItems = new JSONArray();
				Option option;
				for (int i = 0; i < options.size(); i++) {
					option = options.get(i);
					jaOptions.put(option.toJSONObject());
					// Each selected option adds its position and id. For example, options A, B and
					// C with only B selected give items [{index:1, id:B's id}].
					if (option.isSelect()) {//答案
						jaItems.put(new JSONObject().putOpt("index", i).putOpt(
								"id", option.getId()));
					}
				}
				if (type != TYPE_TEXT) {
					if (hasOption) {
						jsonRest.putOpt("options", jaOptions);
					}
					if (hasItem) {//更新答案列表
						jsonRest.putOpt("items", jaItems);
					}
				}
			}
		}
		return jsonRest;
	}

}
