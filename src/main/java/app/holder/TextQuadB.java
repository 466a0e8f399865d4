package app.holder;

/** The values the item screen ProgressBarActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class TextQuadB {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
