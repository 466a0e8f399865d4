package bean;

/** The values the item screen HideOnClickTableActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class SingleStringHolder {
    public String name;
}
