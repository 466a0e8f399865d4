/*
 * Holds a parsed JSON payload made of an integer is_all_read and a study_reports object whose
 * members are keyed by numeric strings, each mapping to a record of four ints. Gson fills the
 * fields by reflection. Under Gson's default naming, unannotated fields match members with their
 * own names, and the annotated fields in StudyReportsBeans match their exact key strings. Callers
 * then read the result through the getters. No method checks its input, so any absent object
 * member stays null and any absent int stays 0. Instances share no state, and the only call order
 * is to parse before reading.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates this class through the implicit no-argument constructor and then writes both fields
 * directly. Renaming either field breaks its match with the JSON members is_all_read and
 * study_reports.
 */
public class StudyReportBean {
    /**
     * Read from the member is_all_read. If that member is missing or JSON null, the field stays 0,
     * because Gson leaves a primitive field untouched on null. A fraction such as 1.5, or a number
     * beyond the int range, makes Gson.fromJson throw JsonSyntaxException rather than round or
     * clamp the value.
     */
    private int is_all_read;

    /**
     * Filled from the member study_reports, which must be a JSON object. An array there, even an
     * empty one, makes Gson throw JsonSyntaxException. JSON null or a missing member leaves this
     * field null.
     */
    private StudyReportsBeans study_reports;

    /**
     * Returns the stored int as parsed, without turning it into a boolean. A result of 0 can come
     * from a payload value of 0 or from a missing member, and this class cannot tell the two
     * apart.
     */
    public int getIs_all_read() {
        return is_all_read;
    }

    /**
     * Returns the same nested object the field holds, not a copy, so changes made through its
     * setters are seen by every later caller. It is null when the payload had no object here, so
     * check it before chaining getters.
     */
    public StudyReportsBeans getStudy_reports() {
        return study_reports;
    }

    /**
     * Plain assignment with no range check. Gson writes the field directly and does not call this
     * setter, so logic added here would not run during parsing.
     */
    public void setIs_all_read(int is_all_read) {
        this.is_all_read = is_all_read;
    }

    /**
     * Accepts null, which clears the reports. A default Gson toJson then omits study_reports
     * entirely, because null fields are written only when serializeNulls is enabled.
     */
    public void setStudy_reports(StudyReportsBeans study_reports) {
        this.study_reports = study_reports;
    }

    /**
     * Maps the study_reports object key by key. Each annotated field receives the value of the
     * member whose name equals its annotation string, and Gson skips members with any other name
     * without error. Because the class is static, an instance can be created without an enclosing
     * StudyReportBean.
     */
    public static class StudyReportsBeans {
        /**
         * Keys are compared as exact strings, so "1080" matches but "01080" does not, and a
         * non-matching key leaves the field null. Each annotation value must be unique in the
         * class, because two fields with the same name make Gson throw IllegalArgumentException
         * when it builds the adapter.
         */
        @SerializedName("1080")
        private Report1080Bean report1080;
        @SerializedName("1117")
        private Report1117Bean report1117;
        @SerializedName("1128")
        private Report1128Bean report1128;
        @SerializedName("1129")
        private Report1129Bean report1129;
        @SerializedName("1130")
        private Report1130Bean report1130;
        @SerializedName("1134")
        private Report1134Bean report1134;
        @SerializedName("1369")
        private Report1369Bean report1369;
        @SerializedName("1406")
        private Report1406Bean report1406;
        @SerializedName("1408")
        private Report1408Bean report1408;
        @SerializedName("1425")
        private Report1425Bean report1425;
        @SerializedName("1472")
        private Report1472Bean report1472;
        @SerializedName("1532")
        private Report1532Bean report1532;
        @SerializedName("1630")
        private Report1630Bean report1630;
        @SerializedName("1636")
        private Report1636Bean report1636;
        @SerializedName("1638")
        private Report1638Bean report1638;
        @SerializedName("1671")
        private Report1671Bean report1671;
        @SerializedName("1754")
        private Report1754Bean report1754;
        @SerializedName("1823")
        private Report1823Bean report1823;
        @SerializedName("1856")
        private Report1856Bean report1856;
        @SerializedName("1945")
        private Report1945Bean report1945;
        @SerializedName("2092")
        private Report2092Bean report2092;
        @SerializedName("2096")
        private Report2096Bean report2096;
        @SerializedName("2106")
        private Report2106Bean report2106;
        @SerializedName("2132")
        private Report2132Bean report2132;
        @SerializedName("2271")
        private Report2271Bean report2271;
        @SerializedName("2292")
        private Report2292Bean report2292;
        @SerializedName("2488")
        private Report2488Bean report2488;
        @SerializedName("3383")
        private Report3383Bean report3383;
        /**
         * The keys are listed in string order, which is why "607" comes after "3383": the first
         * characters '6' and '3' are compared, not the numbers. Gson matches by name, so a field's
         * position in this list does not affect parsing.
         */
        @SerializedName("607")
        private Report607Bean report607;

        /**
         * Each getter returns its field directly. A result is null whenever its key was missing
         * from study_reports or held JSON null, so callers must check every entry they use.
         */
        public Report1080Bean getReport1080() {
            return report1080;
        }

        public Report1117Bean getReport1117() {
            return report1117;
        }

        public Report1128Bean getReport1128() {
            return report1128;
        }

        public Report1129Bean getReport1129() {
            return report1129;
        }

        public Report1130Bean getReport1130() {
            return report1130;
        }

        public Report1134Bean getReport1134() {
            return report1134;
        }

        public Report1369Bean getReport1369() {
            return report1369;
        }

        public Report1406Bean getReport1406() {
            return report1406;
        }

        public Report1408Bean getReport1408() {
            return report1408;
        }

        public Report1425Bean getReport1425() {
            return report1425;
        }

        public Report1472Bean getReport1472() {
            return report1472;
        }

        public Report1532Bean getReport1532() {
            return report1532;
        }

        public Report1630Bean getReport1630() {
            return report1630;
        }

        public Report1636Bean getReport1636() {
            return report1636;
        }

        public Report1638Bean getReport1638() {
            return report1638;
        }

        public Report1671Bean getReport1671() {
            return report1671;
        }

        public Report1754Bean getReport1754() {
            return report1754;
        }

        public Report1823Bean getReport1823() {
            return report1823;
        }

        public Report1856Bean getReport1856() {
            return report1856;
        }

        public Report1945Bean getReport1945() {
            return report1945;
        }

        public Report2092Bean getReport2092() {
            return report2092;
        }

        public Report2096Bean getReport2096() {
            return report2096;
        }

        public Report2106Bean getReport2106() {
            return report2106;
        }

        public Report2132Bean getReport2132() {
            return report2132;
        }

        public Report2271Bean getReport2271() {
            return report2271;
        }

        public Report2292Bean getReport2292() {
            return report2292;
        }

        public Report2488Bean getReport2488() {
            return report2488;
        }

        public Report3383Bean getReport3383() {
            return report3383;
        }

        /**
         * Because "607" is a shorter key, it would sort first numerically but sits last here, so
         * reach this entry by its own getter rather than by any assumed order.
         */
        public Report607Bean getReport607() {
            return report607;
        }

        /**
         * The setters store the given reference without copying, so the caller and this container
         * share that report object afterwards. Passing null removes the key from output written by
         * a default Gson instance.
         */
        public void setReport1080(Report1080Bean report1080) {
            this.report1080 = report1080;
        }

        public void setReport1117(Report1117Bean report1117) {
            this.report1117 = report1117;
        }

        public void setReport1128(Report1128Bean report1128) {
            this.report1128 = report1128;
        }

        public void setReport1129(Report1129Bean report1129) {
            this.report1129 = report1129;
        }

        public void setReport1130(Report1130Bean report1130) {
            this.report1130 = report1130;
        }

        public void setReport1134(Report1134Bean report1134) {
            this.report1134 = report1134;
        }

        public void setReport1369(Report1369Bean report1369) {
            this.report1369 = report1369;
        }

        public void setReport1406(Report1406Bean report1406) {
            this.report1406 = report1406;
        }

        public void setReport1408(Report1408Bean report1408) {
            this.report1408 = report1408;
        }

        public void setReport1425(Report1425Bean report1425) {
            this.report1425 = report1425;
        }

        public void setReport1472(Report1472Bean report1472) {
            this.report1472 = report1472;
        }

        public void setReport1532(Report1532Bean report1532) {
            this.report1532 = report1532;
        }

        public void setReport1630(Report1630Bean report1630) {
            this.report1630 = report1630;
        }

        public void setReport1636(Report1636Bean report1636) {
            this.report1636 = report1636;
        }

        public void setReport1638(Report1638Bean report1638) {
            this.report1638 = report1638;
        }

        public void setReport1671(Report1671Bean report1671) {
            this.report1671 = report1671;
        }

        public void setReport1754(Report1754Bean report1754) {
            this.report1754 = report1754;
        }

        public void setReport1823(Report1823Bean report1823) {
            this.report1823 = report1823;
        }

        public void setReport1856(Report1856Bean report1856) {
            this.report1856 = report1856;
        }

        public void setReport1945(Report1945Bean report1945) {
            this.report1945 = report1945;
        }

        public void setReport2092(Report2092Bean report2092) {
            this.report2092 = report2092;
        }

        public void setReport2096(Report2096Bean report2096) {
            this.report2096 = report2096;
        }

        public void setReport2106(Report2106Bean report2106) {
            this.report2106 = report2106;
        }

        public void setReport2132(Report2132Bean report2132) {
            this.report2132 = report2132;
        }

        public void setReport2271(Report2271Bean report2271) {
            this.report2271 = report2271;
        }

        public void setReport2292(Report2292Bean report2292) {
            this.report2292 = report2292;
        }

        public void setReport2488(Report2488Bean report2488) {
            this.report2488 = report2488;
        }

        public void setReport3383(Report3383Bean report3383) {
            this.report3383 = report3383;
        }

        public void setReport607(Report607Bean report607) {
            this.report607 = report607;
        }

        /**
         * Record parsed from key "3383". Gson reads its four members under their own names, so the
         * JSON must spell user_id, classroom_id, study_report_id and is_read exactly. It has the
         * same shape as every other report class here but is a separate type, so values move
         * between them only by copying field by field.
         */
        public static class Report3383Bean {
            /**
             * A missing member or JSON null leaves 0, which looks the same as a real 0 sent in the
             * payload.
             */
            private int user_id;
            /**
             * A quoted number such as "42" is accepted and stored as 42, because Gson's int reader
             * also parses string tokens.
             */
            private int classroom_id;
            /**
             * A value like 7.0 parses to 7, but 7.5 fails the whole parse, because the reader
             * accepts only numbers that convert to int exactly.
             */
            private int study_report_id;
            /**
             * Kept as a raw int with no limit to 0 or 1, so code that compares it with 1 treats 2
             * the same as 0.
             */
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            /**
             * These setters serve callers only. Gson writes the private fields directly during
             * parsing and bypasses them.
             */
            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Filled from key "2488". A value above 2147483647 in any member, such as 3000000000, does
         * not wrap around. It makes parsing throw JsonSyntaxException, and the whole
         * StudyReportBean is lost, not just this entry.
         */
        public static class Report2488Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Parsed from key "2292". If that key holds an array or a string instead of an object,
         * Gson throws JsonSyntaxException for the whole payload rather than leaving this entry
         * null.
         */
        public static class Report2292Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Parsed from key "2271". An empty object {} there yields a non-null instance with all
         * four ints at 0, which differs from a missing key, where the getter returns null.
         */
        public static class Report2271Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "2132". Members inside the object beyond the four declared names are skipped, so a
         * payload with added members still parses this entry.
         */
        public static class Report2132Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "2106". Member names are case-sensitive, so a member named "User_Id" would be
         * skipped and user_id would stay 0.
         */
        public static class Report2106Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "2096". A negative number such as -1 is stored as it is, because no field here
         * checks its range.
         */
        public static class Report2096Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "2092". A JSON boolean in place of a number, such as true for is_read, is not
         * converted to 1. It aborts parsing with JsonSyntaxException.
         */
        public static class Report2092Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "2092". An instance made with new starts with all four ints at 0. Serializing it
         * writes all four members, because Gson writes primitive fields even when they hold 0.
         */
        public static class Report1945Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1856". The class does not override equals or hashCode, so two instances holding the
         * same four values compare unequal and are not merged in a HashSet.
         */
        public static class Report1856Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1823". The four fields carry no annotations, so renaming any of them changes the
         * JSON name Gson looks for, and that value would then stay 0.
         */
        public static class Report1823Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1754". No field is volatile and no method synchronizes, so changes made through the
         * setters on one thread are not guaranteed to be visible on another without outside
         * synchronization.
         */
        public static class Report1754Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1671". Gson creates it through the implicit no-argument constructor. If a
         * constructor with parameters replaced it, Gson would allocate instances without running
         * any constructor at all.
         */
        public static class Report1671Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1638". A value written in exponent form such as 1e3 is read as 1000, because the
         * reader converts it to a double and checks that it is a whole number within int range.
         */
        public static class Report1638Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1636". toString is not overridden, so logging an instance prints the class name and
         * a hash code, not the four values.
         */
        public static class Report1636Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1630". For a StudyReportsBeans parsed from {}, getReport1630() returns null, so
         * getReport1630().getIs_read() on that result throws NullPointerException.
         */
        public static class Report1630Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1532". Only its four field names shape its JSON form; the class name plays no part
         * in matching members.
         */
        public static class Report1532Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1472". A key holding JSON null leaves the parent field null just as a missing key
         * does, so a null from getReport1472 does not show which of the two the payload had.
         */
        public static class Report1472Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1425". By default Gson skips transient and static fields. None of these four are
         * either, so all four are both read and written.
         */
        public static class Report1425Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1408". The type is public with public setters, so any code holding the parent can
         * change a parsed entry in place, and every holder of the same StudyReportBean then sees
         * the change.
         */
        public static class Report1408Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1406". Under default settings Gson writes this object only when the parent's
         * report1406 is non-null, so an unset entry produces no "1406" member at all.
         */
        public static class Report1406Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1369". Nothing here checks that study_report_id or any other member relates to the
         * key string; the key is only a member name.
         */
        public static class Report1369Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1134". A value of exactly 2147483647 fits and is stored, while 2147483648, one past
         * the int maximum, aborts parsing.
         */
        public static class Report1134Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1130". -2147483648 is the lowest value these fields accept, and -2147483649 aborts
         * parsing just like an overly large value.
         */
        public static class Report1130Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1129". The keys 1128, 1129 and 1130 are adjacent numbers, but they map to three
         * unrelated fields with no loop or index over them, so each must be read through its own
         * getter.
         */
        public static class Report1129Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1128". No field is final, and Gson sets the private fields by reflection after
         * construction, so the private modifier does not block parsing.
         */
        public static class Report1128Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1117". A JSON string that is not a number, such as "abc", in any of the four
         * members makes the int reader throw, and the whole parse fails.
         */
        public static class Report1117Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "1080", the first annotated key. Each of its four ints defaults to 0 when that
         * member is missing inside an object that is present.
         */
        public static class Report1080Bean {
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }

        /**
         * Key "607", the only three-digit key. Gson matches it as the string "607", so a payload
         * that sends "0607" leaves this entry null.
         */
        public static class Report607Bean {
            /**
             * Like its siblings, this field is 0 when the member is absent. Callers must treat 0
             * as possibly missing rather than as a confirmed id.
             */
            private int user_id;
            private int classroom_id;
            private int study_report_id;
            private int is_read;

            public int getUser_id() {
                return user_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getStudy_report_id() {
                return study_report_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public void setStudy_report_id(int study_report_id) {
                this.study_report_id = study_report_id;
            }

            public void setIs_read(int is_read) {
                // Assigns without checks. Setting 0 here cannot be told apart afterwards from an
                // is_read member that was missing in the parsed payload.
                this.is_read = is_read;
            }
        }
    }
}
