package payload;

/** The values the item screen OsumgwfmzuxActivity (com.weldemex.kuozhi.cuour.fetcosover) fills in on start. */
public class PayloadConfigD {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
