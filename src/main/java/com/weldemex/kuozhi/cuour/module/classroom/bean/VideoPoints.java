/*
 * Holds a list of Point entries, each pairing a play time with an int is_do and a question from
 * AiQuestion.Question. The list has a getter and no setter, so it stays null unless filled by
 * reflection.
 */
package com.weldemex.kuozhi.cuour.module.classroom.bean;

import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion;
import java.io.Serializable;
import java.util.List;

/**
 * The question points of a lesson video.
 */
public class VideoPoints implements Serializable {
    /** The points, each at its play second. */
    private List<Point> list;

    public List<Point> getList() {
        return list;
    }

    public static class Point implements Serializable {
        private int play_time;
        /**
         * An int whose values are not limited here; 0 is also what an unset value reads as.
         */
        private int is_do;
        /**
         * May be null; nothing here ties a question to each point.
         */
        private AiQuestion.Question question;

        public int getPlay_time() {
            return play_time;
        }

        public void setPlay_time(int play_time) {
            this.play_time = play_time;
        }

        public int getIs_do() {
            return is_do;
        }

        public void setIs_do(int is_do) {
            this.is_do = is_do;
        }

        public AiQuestion.Question getQuestion() {
            return question;
        }

        public void setQuestion(AiQuestion.Question question) {
            this.question = question;
        }
    }
}
