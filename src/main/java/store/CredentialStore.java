package store;

/** The values the item screen TimePickerActivity (com.weldemex.kuozhi.cuour.zhefkpmxsy) fills in on start. */
public class CredentialStore {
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
    public String twelfth;
}
