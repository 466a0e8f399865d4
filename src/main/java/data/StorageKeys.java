package data;

/** The values the item screen LdmguqgmicfActivity (com.weldemex.kuozhi.cuour.tpesswsqcy) fills in on start. */
public class StorageKeys {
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
