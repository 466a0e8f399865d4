package com.ralronex.wujiaxinli.module.archives.bean;

import java.io.Serializable;

/**
 * A field of expertise a listener can pick in their profile.
 */
public class SkilledFieldResponse implements Serializable {
    private String title;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
