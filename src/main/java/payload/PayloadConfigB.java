package payload;

/** The values the item screen LdbnwxayxknActivity (com.weldemex.kuozhi.cuour.fetcosover) fills in on start. */
public class PayloadConfigB {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
