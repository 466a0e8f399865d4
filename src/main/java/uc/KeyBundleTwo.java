package uc;

/** The values the item screen CheckBoxActivity (com.weldemex.kuozhi.cuour.zhefkpmxsy) fills in on start. */
public class KeyBundleTwo {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
}
