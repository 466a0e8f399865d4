package com.weldemex.kuozhi.cuour.module.zxing.bean;

import com.weldemex.commonlib.base.bean.BaseEntity;

import java.io.Serializable;

/** The reply carrying the address of the video a scanned code points to. */
public class QRCodeVideoUrlBean extends BaseEntity<QRCodeVideoUrlBean.Data> {
    public static class Data implements Serializable {
        private String videoUri;

        public String getVideoUri() {
            return videoUri;
        }

        public void setVideoUri(String videoUri) {
            this.videoUri = videoUri;
        }
    }
}
