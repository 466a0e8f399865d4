package records;

/** The values the item screen TimePickerScreenActivity (com.weldemex.kuozhi.cuour.ceiknbgexy) fills in on start. */
public class TimePickerScreenStrings {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
}
