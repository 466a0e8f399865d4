package data;

/** The values the item screen LinearLayoutActivity (com.weldemex.kuozhi.cuour.widgets) fills in on start. */
public class TextGroup {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
}
