package com.weldemex.commonlib.base.bean;

import java.io.Serializable;

/** A list item that can be ticked in a list (the select state is the screen's, not the server's). */
public class SelectedBean implements Serializable {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
