/*
 * Typed reply for a scanned question code. BaseEntity supplies the shared envelope, and Data holds
 * the exists flag as text and the questions as QuestionTypeSeq items.
 */
package com.weldemex.kuozhi.cuour.module.zxing.bean;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;

import java.io.Serializable;
import java.util.ArrayList;

/** The reply to a scanned question code: whether it exists ("Y") and its questions. */
public class ZXingQuestionBean extends BaseEntity<ZXingQuestionBean.Data> {
    public static class Data implements Serializable {
        /**
         * exists is a string, so compare it with "Y" rather than treating it as a boolean.
         */
        private String exists;
        private ArrayList<QuestionTypeSeq> fill;

        public String getExists() {
            return exists;
        }

        public void setExists(String exists) {
            this.exists = exists;
        }

        public ArrayList<QuestionTypeSeq> getFill() {
            return fill;
        }

        public void setFill(ArrayList<QuestionTypeSeq> fill) {
            this.fill = fill;
        }
    }
}
