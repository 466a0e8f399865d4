package keys;

/** The values the item screen HideElevenViewsActivity (com.weldemex.kuozhi.cuour.hideviews) fills in on start. */
public class ServerKeysC {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
}
