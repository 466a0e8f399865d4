package payload;

/** The values the item screen IgfudgxbdrbActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class TokenPayload {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
