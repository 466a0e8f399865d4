/*
 * Serializable holder for a single behavior question id string, read and written through its
 * getter and setter.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

public class CommonInfo implements Serializable {
    private String behaviorQuestionId;

    public String getBehaviorQuestionId() {
        return behaviorQuestionId;
    }

    public void setBehaviorQuestionId(String behaviorQuestionId) {
        this.behaviorQuestionId = behaviorQuestionId;
    }
}
