/*
 * Wraps one IncorrectTypeBean of integer counts per question type. Gson reads it from either of
 * two JSON keys, so the same bean serves both responses.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import com.google.gson.annotations.SerializedName;

/*
* 常错问题类型
* */
public class ExamMyQuestionTypeBean {

    /**
     * Gson reads this from incorrectType or favoriteType, whichever the response has.
     */
    @SerializedName(value = "incorrectType",alternate = "favoriteType")
    private IncorrectTypeBean incorrectType;

    public IncorrectTypeBean getIncorrectType() {
        return incorrectType;
    }

    public void setIncorrectType(IncorrectTypeBean incorrectType) {
        this.incorrectType = incorrectType;
    }

    /**
     * One int per question type; a type missing from the JSON stays 0.
     */
    public static class IncorrectTypeBean {

        private int choice;
        private int determine;
        private int material;
        /**
         * Without a SerializedName, Gson's default naming uses the field name as the key, so these
         * underscores must match the JSON keys exactly, and renaming a field changes the key that
         * is read.
         */
        private int single_choice;
        private int uncertain_choice;
        private int essay;
        private int fill;

        public int getChoice() {
            return choice;
        }

        public int getDetermine() {
            return determine;
        }

        public int getEssay() {
            return essay;
        }

        public int getFill() {
            return fill;
        }

        public int getMaterial() {
            return material;
        }

        public int getSingle_choice() {
            return single_choice;
        }

        public int getUncertain_choice() {
            return uncertain_choice;
        }

        public void setChoice(int choice) {
            this.choice = choice;
        }

        public void setDetermine(int determine) {
            this.determine = determine;
        }

        public void setEssay(int essay) {
            this.essay = essay;
        }

        public void setFill(int fill) {
            this.fill = fill;
        }

        public void setMaterial(int material) {
            this.material = material;
        }

        public void setSingle_choice(int single_choice) {
            this.single_choice = single_choice;
        }

        public void setUncertain_choice(int uncertain_choice) {
            this.uncertain_choice = uncertain_choice;
        }
    }
}
