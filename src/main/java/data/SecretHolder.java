package data;

/** The values the item screen StwoljpehufActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class SecretHolder {
    public String value;
}
