/*
 * Extends EventTask with the albcmd URL, service type and nickname that EventbuSDK fills in before
 * sending, and appends them to the parent's JSON. The dst field defaults to "all", with "rt" and
 * "web" as the other named values; toJson here does not write it.
 */
package com.gensee.eventbu;

import com.gensee.event.EventTask;

import org.json.JSONException;

public class EventbuTask extends EventTask {
	
	public static final String DST_RT = "rt";

	public static final String DST_WEB = "web";

	public static final String DST_ALL = "all";
	
	private String serviceType;
	private String albUrl;
	private String userNickName;
	private String dst = DST_ALL;
	

	public EventbuTask(String dataType) {
		super(dataType);
	}

	

	public String getDst() {
		return dst;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public void setAlbUrl(String albUrl) {
		this.albUrl = albUrl;
	}

	public void setDst(String dst) {
		this.dst = dst;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	@Override
	public StringBuilder toJson(StringBuilder sb) throws JSONException {
		// Parent fields are written first, so these three keys follow them in the same builder.
		super.toJson(sb);
		
		putValue(sb, "albUrl", albUrl);
		putValue(sb, "serviceType", serviceType);
		putValue(sb, "userNickName", userNickName);
		
		return sb;
	}
}
