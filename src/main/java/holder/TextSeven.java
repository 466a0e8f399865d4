package holder;

/** The values the item screen ListViewActivity (com.weldemex.kuozhi.cuour.widgetdemo) fills in on start. */
public class TextSeven {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
