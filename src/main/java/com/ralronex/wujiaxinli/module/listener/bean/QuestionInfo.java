package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/** A question a listener answers on their page. */
public class QuestionInfo implements Serializable {
}
