/*
 * Two Progress counters, one for essays and one for tasks, each a num beside a total, say 3 of 5.
 * Progress is static, so it serializes apart from its outer object.
 */
package com.ralronex.wujiaxinli.module.mytask.bean;

import java.io.Serializable;

/**
 * The user's progress on the article and listening tasks.
 */
public class TaskResponse implements Serializable {
    private Progress essay;
    private Progress task;

    public Progress getEssay() {
        return essay;
    }

    public void setEssay(Progress essay) {
        this.essay = essay;
    }

    public Progress getTask() {
        return task;
    }

    public void setTask(Progress task) {
        this.task = task;
    }

    public static class Progress implements Serializable {
        private int num;
        /**
         * A ratio taken from num and total must handle total being 0, which is also what an unset
         * total reads as.
         */
        private int total;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
