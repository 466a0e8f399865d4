package payload;

/** The values the item screen LinearLayoutActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class LinearLayoutPayload {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
