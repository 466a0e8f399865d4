/*
 * Pairs a question id with the answer strings given and a flag for whether it was answered.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.bean;

import java.util.ArrayList;

public class EllaRiaQuestionAnswerBean {

    private long questionId;
    private ArrayList<String> answer;
    private boolean isAnswer;

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public long getQuestionId() {
        return questionId;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    /**
     * This overload shares its name with the list setter. A boolean argument sets the isAnswer
     * flag, while a list argument sets the answers.
     */
    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }
}
