package com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The pages of a free course's handout, as images.
 */
public class FreeCourseDtlDocBean implements Serializable {
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
