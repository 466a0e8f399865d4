package app.holder;

/** The values the item screen RatingBarActivity (com.weldemex.kuozhi.cuour.widgetdemo) fills in on start. */
public class TextTriple {
    public String first;
    public String second;
    public String third;
}
