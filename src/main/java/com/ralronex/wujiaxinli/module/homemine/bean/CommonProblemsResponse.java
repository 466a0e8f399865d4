/*
 * Data holders for the help page. A group has a name, its list of problems and an expand flag;
 * problems and expand stay null and false until set. ProblemDetail can also be sent as a
 * Parcelable: writeToParcel writes title then content, and the Parcel constructor reads them back
 * in that same order.
 */
package com.ralronex.wujiaxinli.module.homemine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A group of the help page's common problems (expand is the screen's state). A problem travels to
 * its detail screen as a Parcelable extra.
 */
public class CommonProblemsResponse implements Serializable {
    private String name;
    private List<ProblemDetail> problems;
    private boolean expand;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProblemDetail> getProblems() {
        return problems;
    }

    public void setProblems(List<ProblemDetail> problems) {
        this.problems = problems;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public static class ProblemDetail implements Parcelable, Serializable {
        private String title;
        private String content;

        public ProblemDetail() {
        }

        /**
         * The reads must stay in the same order as the writes in writeToParcel. Swapping them
         * would put the content into title and the title into content.
         */
        protected ProblemDetail(Parcel in) {
            title = in.readString();
            content = in.readString();
        }

        /**
         * Android uses this static CREATOR field to rebuild a ProblemDetail, or an array of them,
         * from a Parcel. Without it, the object could not be read back from an Intent extra.
         */
        public static final Creator<ProblemDetail> CREATOR = new Creator<ProblemDetail>() {
            @Override
            public ProblemDetail createFromParcel(Parcel in) {
                return new ProblemDetail(in);
            }

            @Override
            public ProblemDetail[] newArray(int size) {
                return new ProblemDetail[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the object holds only two strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
        }
    }
}
