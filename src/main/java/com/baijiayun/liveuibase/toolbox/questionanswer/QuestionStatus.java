package com.baijiayun.liveuibase.toolbox.questionanswer;

/** Bits of a question's status in the Q&A: asked, answered, published. */
public enum QuestionStatus {
    QuestionUnReplied(1), QuestionReplied(2), QuestionPublished(4), QuestionUnPublished(8);

    public final int status;

    QuestionStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
