package holders;

/** The values the item screen CheckBoxScreenActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TextHolder {
    public String first;
    public String second;
    public String third;
}
