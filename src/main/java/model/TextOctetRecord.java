package model;

/** The values the item screen FourteenViewActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TextOctetRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
