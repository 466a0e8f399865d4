/*
 * Stand-in for the live-class provider's image picker and cropper (com.baijiahulian.common.cropperv2;
 * a device gallery kit that is not served, see README): only what the chat input calls.
 */
package com.baijiahulian.common.cropperv2.model;

/** A picked picture. */
public class PhotoInfo {
    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
