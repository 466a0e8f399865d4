package com.baijiayun.livebase.models;

import java.io.Serializable;

/** Content of the custom prompt dialog: logo, title, text and the two buttons' labels. */
public class CustomUserModel implements Serializable {
    public int logoResId;
    public String logoUrl;
    public String title;
    public String content;
    public String positiveText;
    public String navigateText;
}
