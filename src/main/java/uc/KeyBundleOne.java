package uc;

/** The values the item screen TableLayoutActivity (com.weldemex.kuozhi.cuour.zhefkpmxsy) fills in on start. */
public class KeyBundleOne {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
