package app.holder;

/** The values the item screen PaaadqhtylyActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class TextSextet {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
