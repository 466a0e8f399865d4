package data;

/** The values the item screen TanfrhmcxviActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class KeyHolder {
    public String first;
    public String second;
}
