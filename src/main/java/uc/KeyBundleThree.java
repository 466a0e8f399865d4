package uc;

/** The values the item screen CheckBoxesActivity (com.weldemex.kuozhi.cuour.zhefkpmxsy) fills in on start. */
public class KeyBundleThree {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
