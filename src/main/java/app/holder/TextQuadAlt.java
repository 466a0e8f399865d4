package app.holder;

/** The values the item screen QebilgcgawuActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class TextQuadAlt {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
