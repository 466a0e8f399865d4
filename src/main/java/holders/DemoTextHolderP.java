package holders;

/** The values the item screen TenButtonTableLayoutActivity (com.weldemex.kuozhi.cuour.widgets) fills in on start. */
public class DemoTextHolderP {
    public String textFirst;
    public String textSecond;
}
