package model;

/** The values the item screen TextViewDemoActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class ItemOrder {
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
}
