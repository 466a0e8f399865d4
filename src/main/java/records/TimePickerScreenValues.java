package records;

/** The values the item screen TimePickerScreenActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TimePickerScreenValues {
}
