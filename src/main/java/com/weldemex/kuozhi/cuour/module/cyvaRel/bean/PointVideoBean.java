/*
 * Extends BaseEntity with Data as its payload type. Data holds two independent strings, url and
 * videoUri, either of which may be null.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import com.weldemex.commonlib.base.bean.BaseEntity;

import java.io.Serializable;

/** The reply carrying the address of a question's explanation video. */
public class PointVideoBean extends BaseEntity<PointVideoBean.Data> {
    /**
     * Nothing chooses between url and videoUri; a reader decides which to use.
     */
    public static class Data implements Serializable {
        private String url;

        private String videoUri;

        public String getVideoUri() {
            return videoUri;
        }

        public void setVideoUri(String videoUri) {
            this.videoUri = videoUri;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
