package app.holder;

/** The values the item screen ScrollViewActivity (com.weldemex.kuozhi.cuour.widgetdemo) fills in on start. */
public class TextQuad {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
