package app.model.bean;

/** The values the item screen UejdbfnuqflActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class PreferenceStore {
    public String fieldA;
    public String fieldB;
    public String fieldC;
    public String fieldD;
    public String fieldE;
    public String fieldF;
    public String fieldG;
}
