/*
 * Reports a podium action by adding the action number as a signed string after the base fields.
 * ClassEvent reuses this class with its type changed to class.
 */
package com.gensee.event;

import org.json.JSONException;

/**
 *
 *@ClassName SeatEvent
 *@Description 讲台事件
 *
 */

public class SeatEvent extends EventTask {

	private int action; // 1、上讲台； 0、下讲台

	public SeatEvent(int action) {
		super(TYPE_PODIUM);
		this.action = action;
	}

	@Override
	public StringBuilder toJson(StringBuilder builder) throws JSONException {
		super.toJson(builder);

		putValue(builder, "action", String.valueOf(action));

		return builder;

	}

}
