package model;

/** The values the item screen FlipperActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc) fills in on start. */
public class FlipperConfig {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
}
