package data;

/** The values the item screen IlynkukiwgdActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class StringEntry {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
