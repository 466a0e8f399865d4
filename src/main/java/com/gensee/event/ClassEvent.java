package com.gensee.event;

/**
 *
 *@ClassName ClassEvent
 *@Description 课堂开始/结束事件
 *
 */

public class ClassEvent extends SeatEvent{

	public ClassEvent(int action) {
		super(action);
		setType(TYPE_CLASS);
	}
	
}
