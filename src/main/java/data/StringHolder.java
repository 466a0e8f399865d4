package data;

/** The values the item screen JuedizlhqxlActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class StringHolder {
    public String first;
}
