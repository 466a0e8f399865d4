package w6;

/** The values the item screen QeuqmqktitxActivity (com.weldemex.kuozhi.cuour.ceiknbgexy) fills in on start. */
public class ExtraParams {
    public String firstParam;
    public String secondParam;
    public String thirdParam;
    public String fourthParam;
    public String fifthParam;
    public String sixthParam;
    public String seventhParam;
}
