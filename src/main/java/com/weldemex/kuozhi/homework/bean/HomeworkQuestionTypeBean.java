package com.weldemex.kuozhi.homework.bean;

/** A homework question's type; the server names it by the constant's name. */
public enum HomeworkQuestionTypeBean {
    single_choice("单选题"),
    choice("多选题"),
    uncertain_choice("不定项选择题"),
    determine("判断题"),
    fill("填空题"),
    essay("问答题"),
    material("材料题");

    private final String title;

    HomeworkQuestionTypeBean(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
