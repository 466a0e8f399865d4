package holders;

/** The values the item screen ThreeButtonTableLayoutActivity (com.weldemex.kuozhi.cuour.widgets) fills in on start. */
public class DemoTextHolderM {
    public String textFirst;
    public String textSecond;
}
