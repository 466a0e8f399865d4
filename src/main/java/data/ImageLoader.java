package data;

/** The values the item screens DatePickerActivity, ListViewActivity, ScrollViewActivity (com.weldemex.kuozhi.cuour.cifyykbccg, com.weldemex.kuozhi.cuour.cobocdkgrz, com.weldemex.kuozhi.cuour.widgets) fill in on start. */
public class ImageLoader {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
