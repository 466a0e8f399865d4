package payloads;

/** The values the item screen WgvfisshrfuActivity (com.weldemex.kuozhi.cuour.zmvlpjohiz) fills in on start. */
public class ImagePayload {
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
