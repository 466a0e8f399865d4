package data;

/** The values the item screen KojzouqswofActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class StringGroup {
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
