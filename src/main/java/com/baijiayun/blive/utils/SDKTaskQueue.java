/*
 * Runs tasks one at a time as a doubly linked list that hangs off an empty header item, with
 * pointTaskItem marking the current position. Each task reports its end through setResult,
 * setError or setCancel, and these call back into the owning queue. The queue then asks its
 * listener whether to pause; if not, it moves to the next item and runs it. Walking past the tail
 * sets Completed and calls onTaskQueueFinished. Tasks can be added only while the queue is Initial
 * or Paused, and an item may belong to one queue at a time.
 */
package com.baijiayun.blive.utils;

import com.baijiayun.blive.context.BLiveError;

public class SDKTaskQueue {
    public enum TaskQueueState {
        Initial,
        Started,
        Paused,
        Completed,
    }

    public interface BTaskQueueListener  {
        /**
         * called before task queue running
         *
         * @param queue before started, there is some change should be executed before running
         */
        void onTaskQueueShouldStart(SDKTaskQueue queue);

        /**
         * called when task queue finished, callback once after started
         *
         * @param queue the queue finished
         */
        void onTaskQueueFinished(SDKTaskQueue queue);

        /**
         * check if task queue should pause when a task finishes
         *
         * @param queue the taskQueue
         * @param item the finished task
         */
        boolean areYouNeedPauseTheTaskQueue(SDKTaskQueue queue, TaskItem item) ;
    }

    public interface BTaskItemListener {
        void onTaskShouldRun(TaskItem item);
        void onTaskCompleted(TaskItem item);
    }

    /**
     * Only the queue sets the links and parent. The three final setters report completion, but the
     * queue ignores a report unless this item is the current one.
     */
    public abstract static class TaskItem<T> {
        private BTaskItemListener listener;
        private T result;
        private BLiveError error;
        private TaskItem previous;
        private TaskItem next;
        private SDKTaskQueue parent;

        public abstract String getTaskName() ;
        public abstract void run() ;
        public void onCancel() {}
        public TaskItem(BTaskItemListener listener) {
            this.listener = listener;
        }

        public T getResult() {
            return result;
        }

        public BLiveError getError() {
            return error;
        }

        public TaskItem getNextTaskItem() {
            return next;
        }

        public TaskItem getPreviousTaskItem() {
            return previous;
        }

        public SDKTaskQueue getQueue() {
            return parent;
        }

        /**
         * onCancel runs first; if the item is still attached, the queue then treats the cancel
         * exactly like a finish and moves on.
         */
        public final void setCancel() {
            onCancel();
            if (null != parent){
                parent.setItemCancelled(this);
            }
        }

        public final void setError(BLiveError error) {
            this.error = error;
            if (null != parent){
                parent.setItemFinish(this);
            }
        }

        public final void setResult(T result) {
            this.result = result;
            // Clearing error means a later success after a failed attempt leaves only the result
            // visible.
            this.error = null;
            if (null != parent){
                parent.setItemFinish(this);
            }
        }
    }

    private TaskQueueState state = TaskQueueState.Initial;
    /**
     * Header item whose run does nothing; it is never counted in mTaskCount and getIndexOfTask
     * gives it index 0.
     */
    private TaskItem<Object> taskQueue;
    /**
     * addTaskItem links after this pointer and moves it, so when tasks are built in Initial state
     * it tracks the tail; while running it is the active item, and it becomes null after the last
     * one.
     */
    private TaskItem pointTaskItem;
    private BTaskQueueListener listener;
    private int mTaskCount = 0;

    public SDKTaskQueue(BTaskQueueListener listener) {
        this.listener = listener;
        taskQueue = new TaskItem<Object>(null) {
            @Override
            public String getTaskName() {
                return "Header of taskQueue";
            }

            @Override
            public void run() {
                return;
            }
        };
        pointTaskItem = taskQueue;
    }

    /**
     * A null item means the walk has passed the tail. An exception from run is only logged, and
     * the item stays current, so the queue waits until that item reports a finish.
     */
    private void runTaskItem(TaskItem item) {
        if (item == null) {
            // finish task
            state = TaskQueueState.Completed;
            if (null != listener) {
                listener.onTaskQueueFinished(this);
            }
            return;
        }
        if (item.listener != null) {
            item.listener.onTaskShouldRun(item);
        }
        try {
            item.run();
        } catch (Exception e) {
            BLiveLogger.e(e);
        }
    }

    private void setItemCancelled(TaskItem current) {
        setItemFinish(current);
    }

    private void setItemFinish(TaskItem current) {
        // Reports from items other than the current one are dropped, so a late or repeated
        // setResult cannot advance the queue twice.
        if (pointTaskItem != current) {
            return;
        }
        if (current.listener != null) {
            current.listener.onTaskCompleted(current);
        }

        // The pointer stays on the finished item, so retry reruns it and resume starts the item
        // after it. Example: with tasks A and B and no pause, A.setResult moves the pointer to B
        // and runs it, and B.setResult moves it to null, which completes the queue.
        boolean pauseQueue = (null != listener) && listener.areYouNeedPauseTheTaskQueue(this, current);
        if (pauseQueue || state == TaskQueueState.Paused) {
            state = TaskQueueState.Paused;
        } else {
            // If a task calls setResult inside its own run, the next task starts from within that
            // call, so the calls nest on the stack.
            pointTaskItem = pointTaskItem.next;
            runTaskItem(pointTaskItem);
        }
    }

    public <T> void addTaskItem(TaskItem<T> item) {
        if  (state != TaskQueueState.Initial && state != TaskQueueState.Paused) {
            throw new IllegalStateException("Cannot add task item while state is not initial");
        }
        if (item.parent != null && item.parent != this) {
            throw new IllegalArgumentException("item has parent.");
        }
        pointTaskItem.next = item;
        item.previous = pointTaskItem;
        item.next = null;
        item.parent = this;
        pointTaskItem = item;
        ++mTaskCount;
    }

    /**
     * Walks from the pointer to the tail and appends there, leaving the pointer and the order of
     * the remaining tasks unchanged.
     */
    public <T> void appendTaskItemAtTailDuringProcessing(TaskItem<T> item) {
        if  (state != TaskQueueState.Initial && state != TaskQueueState.Paused) {
            throw new IllegalStateException("Cannot add task item while state is not initial");
        }
        if (item.parent != null && item.parent != this) {
            throw new IllegalArgumentException("item has parent.");
        }
        TaskItem current = pointTaskItem;
        while (current.next != null) {
            current = current.next;
        }
        current.next = item;
        item.previous = current;
        item.parent = this;
        ++mTaskCount;
    }

    /**
     * Counts previous links back to the header: the first added item gives 1, and an item with no
     * previous link gives 0.
     */
    public int getIndexOfTask(TaskItem item) {
        int index = 0;
        TaskItem pre = item;
        while (pre.previous != null) {
            index++;
            pre = pre.previous;
        }
        return index;
    }

    public TaskItem getPointTaskItem() {
        return pointTaskItem;
    }

    public TaskQueueState getState() {
        return state;
    }

    public int getTaskCount() {
        return mTaskCount;
    }

    /**
     * Takes effect only when the current task reports its finish; a running task is not
     * interrupted.
     */
    public void pause() {
        if (pointTaskItem == null) {
            return;
        }
        state = TaskQueueState.Paused;
    }

    /**
     * Goes back through the Initial branch of start, so onTaskQueueShouldStart fires again and the
     * first item reruns; earlier results stored on the items are not cleared here.
     */
    public void restart() {
        pointTaskItem = this.taskQueue;
        state = TaskQueueState.Initial;
        start();
    }

    public void resume(){
        start();
    }

    /**
     * Reruns the current task without moving the pointer; on the header this runs its empty run.
     * A queue paused after a failure runs on again, so a successful retry moves to the next task.
     */
    public void retry() {
        pointTaskItem.error = null;
        if (state == TaskQueueState.Paused) {
            state = TaskQueueState.Started;
        }
        runTaskItem(pointTaskItem);
    }

    /**
     * Started or Completed queues ignore this call. From Initial, the listener is called before
     * the state becomes Started; from Paused, running resumes with the item after the current one.
     */
    public void start() {
        if (state == TaskQueueState.Started) {
            return;
        }
        if (state == TaskQueueState.Completed) {
            return;
        }
        if (state == TaskQueueState.Initial) {
            pointTaskItem = taskQueue;
            if (null != listener) {
                listener.onTaskQueueShouldStart(this);
            }
        }
        state = TaskQueueState.Started;
        pointTaskItem = pointTaskItem.next;
        runTaskItem(pointTaskItem);
    }

    public void stop() {
        // Each item is detached before setCancel, so its parent is null and setCancel only runs
        // onCancel without calling back into the queue.
        pointTaskItem = taskQueue.next;
        while (pointTaskItem != null){
            TaskItem pre = pointTaskItem;
            pointTaskItem = pointTaskItem.next;
            pre.previous = null;
            pre.next = null;
            pre.parent = null;
            pre.result = null;
            pre.listener = null;
            pre.error = null;
            pre.setCancel();
        }
        // The header's next link is left as it was, and mTaskCount is reset.
        pointTaskItem = taskQueue;
        mTaskCount = 0;
        state = TaskQueueState.Initial;
    }

}
