package model;

/** The values the item screen ListViewActivity2 (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class ParamsOne {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
