/*
 * Holds a supervisor's case record as four text fields, namely content, analysis, process and
 * remarks, each with plain accessors and no logic.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * The supervisor's record of a case.
 */
public class SupervisionQuestionLog implements Serializable {
    /**
     * Each of the four Strings reads null until its setter runs, and none is checked or trimmed
     * here.
     */
    private String content;
    private String analysis;
    private String process;
    private String remarks;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
