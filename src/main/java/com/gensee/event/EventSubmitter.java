/*
 * Sends one event task as a JSON POST and reports back through a listener. synSubmit(url) builds
 * the body once with getData. The private overload then posts it, and after a connection error it
 * retries until the task's retry count runs out. The listener is called when a submission fails
 * early, gets a response, or uses up its retries.
 */
package com.gensee.event;

import com.gensee.net.AbsHttpAction;
import com.gensee.net.StringRes;
import com.gensee.utils.GenseeLog;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @param <T>
 * @ClassName EventSubmitter
 * @Description 事件上报者
 */

public class EventSubmitter<T extends EventTask> extends AbsHttpAction {

    private HashMap<String, String> header = new HashMap<String, String>();


    private T task;

    private static final String TAG = "EventSubmiter";

    /**
     * Every request made by this submitter carries a JSON Content-Type header.
     */
    public EventSubmitter() {
        super(null);
        header.put("Content-Type", "application/json");
    }

    public EventSubmitter addEventTask(T task) {
        this.task = task;
        return this;
    }

    public void notifyResult() {
        if (null != listener) {
            listener.onSubmit(task);
        }
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitListener<T extends EventTask> {
        void onSubmit(T task);
    }

    private OnSubmitListener listener;

    /**
     * Returns false and notifies the listener at once when there is no task or url, or when the
     * body cannot be built. A return of true only means the post was started.
     */
    public boolean synSubmit(final String url) {
        if (null == task || null == url) {
            notifyResult();
            return false;
        }
        final String data;
        try {
            data = task.getData();
            GenseeLog.d(TAG, "synSubmit data " + data);
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult();
            return false;
        }
        // The body is built once and reused, so every retry sends exactly the same text, including
        // the same timestamp and token.
        synSubmit(url, data, task.getFailTryTimes(), task.getDelaySecond());

        return true;
    }

    private void synSubmit(final String url, final String data,
                           final int failTryTimes, final int delaySeconds) {

        doPostRequest(url, data, header, new StringRes() {

            @Override
            public void onConnectError(int code, String res) {
                GenseeLog.w(TAG, "synSubmit onConnectError " + code + " - " + res
                        + " failTryTimes = " + failTryTimes
                        + " delaySeconds = " + delaySeconds + " type = " + task.getType());
                // With failTryTimes 2 and delaySeconds 3, a failing post is tried three times, 3
                // seconds apart. The listener is notified after the third failure.
                if (0 == failTryTimes) {
                    notifyResult();
                } else {
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            synSubmit(url, data, failTryTimes - 1, delaySeconds);
                            // Cancelling the one-shot Timer ends its background thread once the
                            // retry has been started.
                            timer.cancel();
                        }
                    }, delaySeconds * 1000);
                }
            }

            @Override
            public void onRes(String res) {
                task.onResult(res);

                notifyResult();

                GenseeLog.d(TAG, "synSubmit onRes " + res);
            }
        });
    }

}
