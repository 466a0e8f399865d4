package records;

/** The values the item screen FlipperHideActivity (com.weldemex.kuozhi.cuour.panels) fills in on start. */
public class ConfigRecordThree {
    public String firstText;
}
