package config;

/** The values the item screen SpinnerDemoActivity2 (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class CoverUrl {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
}
