/*
 * Builds the report for answer-card results. It writes the base event fields, then the card id
 * under the key paperId. When at least one result is present, it then writes an answerList array
 * with one object per user, holding the user id and the correctness flag as strings such as
 * "true".
 */
package com.gensee.event;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *@ClassName CardEvent
 *@Description 答题卡事件
 *
 */

public class CardEvent extends EventTask{
	
	private List<CardItemRet> rets; // 单题答题卡结果
	private String id;// 答题卡ID
	
	public CardEvent(){
		super(EventTask.TYPE_RESPONSE_CARD);
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setRets(List<CardItemRet> rets) {
		this.rets = rets;
	}

	public static class CardItemRet{
		private long userId;
		private boolean isCorrect;
		
		public CardItemRet(long userId, boolean isCorrect) {
			super();
			this.userId = userId;
			this.isCorrect = isCorrect;
		}
		
		
	}

	@Override
	public StringBuilder toJson(StringBuilder builder) throws JSONException {
		
		super.toJson(builder);
		
		putValue(builder, "paperId", id);
		
		if (null != rets && rets.size() > 0) {
			JSONArray array = new JSONArray();
			
			for (int i = 0; i < rets.size(); i++) {
				CardItemRet itemRet = rets.get(i);
				
				JSONObject object = creatObject();
				object.put("userid", String.valueOf(itemRet.userId));
				object.put("isCorrect", String.valueOf(itemRet.isCorrect));
				array.put(i, object);
			}
			
			// The array is written as raw JSON through putJSONObjValue. Unlike paperId, it is not
			// quoted and is not added to the signed token.
			putJSONObjValue(builder, "answerList", array.toString());
			
		}
		
		return builder;
		
	}

	
	
}
