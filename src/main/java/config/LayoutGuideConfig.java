package config;

/** The values the item screen LinearLayoutActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class LayoutGuideConfig {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
}
