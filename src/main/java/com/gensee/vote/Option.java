/*
 * Holds one choice of an option-type question: its id, correctness flag, the count of users who
 * picked it, and its image and text. formJson fills these from JSON and toJSONObject writes the
 * same six back. The selected flag is neither read nor written here; it only drives which options
 * Question.toJSONObject lists as chosen items.
 */
package com.gensee.vote;

import com.gensee.net.AbsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class Option {
	private String id;
	private boolean isCorrect;
	private int userCount;
	private String thumbnail;
	private String imgsrc;
	private String text;
	/**
	 * Set only through setSelect and defaults to false, so an option built by formJson starts
	 * unselected.
	 */
	private boolean isSelect;

	/**
	 * Returns this so Question.formJson can create, fill and append an option in one expression.
	 */
	public Option formJson(JSONObject joOption) {
		setId(AbsHandler.getJsonString(joOption, "id"));
		setCorrect(AbsHandler.getJsonBool(joOption, "correct"));
		setUserCount(AbsHandler.getJsonInt(joOption, "userCount"));
		setThumbnail(AbsHandler.getJsonString(joOption, "thumbnail"));
		setImgsrc(AbsHandler.getJsonString(joOption, "imgsrc"));
		setText(AbsHandler.getJsonString(joOption, "text"));
		return this;
	}

	public String getId() {
		return id;
	}

	public String getImgsrc() {
		return imgsrc;
	}

	public String getText() {
		return text;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public int getUserCount() {
		return userCount;
	}
	
	public boolean isCorrect() {
		return isCorrect;
	}
	
	public boolean isSelect() {
		return isSelect;
	}

	public void setCorrect(boolean isCorrect) {
		this.isCorrect = isCorrect;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgsrc(String imgsrc) {
		this.imgsrc = imgsrc;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}


	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}
	
	/**
	 * correct and userCount are primitives, so they are always written. The string fields are
	 * dropped by putOpt when null.
	 */
	public JSONObject toJSONObject() throws JSONException{
		JSONObject jsonRest = new JSONObject()
		.putOpt("id", id)
		.putOpt("correct", isCorrect)
		.putOpt("userCount", userCount)
		.putOpt("thumbnail", thumbnail)
		.putOpt("imgsrc", imgsrc)
		.putOpt("text", text);
		return jsonRest;
	}
}
