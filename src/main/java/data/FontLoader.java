package data;

/** The values the item screen TextViewActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class FontLoader {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
