/*
 * Callbacks that EventbuSDK.notify invokes for incoming vote and understanding commands, each
 * receiving the object parsed from the message.
 */
package com.gensee.eventbu;

import com.gensee.understands.UnderStandEvent;
import com.gensee.vote.Vote;

public interface EventListener {

	public void onVotePublish(Vote vote);
	public void onVoteDeadline(Vote vote);
	public void onVoteAnswer(Vote vote);
	
	public void onUnderstands(UnderStandEvent underStandEvent);

	
}
