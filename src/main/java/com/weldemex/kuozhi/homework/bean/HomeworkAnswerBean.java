/*
 * Serializable holder that pairs an answered flag with an untyped list of answer data.
 */
package com.weldemex.kuozhi.homework.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeworkAnswerBean implements Serializable {

    public boolean isAnswer;
    public ArrayList data;

}
