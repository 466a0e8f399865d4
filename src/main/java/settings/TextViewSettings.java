package settings;

/** The values the item screen JgnmrwfhlpsActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class TextViewSettings {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
}
