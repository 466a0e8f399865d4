/*
 * Holds a questionnaire: its id, two integer status values, a completion value and a list of
 * questions, each question carrying its own list of options. The three classes only store and
 * return values through getters and setters, with no validation or derived state. Lists are stored
 * and returned as the same instance, so a caller changing a returned list changes this object's
 * data. Unset int fields read as 0, and unset String and List fields read as null.
 */
package com.ralronex.wujiaxinli.module.ai.bean;

import java.util.List;

public class AiQuestion{

    private int completeStatus;

    /**
     * Null until setQuestionList is called. Callers iterating it must handle null as well as an
     * empty list.
     */
    private List<Question> questionList;

    private int questionnaireId;

    private int status;

    public int getCompleteStatus() {
        return completeStatus;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public int getQuestionnaireId() {
        return questionnaireId;
    }

    public int getStatus() {
        return status;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }

    public void setQuestionnaireId(int questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested class, so a Question can be created and filled without an enclosing AiQuestion
     * instance.
     */
    public static class Question {
        private int id;
        private int subjectType;
        private String analysisAudio;
        private String analysisText;
        private String subjectContent;
        private String subjectTitle;
        /**
         * Holds this question's Option objects. It is null until set and is not copied by the
         * setter or getter.
         */
        private List<Option> optionList;
        private int showQuestion;

        public int getId() {
            return id;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getAnalysisAudio() {
            return analysisAudio;
        }

        public String getAnalysisText() {
            return analysisText;
        }

        public String getSubjectContent() {
            return subjectContent;
        }

        public String getSubjectTitle() {
            return subjectTitle;
        }

        public List<Option> getOptionList() {
            return optionList;
        }

        public int getShowQuestion() {
            return showQuestion;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public void setAnalysisAudio(String analysisAudio) {
            this.analysisAudio = analysisAudio;
        }

        public void setAnalysisText(String analysisText) {
            this.analysisText = analysisText;
        }

        public void setSubjectContent(String subjectContent) {
            this.subjectContent = subjectContent;
        }

        public void setSubjectTitle(String subjectTitle) {
            this.subjectTitle = subjectTitle;
        }

        public void setOptionList(List<Option> optionList) {
            this.optionList = optionList;
        }

        public void setShowQuestion(int showQuestion) {
            this.showQuestion = showQuestion;
        }
    }

    /**
     * Static nested class holding one selectable option, with an id, its content and sequence
     * text, and two integer values, tureAnswer and score.
     */
    public static class Option {
        private int id;
        /**
         * Stored as an int like score, so a missing value reads as 0 rather than null.
         */
        private int tureAnswer;
        private String optionContent;
        /**
         * The sequence is kept as a String, not a number, so any ordering is by whatever text it
         * holds.
         */
        private String optionSeq;
        private int score;

        public int getId() {
            return id;
        }

        public int getTureAnswer() {
            return tureAnswer;
        }

        public String getOptionContent() {
            return optionContent;
        }

        public String getOptionSeq() {
            return optionSeq;
        }

        public int getScore() {
            return score;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTureAnswer(int tureAnswer) {
            this.tureAnswer = tureAnswer;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }

        public void setOptionSeq(String optionSeq) {
            this.optionSeq = optionSeq;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

}
