package credentials;

/** The values the item screen SieqdeifjxtActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class SdkCredentials {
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
    public String thirteenth;
    public String fourteenth;
    public String fifteenth;
}
