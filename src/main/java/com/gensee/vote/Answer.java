/*
 * Holds one submitted answer to a question. formJson fills every field from a JSON object, and
 * toJSONObject writes back only the image, thumbnail and text fields.
 */
package com.gensee.vote;

import com.gensee.net.AbsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class Answer{
	private String imgsrc;
	private String text;
	private String thumbnail;
	private String userId;
	private String userName;

	/**
	 * Returns this so a new instance can be built and filled in one expression, as
	 * Question.formJson does for each element of its answers array.
	 */
	public Answer formJson(JSONObject result){
		setImgsrc(AbsHandler.getJsonString(result, "imgsrc"));
		setText(AbsHandler.getJsonString(result, "text"));
		setThumbnail(AbsHandler.getJsonString(result, "thumbnail"));
		setUserId(AbsHandler.getJsonString(result, "userId"));
		// The user name is read from the userNickName key, not from a userName key.
		setUserName(AbsHandler.getJsonString(result, "userNickName"));
		return this;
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
	
	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}


	public void setImgsrc(String imgsrc) {
		this.imgsrc = imgsrc;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * putOpt skips null values, so any of these three fields that is null is left out. userId and
	 * userName are never written.
	 */
	public JSONObject toJSONObject() throws JSONException{
		JSONObject jsonRest = new JSONObject()
		.putOpt("imgsrc", imgsrc)
		.putOpt("thumbnail", thumbnail)
		.putOpt("text", text);
		return jsonRest;
	}
}
