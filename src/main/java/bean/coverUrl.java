package bean;

/** The values the item screen TableLayoutHideActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class coverUrl {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
}
