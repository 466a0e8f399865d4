/*
 * One page of questions: it extends BasePageEntity and adds the question list, which stays null
 * until set.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.bean;

import com.weldemex.commonlib.base.bean.BasePageEntity;

import java.util.ArrayList;

public class EllaRiaMyQuestionBean extends BasePageEntity{

    private ArrayList<EllaRiaQuestionBean> questions;

    public ArrayList<EllaRiaQuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<EllaRiaQuestionBean> questions) {
        this.questions = questions;
    }
}
