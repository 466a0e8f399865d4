package data;

/** The values the item screen EisehxbsmclActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class DummyHolder {
}
