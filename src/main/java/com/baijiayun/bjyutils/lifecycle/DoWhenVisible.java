/*
 * Runs actions only while a Lifecycle is resumed. post runs an action at once in that state and
 * otherwise queues it. The resume callback runs the queue in posting order, and destroy drops
 * whatever is still waiting.
 */
package com.baijiayun.bjyutils.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baijiayun.bjyutils.log.LPLogger;

import java.util.LinkedList;

/**
 * 在Lifecycle是Resume时，才执行runnable，不可见时会添加到队列
 */
public class DoWhenVisible implements LifecycleObserver {
    private static final String TAG = "DoWhenVisible";
    private LinkedList<Runnable> queue = new LinkedList<>();
    private Lifecycle lifecycle;
    /**
     * When true, the queue holds at most one action, so only the latest action posted while not
     * resumed runs on resume.
     */
    private boolean resumeLastAction;

    public DoWhenVisible(Lifecycle lifecycle, boolean resumeLastAction) {
        this.resumeLastAction = resumeLastAction;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public DoWhenVisible(Lifecycle lifecycle) {
        this(lifecycle, false);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        queue.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        LPLogger.i(TAG, "onResume action size:" + queue.size());
        // Polls until the queue is empty, so each queued action runs once and leaves the queue.
        while (true) {
            Runnable action = queue.poll();
            if (action == null) {
                break;
            }
            action.run();
        }
    }

    public void post(Runnable runnable) {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            LPLogger.i(TAG, "currentState is: " + lifecycle.getCurrentState() + " just do.");
            runnable.run();
        } else {
            LPLogger.i(TAG, "currentState is: " + lifecycle.getCurrentState() + " add to queue.");
            if (resumeLastAction) {
                // In this mode the queue holds at most one action, so this removes the previous
                // pending one before the new one is added.
                queue.poll();
            }
            queue.offer(runnable);
        }
    }
}
