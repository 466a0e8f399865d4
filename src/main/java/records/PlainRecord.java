package records;

/** The values the item screen NylpripyhghActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class PlainRecord {
}
