package payload;

/** The values the item screen IzguvweqtggActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class SignaturePayload {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
