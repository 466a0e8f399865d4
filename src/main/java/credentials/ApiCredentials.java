package credentials;

/** The values the item screen TfjvtuyqyflActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class ApiCredentials {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
