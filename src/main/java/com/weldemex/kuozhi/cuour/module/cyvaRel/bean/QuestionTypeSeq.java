/*
 * Places one question in a test paper's sequence: its seq position, test and question ids, type,
 * score and miss score, the Question itself and child entries in items. copy makes a second entry
 * that shares the same Question and items references. getQuestion stamps this entry's questionType
 * onto the Question every time it is read.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionTypeSeq implements Serializable{

    private int id;
    private int testId;
    private int seq;
    private int questionId;
    private QuestionType questionType;
    private int parentId;

    /**
     * Shallow copy: question and items are shared, not duplicated, so changes made through either
     * entry show in both; isParse is not assigned, so the copy keeps the default 6 whatever the
     * source holds.
     */
    public QuestionTypeSeq copy(){
        QuestionTypeSeq item=new QuestionTypeSeq();
        item.id=id;
        item.testId=testId;
        item.seq=seq;
        item.questionId=questionId;
        item.questionType=questionType;
        item.parentId=parentId;
        item.score=score;
        item.question=question;
        item.missScore=missScore;
        item.items=items;
        return item;
    }

    private double score;
    private Question question;
    private double missScore;
    /**
     * Child entries of this same class, so entries can form a tree.
     */
    private ArrayList<QuestionTypeSeq> items;
    private int isParse = 6;

    public int getId() {
        return id;
    }

    public int getIsParse() {
        return isParse;
    }

    public ArrayList<QuestionTypeSeq> getItems() {
        return items;
    }

    public double getMissScore() {
        return missScore;
    }

    public int getParentId() {
        return parentId;
    }

    public Question getQuestion() {
        // Writes questionType into the Question on every read, overwriting any type set on it
        // before, so the Question's type follows this entry.
        this.question.setType(this.questionType);
        return question;
    }

    public int getQuestionId() {
        return questionId;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public double getScore() {
        return score;
    }

    public int getSeq() {
        return seq;
    }

    public int getTestId() {
        return testId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsParse(int isParse) {
        this.isParse = isParse;
    }

    public void setItems(ArrayList<QuestionTypeSeq> items) {
        this.items = items;
    }

    public void setMissScore(double missScore) {
        this.missScore = missScore;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(QuestionType questionType) {
        this.questionType = questionType;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }
}
