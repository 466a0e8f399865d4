package records;

/** The values the item screen RadioButtonActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class Record {
}
