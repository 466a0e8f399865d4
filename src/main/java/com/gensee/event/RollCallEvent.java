/*
 * Reports the start of a roll call, adding the duration and the roll-call id to the base fields.
 */
package com.gensee.event;

import org.json.JSONException;

/**
 *
 *@ClassName RollCallEvent
 *@Description 签到事件
 *
 */

public class RollCallEvent extends EventTask {
	
	private String rollCallId;//签到ID
	private int duration;

	public RollCallEvent() {
		super(TYPE_ROLLCALL_START);
	}

	public int getDuration() {
		return duration;
	}

	public String getRollCallId() {
		return rollCallId;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setRollCallId(String rollCallId) {
		this.rollCallId = rollCallId;
	}

	@Override
	public StringBuilder toJson(StringBuilder builder) throws JSONException {
		super.toJson(builder);
		
		// Both values are signed without the salt. The JSON key is rollCallID, with a capital ID,
		// unlike the field name.
		putValue(builder, "duration", String.valueOf(duration));
		putValue(builder, "rollCallID", rollCallId);
		
		return builder;
		
	}

}
