package data;

/** The values the item screen EtmsypbchwxActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class ApiConfig {
    public String firstEntry;
    public String secondEntry;
    public String thirdEntry;
    public String fourthEntry;
    public String fifthEntry;
    public String sixthEntry;
    public String seventhEntry;
    public String eighthEntry;
}
