package w7;

/** The values the item screen AczofmesynfActivity (com.weldemex.kuozhi.cuour.ksgdcsrkla) fills in on start. */
public class SettingsPayload {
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
    public String eleventh;
}
