package payload;

/** The values the item screen IluhfsnnuonActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class PlaceholderPayload {
}
