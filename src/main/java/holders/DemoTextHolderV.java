package holders;

/** The values the item screen SeekBarActivity (com.weldemex.kuozhi.cuour.widgets) fills in on start. */
public class DemoTextHolderV {
    public String textFirst;
}
