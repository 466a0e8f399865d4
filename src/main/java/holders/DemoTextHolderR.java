package holders;

/** The values the item screen CheckBoxActivity (com.weldemex.kuozhi.cuour.widgets) fills in on start. */
public class DemoTextHolderR {
    public String textFirst;
    public String textSecond;
}
