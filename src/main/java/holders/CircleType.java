package holders;

/** The values the item screen HlsranwboyvActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class CircleType {
    public String alpha;
    public String bravo;
}
