/*
 * Wraps one Chapter as a Serializable value; serializing it succeeds only if the wrapped Chapter
 * can be serialized too.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

import androidx.annotation.NonNull;

import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;

import java.io.Serializable;

public class MusicInfoBean implements Serializable {
    private Chapter chapter;


    public MusicInfoBean(@NonNull Chapter chapter) {
        this.chapter = chapter;
    }

    @NonNull
    public Chapter getChapter() {
        return chapter;
    }
}
