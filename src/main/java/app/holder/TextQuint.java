package app.holder;

/** The values the item screen UjgmgfojwqvActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class TextQuint {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
