package t7;

/** The values the item screen UnwgggkfwdlActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class PrefKeys {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
}
