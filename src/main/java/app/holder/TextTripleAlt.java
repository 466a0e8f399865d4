package app.holder;

/** The values the item screen PykgzievywqActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class TextTripleAlt {
    public String first;
    public String second;
    public String third;
}
