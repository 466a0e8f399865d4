package app.bean2;

/** The values the item screen OibmbvkbvzhActivity (com.weldemex.kuozhi.cuour.doghnltbfd) fills in on start. */
public class TextConfigA {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public String ninthText;
    public String tenthText;
    public String eleventhText;
}
