package payloads;

/** The values the item screen WqrtxmyvwsiActivity (com.weldemex.kuozhi.cuour.zmvlpjohiz) fills in on start. */
public class SwitchPayload {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
