package rc;

/** The values the item screen ZbmqbpiqkdiActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class ConfigPair {
    public String value1;
    public String value2;
}
