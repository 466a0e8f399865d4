package app.holder;

/** The values the item screen TenButtonActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TextTripleB {
    public String first;
    public String second;
    public String third;
}
