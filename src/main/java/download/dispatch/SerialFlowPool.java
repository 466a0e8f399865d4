/*
 * Delivers snapshots to a listener over a fixed set of flows, each with its own executor, and
 * keeps messages that share an id on one flow while any of them is pending. route picks a flow
 * while holding the lock on flows. Each flow's task removes the id after the listener returns,
 * under the same lock. That shared ids list is what tells route which ids are still in flight.
 */
package download.dispatch;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import executor.NamedExecutors;

public class SerialFlowPool {
	public final MessageDispatcher.SnapshotListener listener;
	public final List<Flow> flows;

	public SerialFlowPool(int flowCount, MessageDispatcher.SnapshotListener listener) {
		this.listener = listener;
		this.flows = new ArrayList();
		int i = 0;
		while (i < flowCount) {
			this.flows.add(new Flow(i));
			++i;
		}
	}

	// Messages of one id stay on the same flow; a new id goes to an idle flow or the least busy one.
	public void route(MessageSnapshot messageSnapshot) {
		Flow flow = null;
		try {
			synchronized (this.flows) {
				int id = messageSnapshot.f();
				Iterator<Flow> iterator1 = this.flows.iterator();
				while (iterator1.hasNext()) {
					Flow flow2 = (Flow) iterator1.next();
					if (flow2.ids.contains(id)) {
						flow = flow2;
						break;
					}
				}
				if (flow == null) {
					int k = 0;
					Iterator iterator = this.flows.iterator();
					while (iterator.hasNext()) {
						Flow flow1 = (Flow) iterator.next();
						// An idle flow wins at once. Otherwise k tracks the smallest pending
						// count, so sizes 2,1,3,4,2 pick the second flow.
						if (flow1.ids.size() <= 0) {
							flow = flow1;
							break;
						}
						if ((k == 0) || (flow1.ids.size() < k)) {
							k = flow1.ids.size();
							flow = flow1;
						}

					}
				}
				// One entry is added per queued message, so a flow holding two messages for id 7
				// lists 7 twice until both have run.
				flow.addId(id);
				return;
			}
		} finally {
			// The message is submitted in finally, after the synchronized block has released the
			// lock.
			flow.enqueue(messageSnapshot);
		}
	}

	public class Flow {
		public final List<Integer> ids = new ArrayList<>();
		public final Executor executor;

		public Flow(int index) {
			// Created with a size of 1 and the name Flow-<index>.
			this.executor = NamedExecutors.newThreadPool(1, "Flow-" + index);
		}

		public void addId(int id) {
			this.ids.add(Integer.valueOf(id));
		}

		public void enqueue(final MessageSnapshot messageSnapshot) {
			this.executor.execute(new Runnable() {
				@Override
				public void run() {
					listener.onMessage(messageSnapshot);
					synchronized (SerialFlowPool.this.flows) {
						// Removes a single occurrence, so the id stays claimed by this flow while
						// more of its messages are still queued.
						ids.remove(Integer.valueOf(messageSnapshot.f()));
					}
				}
			});
		}
	}
}
