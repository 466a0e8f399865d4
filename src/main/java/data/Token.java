package data;

/** The values the item screen DdhvqzjksnsActivity (com.weldemex.kuozhi.cuour.zcbkgiajml) fills in on start. */
public class Token {
    public String value;
}
