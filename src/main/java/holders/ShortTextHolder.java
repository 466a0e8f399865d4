package holders;

/** The values the item screen FrameLayoutScreenActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class ShortTextHolder {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
