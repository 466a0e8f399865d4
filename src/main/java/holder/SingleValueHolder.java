package holder;

/** The values the item screen ToggleButtonActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class SingleValueHolder {
    public String value;
}
