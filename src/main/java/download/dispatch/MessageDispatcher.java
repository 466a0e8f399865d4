/*
 * Routes download message snapshots to a single listener. DirectSnapshot instances go straight to
 * the listener on the calling thread. All other snapshots go through the SerialFlowPool that
 * setListener builds.
 */
package download.dispatch;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class MessageDispatcher {

	public volatile SnapshotListener listener;

	public volatile SerialFlowPool pool;



	public static final class InstanceHolder {
		public static final MessageDispatcher Instance = new MessageDispatcher();
	}

	public static MessageDispatcher getInstance() {
		return InstanceHolder.Instance;
	}

	public void dispatch(MessageSnapshot messageSnapshot) {
		if (messageSnapshot instanceof DirectSnapshot) {
			if (null != this.listener)
				listener.onMessage(messageSnapshot);
		} else if (null != this.pool) {
			this.pool.route(messageSnapshot);
		}
	}




	public void setListener(SnapshotListener listener) {
		this.listener = listener;
		// Each call builds a new pool of five flows. Passing null clears both fields, after which
		// dispatch drops every message.
		this.pool = (listener == null) ? null : new SerialFlowPool(5, listener);
	}


	public interface SnapshotListener {
		void onMessage(MessageSnapshot snapshot);
	}

}
